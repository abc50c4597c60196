// Stand-in for commons-lang3's FailableObjDoubleConsumer's NOP body.
package functions;

public final class ObjDoubleConsumerSupport {
    public static void accept(Object target, double value) {
    }
}
