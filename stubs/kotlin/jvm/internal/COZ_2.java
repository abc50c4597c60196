// Stand-in for kotlin's Ref.ObjectRef: a holder of one value that a lambda may set.
package kotlin.jvm.internal;

public final class COZ_2 {
    public Object element;
}
