// Stand-in for androidx.work's WorkConstraintsTracker: checks work specs against the trackers.
package tracking;

import java.util.ArrayList;
import java.util.List;
import model.TrackerSet;
import model.WorkSpecRecord;

public final class ConstraintsChecker {
    public final TrackerSet trackers;
    public final Callback callback;
    private List<WorkSpecRecord> specs = List.of();

    public ConstraintsChecker(TrackerSet trackers, Callback callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    // Tracks these specs instead of the old ones; the callback hears at once of those held back.
    public void replace(List<WorkSpecRecord> workSpecs) {
        specs = workSpecs;
        List<String> unmet = new ArrayList<>();
        for (WorkSpecRecord spec : workSpecs) {
            if (!met(spec)) {
                unmet.add(spec.id);
            }
        }
        // Unlike WorkConstraintsTracker, met specs are never reported, and later tracker changes
        // never call the callback.
        if (!unmet.isEmpty()) {
            callback.onConstraintsUnmet(unmet);
        }
    }

    public boolean areAllConstraintsMet(String id) {
        for (WorkSpecRecord spec : specs) {
            if (spec.id.equals(id) && !met(spec)) {
                return false;
            }
        }
        return true;
    }

    private boolean met(WorkSpecRecord spec) {
        for (String constraint : spec.constraints) {
            if (!Boolean.TRUE.equals(trackers.get(constraint))) {
                return false;
            }
        }
        return true;
    }

    public interface Callback {
        void onConstraintsUnmet(List<String> workSpecIds);
    }
}
