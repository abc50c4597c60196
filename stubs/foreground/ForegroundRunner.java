// Stand-in for androidx.work's foreground runnable: its worker and result future.
package foreground;

import androidx.work.ListenableWorker;
import futures.ResultFuture;

public final class ForegroundRunner {
    public final ResultFuture<Void> resultFuture = new ResultFuture<>();
    public final ListenableWorker worker;

    public ForegroundRunner(ListenableWorker worker) {
        this.worker = worker;
    }
}
