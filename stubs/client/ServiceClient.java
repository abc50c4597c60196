// Stand-in for a billing library's client: its event logger.
package client;

import core.EventLogger;

public class ServiceClient {
    public final EventLogger eventLogger = new EventLogger();
}
