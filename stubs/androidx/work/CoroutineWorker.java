// Stand-in for androidx.work's CoroutineWorker: its result future and the job cancelled with it.
package androidx.work;

import androidx.activity.DispatchRunnable;
import futures.ResultFuture;

public class CoroutineWorker {
    public final ResultFuture<ListenableWorker.Result> future = new ResultFuture<>();
    public final Job job;

    public CoroutineWorker(Job job) {
        this.job = job;
        future.addListener(new DispatchRunnable(this, 5), Runnable::run);
    }

    public interface Job {
        void cancel(Object cause);
    }
}
