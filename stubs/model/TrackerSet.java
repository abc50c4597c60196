// Stand-in for androidx.work's constraint trackers: whether each constraint (e.g. "network") holds now.
package model;

import java.util.concurrent.ConcurrentHashMap;

public final class TrackerSet extends ConcurrentHashMap<String, Boolean> {
}
