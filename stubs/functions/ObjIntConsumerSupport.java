// Stand-in for commons-lang3's FailableObjIntConsumer's NOP body.
package functions;

public final class ObjIntConsumerSupport {
    public static void accept(Object target, int value) {
    }
}
