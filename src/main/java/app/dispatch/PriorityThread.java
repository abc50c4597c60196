package app.dispatch;

/**
 * A named thread that runs its task at the given Java thread priority.
 */
public final class PriorityThread extends Thread {

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        setPriority(priority);
    }
}
