// Stand-in for glide's non-null check.
package com.bumptech.glide;

import java.util.Objects;

public final class coJ_2 {
    public static void CoYr4(Object value) {
        Objects.requireNonNull(value, "Argument must not be null");
    }
}
