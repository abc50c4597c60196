// Stand-in for Firebase's FirebaseMessagingRegistrar.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;

/**
 * Returns a name tag and container, not Firebase's built component.
 */
public final class FirebaseMessagingRegistrar {
    public static Object aux(ComponentContainer container) {
        return new NamedComponent("fire-fcm", container);
    }
}
