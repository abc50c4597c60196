// Stand-in for Firebase's FirebasePerfRegistrar.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class FirebasePerfRegistrar {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-perf", container);
    }
}
