// Stand-in for androidx.work's constraint controller: last state and the callback told of it.
package controllers;

import java.util.function.Consumer;

public class StateController {
    public Object currentValue;
    public Consumer<Object> callback;

    public void updateCallback(Consumer<Object> callback, Object value) {
        if (callback != null) {
            callback.accept(value);
        }
    }
}
