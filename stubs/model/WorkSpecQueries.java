// Stand-in for androidx.work's WorkSpec DAO, kept in memory by work id.
package model;

import java.util.concurrent.ConcurrentHashMap;

public final class WorkSpecQueries extends ConcurrentHashMap<String, WorkSpecRecord> {
    public WorkSpecRecord getWorkSpec(String id) {
        return get(id);
    }
}
