// Stand-in for commons-lang3's FailableToDoubleBiFunction's NOP body.
package functions;

public final class ToDoubleBiFunctionSupport {
    public static double applyAsDouble(Object left, Object right) {
        return 0d;
    }
}
