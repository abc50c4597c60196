// Stand-in for applovin exoplayer's setup listener.
package com.applovin.exoplayer2.a;

import client.Result;

public interface COR_2 {
    void aux(Result result);
}
