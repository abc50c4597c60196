// Stand-in for androidx.lifecycle's process lifecycle owner: resumed/started counters, sent flags, event sink.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final Registry registry;

    public ProcessLifecycleOwner(Registry registry) {
        this.registry = registry;
    }

    public interface Registry {
        void handleLifecycleEvent(Lifecycle.Event event);
    }
}
