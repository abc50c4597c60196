// Stand-in for commons-lang3's FailableObjLongConsumer's NOP body.
package functions;

public final class ObjLongConsumerSupport {
    public static void accept(Object target, long value) {
    }
}
