// Stand-in for androidx.room's database with its invalidation tracker.
package androidx.room;

public class RoomDatabase {
    public final InvalidationTracker invalidationTracker = new InvalidationTracker();
}
