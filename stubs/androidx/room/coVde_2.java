// Stand-in for androidx.room's auto-closer: its lock, pending flag and close hook.
package androidx.room;

public class coVde_2 {
    public final Object cOPde = new Object();
    public boolean YJMde;
    public final Hook EJFgt;

    public coVde_2(Hook hook) {
        EJFgt = hook;
    }

    public interface Hook {
        void YhZ();
    }
}
