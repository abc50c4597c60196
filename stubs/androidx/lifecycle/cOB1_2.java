// Stand-in for androidx.lifecycle's process lifecycle owner: resumed/started counters, sent flags, event sink.
package androidx.lifecycle;

public class cOB1_2 {
    public int cOC;
    public int CoB;
    public boolean COX;
    public boolean COZ;
    public final Events NJE;

    public cOB1_2(Events events) {
        NJE = events;
    }

    public interface Events {
        void YhXde(coVde_2 event);
    }
}
