// Stand-in for commons-lang3's FailableToIntBiFunction's NOP body.
package functions;

public final class ToIntBiFunctionSupport {
    public static int applyAsInt(Object left, Object right) {
        return 0;
    }
}
