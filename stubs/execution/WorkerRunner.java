// Stand-in for androidx.work's worker wrapper: its result future.
package execution;

import futures.ResultFuture;

public final class WorkerRunner {
    public final ResultFuture<Boolean> resultFuture = new ResultFuture<>();
}
