// Stand-in for commons-lang3's FailableLongToIntFunction's NOP body.
package functions;

public final class LongToIntFunctionSupport {
    public static int applyAsInt(long value) {
        return 0;
    }
}
