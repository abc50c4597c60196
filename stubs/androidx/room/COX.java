// Stand-in for an androidx.room constant holder.
package androidx.room;

public class COX {
    public static final Object cOC = new Object();
}
