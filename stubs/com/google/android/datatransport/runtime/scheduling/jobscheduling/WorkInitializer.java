// Stand-in for datatransport's WorkInitializer: its scheduling work and the executor that runs it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkInitializer {
    public final Executor YhZ;
    public final Runnable schedule;

    public WorkInitializer(Executor executor, Runnable schedule) {
        this.YhZ = executor;
        this.schedule = schedule;
    }

    public interface Executor {
        void NJE(Runnable task);
    }
}
