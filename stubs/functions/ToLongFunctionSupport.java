// Stand-in for commons-lang3's FailableToLongFunction's NOP body.
package functions;

public final class ToLongFunctionSupport {
    public static long applyAsLong(Object input) {
        return 0L;
    }
}
