package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import org.chromium.net.CronetEngine;

/**
 * Stand-in for ExoPlayer's Cronet extension (not served by the registry here): Cronet's native
 * engine is not available, so no engine is built and callers use the default HTTP stack.
 */
public final class CronetUtil {
    private CronetUtil() {
    }

    public static CronetEngine buildCronetEngine(Context context) {
        return null;
    }
}
