// Stand-in for Lottie's task result: a value or an exception.
package lottie;

public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
