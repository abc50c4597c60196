// Stand-in for Firebase's DefaultUserAgentPublisher.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class DefaultUserAgentPublisher {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-ua", container);
    }
}
