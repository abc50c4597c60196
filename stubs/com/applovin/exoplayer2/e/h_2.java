// Stand-in for applovin exoplayer's extractor (a marker naming its format).
package com.applovin.exoplayer2.e;

public final class h_2 {
    public final String format;

    public h_2(String format) {
        this.format = format;
    }
}
