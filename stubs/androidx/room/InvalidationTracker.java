// Stand-in for androidx.room's invalidation tracker: its observer map, and wrappers that tell an observer which of its tables changed.
package androidx.room;

import iteration.EntryIterator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final Observers observerMap = new Observers();

    public static final class Observers implements Iterable<Map.Entry<?, ?>> {
        public final Map<Observer, ObserverWrapper> map = new LinkedHashMap<>();

        @Override
        public EntryIterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }

    public abstract static class Observer {
        public abstract void onInvalidated(Set<String> tables);
    }

    public static class ObserverWrapper {
        public final Observer observer;
        public final Set<String> tables;

        public ObserverWrapper(Observer observer, Set<String> tables) {
            this.observer = observer;
            this.tables = tables;
        }

        /**
         * Names must match exactly here, while Room compares table names ignoring case.
         */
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
}
