// Stand-in for androidx.work's WorkSpec: the work id and the constraints it needs.
package model;

import java.util.List;

public final class WorkSpecRecord {
    public final String id;
    public final List<String> constraints;

    public WorkSpecRecord(String id, String... constraints) {
        this.id = id;
        this.constraints = List.of(constraints);
    }
}
