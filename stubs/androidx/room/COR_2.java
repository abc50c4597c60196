// Stand-in for an androidx.room observer wrapper: tells its observer which of its tables changed.
package androidx.room;

import java.util.HashSet;
import java.util.Set;

public class COR_2 {
    public final cOC_2 observer;
    public final Set<String> tables;

    public COR_2(cOC_2 observer, Set<String> tables) {
        this.observer = observer;
        this.tables = tables;
    }

    public void notifyByTableNames(String[] names) {
        Set<String> changed = new HashSet<>();
        for (String name : names) {
            if (tables.contains(name)) {
                changed.add(name);
            }
        }
        if (!changed.isEmpty()) {
            observer.onInvalidated(changed);
        }
    }
}
