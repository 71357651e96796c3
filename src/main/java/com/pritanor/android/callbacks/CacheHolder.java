/*
 * Mutable holder pairing a QueryParamAppender with a BridgeCallback; both stay null until their
 * setters run, and each getter returns whatever was last set.
 */
package com.pritanor.android.callbacks;

public final class CacheHolder {
    private QueryParamAppender cache;
    private BridgeCallback listener;

    public final void setCache(QueryParamAppender cache) {
        this.cache = cache;
    }


    public final BridgeCallback getListener() {
        return this.listener;
    }

    public final void setListener(BridgeCallback listener) {
        this.listener = listener;
    }


    public final QueryParamAppender getCache() {
        return this.cache;
    }
}
