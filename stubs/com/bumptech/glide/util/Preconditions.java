// Stand-in for glide's non-null check.
package com.bumptech.glide.util;

import java.util.Objects;

public final class Preconditions {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value, "Argument must not be null");
    }
}
