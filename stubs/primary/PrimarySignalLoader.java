// Stand-in for an ad SDK signal collector.
package primary;

import steps.StepCallback;

public interface PrimarySignalLoader {
    void collect(StepCallback callback);
}
