// Stand-in for Firebase's FirebaseSessionsRegistrar.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class FirebaseSessionsRegistrar {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-sessions", container);
    }
}
