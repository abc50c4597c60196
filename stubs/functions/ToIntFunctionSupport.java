// Stand-in for commons-lang3's FailableToIntFunction's NOP body.
package functions;

public final class ToIntFunctionSupport {
    public static int applyAsInt(Object input) {
        return 0;
    }
}
