// Stand-in for androidx.work's ConstraintTrackingWorker: runs its delegate while the work spec's constraints hold.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.activity.DispatchRunnable;
import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ResultFuture;
import java.util.List;
import tracking.ConstraintsChecker;

public class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsChecker.Callback {
    public final ResultFuture<Result> future = new ResultFuture<>();
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, Params params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 6));
        return future;
    }

    @Override
    public void onConstraintsUnmet(List<String> workSpecIds) {
        synchronized (lock) {
            areConstraintsUnmet = true;
        }
    }
}
