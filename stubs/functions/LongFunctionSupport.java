// Stand-in for commons-lang3's FailableLongFunction's NOP body.
package functions;

public final class LongFunctionSupport {
    public static Object apply(long value) {
        return null;
    }
}
