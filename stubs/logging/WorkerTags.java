// Stand-in for androidx.work's log tag of the constraint-tracking worker (joins ConstraintTrackingLog).
package logging;

public final class WorkerTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
