// Stand-in for commons-lang3's FailableToDoubleFunction's NOP body.
package functions;

public final class ToDoubleFunctionSupport {
    public static double applyAsDouble(Object input) {
        return 0d;
    }
}
