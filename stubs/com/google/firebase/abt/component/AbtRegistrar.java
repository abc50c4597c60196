// Stand-in for Firebase's AbtRegistrar.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class AbtRegistrar {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-abt", container);
    }
}
