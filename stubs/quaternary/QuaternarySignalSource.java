// Stand-in for an ad SDK signal collector.
package quaternary;

import steps.StepCallback;

public interface QuaternarySignalSource {
    void collect(StepCallback callback);
}
