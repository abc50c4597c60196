// Stand-in for an androidx.room invalidation observer.
package androidx.room;

import java.util.Set;

public abstract class cOC_2 {
    public abstract void onInvalidated(Set<String> tables);
}
