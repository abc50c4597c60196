// Stand-in for Lottie's task: its result and the listeners told of it.
package lottie;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResultTask {
    public volatile TaskResult result;
    public final Set<ImageStatusTask<Object>> successListeners = new LinkedHashSet<>();
    public final Set<ImageStatusTask<Throwable>> failureListeners = new LinkedHashSet<>();

    public synchronized void notifySuccessListeners(Object value) {
        for (ImageStatusTask<Object> listener : new ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }
}
