// Stand-in for commons-lang3's FailableLongToDoubleFunction's NOP body.
package functions;

public final class LongToDoubleFunctionSupport {
    public static double applyAsDouble(long value) {
        return 0d;
    }
}
