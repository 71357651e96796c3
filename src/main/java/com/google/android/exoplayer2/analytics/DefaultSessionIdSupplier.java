package com.google.android.exoplayer2.analytics;

import com.google.common.base.Supplier;

/**
 * Returns a new session id from the manager's default generator, with no caching here.
 */
public final class DefaultSessionIdSupplier implements Supplier {
    @Override  // com.google.common.base.Supplier
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
