// Stand-in for androidx.work's execution listener.
package execution;

import core.WorkKey;

public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean needsReschedule);
}
