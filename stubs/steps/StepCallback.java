// Stand-in for an ad SDK's signal collection step: the task and the step number it reports to.
package steps;

import app.dispatch.CallbackTask;

public final class StepCallback {
    public final CallbackTask task;
    public final int step;

    public StepCallback(CallbackTask task, int step) {
        this.task = task;
        this.step = step;
    }
}
