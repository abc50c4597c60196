// Stand-in for androidx.work's start-work runnable: the launcher it starts work through.
package execution;

import core.ExecutionInfo;

public final class TaskStarter {
    public final Launcher executor;

    public TaskStarter(Launcher executor) {
        this.executor = executor;
    }

    public interface Launcher {
        void start(TaskHandle handle, ExecutionInfo info);
    }
}
