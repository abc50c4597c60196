// Stand-in for Firebase's FirebaseInstallationsRegistrar.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class FirebaseInstallationsRegistrar {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-installations", container);
    }
}
