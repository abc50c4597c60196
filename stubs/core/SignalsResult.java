// Stand-in for an ad SDK's signal collection result: collected signals or an error message.
package core;

import java.util.Map;

public final class SignalsResult {
    public final Map<String, String> signals;
    public final String errorMessage;

    public SignalsResult(Map<String, String> signals, String errorMessage) {
        this.signals = signals;
        this.errorMessage = errorMessage;
    }
}
