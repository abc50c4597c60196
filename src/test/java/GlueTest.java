/*
 * Enclosed splits the tests into Plain, run as ordinary JUnit, and Droid, run under Robolectric
 * for the parts that need an Android context, looper or log. They exercise small dispatch pieces
 * directly: a queued executor, callback and dispatch runnables selected by case number, a table
 * invalidation runner, and the constraint-tracking worker, whose outcome helper sets up input,
 * stored work spec and flag before starting it.
 */
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.DispatchRunnable;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.dispatch.CallbackTask;
import app.tasks.QueuedExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import core.SignalsResult;
import futures.ResultFuture;
import java.util.*;
import lottie.ResultTask;
import lottie.TaskResult;
import model.WorkSpecRecord;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import signals.SignalCollectionListener;
import workmanager.WorkManagerHolder;

@RunWith(Enclosed.class)
public class GlueTest {
    public static class Plain {
        @Test
        public void serialExecutorRunsNextTaskAfterOneThrows() {
            List<Runnable> handedOut = new ArrayList<>();
            // The inner executor only collects what it is handed, so the test decides when each
            // queued task runs.
            QueuedExecutor queue = new QueuedExecutor(handedOut::add);
            List<String> ran = new ArrayList<>();
            queue.execute(() -> { throw new IllegalStateException(); });
            queue.execute(() -> ran.add("second"));
            // While the first task is pending the second stays queued, keeping one task out at a
            // time.
            assertEquals(1, handedOut.size());
            assertThrows(IllegalStateException.class, () -> handedOut.get(0).run());
            // The first task's exception still propagates, yet the second is handed out after it.
            handedOut.get(1).run();
            assertEquals(List.of("second"), ran);
        }

        @Test
        public void signalsResultGoesToCollectedOrFailed() {
            List<String> heard = new ArrayList<>();
            SignalCollectionListener listener = new SignalCollectionListener() {
                public void onSignalsCollected(String s) { heard.add("ok:" + s); }
                public void onSignalsCollectionFailed(String e) { heard.add("failed:" + e); }
            };
            new CallbackTask(null, 15, listener, new SignalsResult(Map.of("a", "1"), "err")).run();
            new CallbackTask(null, 15, listener, new SignalsResult(Map.of(), null)).run();
            new CallbackTask(null, 15, listener, new SignalsResult(Map.of(), "err")).run();
            // A non-empty map counts as collected even with an error set and is sent as JSON, so
            // a=1 becomes {"a":"1"}; an empty map with no error is collected as an empty string,
            // and only an empty map with an error fails.
            assertEquals(List.of("ok:{\"a\":\"1\"}", "ok:", "failed:err"), heard);
        }

        @Test
        public void changedTablesReachTheirObservers() {
            androidx.room.RoomDatabase database = new androidx.room.RoomDatabase();
            List<Set<String>> heard = new ArrayList<>();
            androidx.room.InvalidationTracker.Observer observer = new androidx.room.InvalidationTracker.Observer() {
                public void onInvalidated(Set<String> tables) { heard.add(tables); }
            };
            database.invalidationTracker.observerMap.map.put(observer, new androidx.room.InvalidationTracker.ObserverWrapper(observer, Set.of("posts")));
            new app.tasks.TaskRunnable(4, database, new String[] {"posts", "users"}).run();
            // The observer watches posts only, so invalidating posts and users reports just the
            // overlap.
            assertEquals(List.of(Set.of("posts")), heard);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Droid {
        /**
         * A fixed instance lets assertSame prove the delegate's own result object is passed
         * through.
         */
        static final ListenableWorker.Result DONE = new ListenableWorker.Result() {};

        public static class Done extends ListenableWorker {
            public Done(Context c, Params p) { super(c, p); }
            public ListenableFuture<Result> startWork() { ResultFuture<Result> f = new ResultFuture<>(); f.set(DONE); return f; }
        }

        public static class Throws extends Done {
            public Throws(Context c, Params p) { super(c, p); }
            public ListenableFuture<Result> startWork() { throw new IllegalStateException(); }
        }

        static Object outcome(Class<?> delegate, boolean spec, boolean unmetFlag, String... constraints) throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            ListenableWorker.Data input = new ListenableWorker.Data();
            // The delegate's class name goes under the worker's argument key; leaving it out gives
            // a worker with no delegate.
            if (delegate != null) input.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", delegate.getName());
            UUID id = UUID.randomUUID();
            // The work spec is stored under the same random id as the worker's params, with the
            // given constraint names.
            if (spec) WorkManagerHolder.getInstance(app).database.workSpecDao().put(id.toString(), new WorkSpecRecord(id.toString(), constraints));
            // Runnable::run executes tasks on the calling thread.
            ConstraintTrackingWorker worker = new ConstraintTrackingWorker(app, new ListenableWorker.Params(id, input, Runnable::run, new ListenableWorker.Factory()));
            worker.areConstraintsUnmet = unmetFlag;
            return worker.startWork().get();
        }

        @Test
        public void workerFailsWithoutDelegateOrWorkSpec() throws Exception {
            // Either missing piece, the delegate name or the stored work spec, ends in failure.
            assertTrue(outcome(null, true, false) instanceof ListenableWorker.Result.Failure);
            assertTrue(outcome(Done.class, false, false) instanceof ListenableWorker.Result.Failure);
        }

        @Test
        public void workerRetriesWhenConstraintsUnmet() throws Exception {
            // A listed constraint such as network makes the outcome Retry even with the flag left
            // false.
            assertTrue(outcome(Done.class, true, false, "network") instanceof ListenableWorker.Result.Retry);
        }

        @Test
        public void workerPassesOnTheDelegatesResult() throws Exception {
            assertSame(DONE, outcome(Done.class, true, false));
        }

        @Test
        public void throwingDelegateGivesRetryOrFailureByFlag() throws Exception {
            // When the delegate throws, the unmet flag decides: true gives Retry, false gives
            // Failure.
            assertTrue(outcome(Throws.class, true, true) instanceof ListenableWorker.Result.Retry);
            assertTrue(outcome(Throws.class, true, false) instanceof ListenableWorker.Result.Failure);
        }

        @Test
        public void lottieResultReachesListenersOrLog() {
            ResultTask task = new ResultTask();
            List<Object> got = new ArrayList<>();
            task.successListeners.add(got::add);
            task.result = new TaskResult("v", null);
            // Case 9 hands the result out: a value goes to the success listeners.
            new DispatchRunnable(task, 9).run();
            Exception error = new Exception();
            task.result = new TaskResult(null, error);
            new DispatchRunnable(task, 9).run();
            // An error with no failure listener is logged under the LOTTIE tag with the exception
            // attached; once a listener is added the same error reaches it, so got ends as v then
            // the error.
            assertTrue(ShadowLog.getLogsForTag("LOTTIE").get(0).throwable == error);
            task.failureListeners.add(got::add);
            new DispatchRunnable(task, 9).run();
            assertEquals(List.of("v", error), got);
        }

        @Test
        public void failedCallRepliesNull() {
            List<Object> replies = new ArrayList<>();
            new CallbackTask(new Handler(Looper.getMainLooper()), 2, (java.util.concurrent.Callable<Object>) () -> { throw new Exception(); }, (reply.ReplyConsumer) replies::add).run();
            ShadowLooper.idleMainLooper();
            // Collections.singletonList is used because List.of rejects null elements; the null
            // reply only arrives once the main looper has run the posted callback.
            assertEquals(Collections.singletonList(null), replies);
        }
    }
}
