// Stand-in for Firebase's TransportRegistrar.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class TransportRegistrar {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-transport", container);
    }
}
