// Stand-in for Firebase's task that runs a work initializer's scheduling.
package com.google.firebase.components;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public final class ScheduleTask implements Runnable {
    private final WorkInitializer initializer;

    public ScheduleTask(WorkInitializer initializer, int code) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.schedule.run();
    }
}
