// Stand-in for an ad SDK signal collector.
package secondary;

import steps.StepCallback;

public interface SecondarySignalLoader {
    void collect(StepCallback callback);
}
