// Stand-in for a Firebase component a registrar builds: its name and the container it came from.
package com.google.firebase.components;

public final class NamedComponent {
    public final String name;
    public final ComponentContainer container;

    public NamedComponent(String name, ComponentContainer container) {
        this.name = name;
        this.container = container;
    }
}
