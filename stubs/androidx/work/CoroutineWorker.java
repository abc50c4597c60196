// Stand-in for androidx.work's CoroutineWorker: its result future and the job cancelled with it.
package androidx.work;

import androidx.activity.Ahx_2;
import futures.ResultFuture;

public class CoroutineWorker {
    public final ResultFuture<ListenableWorker.Result> cOC = new ResultFuture<>();
    public final Job CoB;

    public CoroutineWorker(Job job) {
        CoB = job;
        cOC.addListener(new Ahx_2(this, 5), Runnable::run);
    }

    public interface Job {
        void ahx(Object cause);
    }
}
