// Stand-in for an ad SDK's signal collection listener.
package signals;

public interface SignalCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
