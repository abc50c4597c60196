package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on another executor.
 */
public final class QueuedExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    private Runnable active;

    public QueuedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        tasks.add(new TaskRunnable(this, runnable));
        if (active == null) {
            scheduleNext();
        }
    }

    /**
     * Hands the next task to the executor; each task calls this when it ends, even by throwing.
     */
    public final synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
