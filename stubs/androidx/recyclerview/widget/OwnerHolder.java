// Stand-in for a RecyclerView-internal holder of the list's owner screen.
package androidx.recyclerview.widget;

public final class OwnerHolder {
    public final Object owner;

    public OwnerHolder(Object owner) {
        this.owner = owner;
    }
}
