// Stand-in for an ad SDK signal collector.
package primary;

import steps.StepCallback;

public interface PrimarySignalSource {
    void collect(StepCallback callback);
}
