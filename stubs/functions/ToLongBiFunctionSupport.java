// Stand-in for commons-lang3's FailableToLongBiFunction's NOP body.
package functions;

public final class ToLongBiFunctionSupport {
    public static long applyAsLong(Object left, Object right) {
        return 0L;
    }
}
