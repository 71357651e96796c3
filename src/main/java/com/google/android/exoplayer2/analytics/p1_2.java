package com.google.android.exoplayer2.analytics;

import com.google.common.base.Supplier;

/**
 * Returns whatever DefaultPlaybackSessionManager.a returns, with no caching here.
 */
public final class p1_2 implements Supplier {
    @Override  // com.google.common.base.Supplier
    public final Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}
