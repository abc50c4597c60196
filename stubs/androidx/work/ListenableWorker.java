// Stand-in for androidx.work's ListenableWorker with its parameters, input data, results and worker factory.
package androidx.work;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ResultFuture;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    public final Context context;
    public final Params params;

    public ListenableWorker(Context context, Params params) {
        this.context = context;
        this.params = params;
    }

    public abstract ListenableFuture<Result> startWork();

    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        ResultFuture<ForegroundInfo> future = new ResultFuture<>();
        future.setException(new IllegalStateException("Not a foreground worker"));
        return future;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.input;
    }

    public final Factory getWorkerFactory() {
        return params.factory;
    }

    public final Executor getBackgroundExecutor() {
        return params.executor;
    }

    public abstract static class Result {
        public static class Failure extends Result {
        }

        public static class Retry extends Result {
        }
    }

    public static final class Data extends HashMap<String, String> {
        public String getString(String key) {
            return get(key);
        }
    }

    public static final class Params {
        public final UUID id;
        public final Data input;
        public final Executor executor;
        public final Factory factory;

        public Params(UUID id, Data input, Executor executor, Factory factory) {
            this.id = id;
            this.input = input;
            this.executor = executor;
            this.factory = factory;
        }
    }

    // Builds a worker by class name through its (Context, Params) constructor; null when that fails.
    public static class Factory {
        /**
         * Only the reflective path: no custom factory is asked first, and a failure returns null
         * without logging.
         */
        public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, Params params) {
            try {
                return (ListenableWorker) Class.forName(className).getConstructor(Context.class, Params.class).newInstance(context, params);
            }
            catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }
}
