// Stand-in for androidx.concurrent's settable future (joins SettableResult): set, fail, follow or cancel once.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements ListenableFuture<V> {
    private static final Object NULL = new Object();
    // Null while pending; then the value, NULL, a Failure or a CancelledState.
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(V result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable cause) {
        // A null cause is stored here and later gives an ExecutionException with no cause, whereas
        // androidx rejects a null cause at once.
        return complete(new Failure(cause));
    }

    // Settles like the given future once it is done; a cancelled this cancels it.
    public boolean setFuture(ListenableFuture<? extends V> source) {
        Object now = value;
        if (now instanceof CancelledState) {
            source.cancel(((CancelledState) now).mayInterrupt);
        }
        if (now != null) {
            return false;
        }
        // Here this future stays pending while the source runs, so a later set, setException or
        // cancel still succeeds, and cancelling this leaves the source running; androidx instead
        // marks the future as following the source, which blocks those calls and passes a cancel
        // on to the source.
        source.addListener(() -> {
            if (source.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(source.get());
            }
            catch (ExecutionException e) {
                setException(e.getCause());
            }
            catch (Exception e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledState(mayInterruptIfRunning));
    }

    private boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        Object now = value;
        if (now instanceof CancelledState) {
            throw new CancellationException();
        }
        if (now instanceof Failure) {
            throw new ExecutionException(((Failure) now).cause);
        }
        return now == NULL ? null : (V) now;
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
