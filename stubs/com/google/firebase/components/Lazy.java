// Stand-in for Firebase's Lazy: builds its value once, on first get.
package com.google.firebase.components;

import java.util.function.Supplier;

public final class Lazy<T> {
    private final Supplier<T> supplier;
    private T value;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
