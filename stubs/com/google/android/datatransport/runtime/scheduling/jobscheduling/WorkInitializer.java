// Stand-in for datatransport's WorkInitializer: its scheduling work and the executor that runs it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.concurrent.Executor;

public final class WorkInitializer {
    public final Executor executor;
    public final Runnable schedule;

    public WorkInitializer(Executor executor, Runnable schedule) {
        this.executor = executor;
        this.schedule = schedule;
    }
}
