// Stand-in for androidx.work's constraint tracker: its current state.
package trackers;

public class StateTracker {
    public volatile Object currentState;
}
