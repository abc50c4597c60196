// Stand-in for an ad SDK signal collector.
package tertiary;

import steps.StepCallback;

public interface TertiarySignalLoader {
    void collect(StepCallback callback);
}
