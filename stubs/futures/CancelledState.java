// Stand-in for the settable future's cancellation marker (joins CancelledMarker).
package futures;

public final class CancelledState {
    public final boolean mayInterrupt;

    public CancelledState(boolean mayInterrupt) {
        this.mayInterrupt = mayInterrupt;
    }
}
