// Stand-in for applovin exoplayer's video size.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
