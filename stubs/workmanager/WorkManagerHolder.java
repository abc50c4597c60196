// Stand-in for androidx.work's WorkManagerImpl: the process-wide database and trackers.
package workmanager;

import android.content.Context;
import model.TrackerSet;
import model.WorkSpecQueries;

public final class WorkManagerHolder {
    private static WorkManagerHolder instance;
    public final Database database = new Database();
    public final TrackerSet trackers = new TrackerSet();

    public static synchronized WorkManagerHolder getInstance(Context context) {
        // Ignores the context and never throws, unlike WorkManagerImpl, which throws when not
        // initialized.
        if (instance == null) {
            instance = new WorkManagerHolder();
        }
        return instance;
    }

    public static final class Database {
        private final WorkSpecQueries workSpecs = new WorkSpecQueries();

        public WorkSpecQueries workSpecDao() {
            return workSpecs;
        }
    }
}
