// Stand-in for Facebook ads' dynamic-loading state flag.
package com.facebook.ads.internal.dynamicloading;

public final class aux_2 {
    public static int COZ;
}
