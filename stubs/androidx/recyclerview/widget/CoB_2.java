// Stand-in for a RecyclerView-internal holder of the list's owner screen.
package androidx.recyclerview.widget;

public final class CoB_2 {
    public final Object Ahx;

    public CoB_2(Object owner) {
        Ahx = owner;
    }
}
