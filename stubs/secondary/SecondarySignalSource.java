// Stand-in for an ad SDK signal collector.
package secondary;

import steps.StepCallback;

public interface SecondarySignalSource {
    void collect(StepCallback callback);
}
