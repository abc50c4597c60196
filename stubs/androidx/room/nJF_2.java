// Stand-in for androidx.room's database with its invalidation tracker's observer map.
package androidx.room;

import iteration.EntryIterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class nJF_2 {
    public final Tracker Ahx = new Tracker();

    public static final class Tracker {
        public final Observers coJ = new Observers();
    }

    public static final class Observers implements Iterable<Map.Entry<?, ?>> {
        public final Map<cOC_2, COR_2> map = new LinkedHashMap<>();

        @Override
        public EntryIterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }
}
