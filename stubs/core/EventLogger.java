// Stand-in for a library's event logger: keeps the events it is given.
package core;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public final List<Object> events = new ArrayList<>();

    public synchronized void log(Object event) {
        events.add(event);
    }
}
