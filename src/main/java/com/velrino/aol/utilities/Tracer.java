package com.velrino.aol.utilities;

import android.util.Log;

/** The older version's logger: while LOG_ENABLE is set, each level goes to android.util.Log under the caller's tag. */
public class Tracer {
    public static boolean LOG_ENABLE = false;

    public static void debug(String tag, String message) {
        if (LOG_ENABLE) Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        if (LOG_ENABLE) Log.i(tag, String.valueOf(message));
    }

    public static void warning(String tag, String message) {
        if (LOG_ENABLE) Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        if (LOG_ENABLE) Log.e(tag, String.valueOf(message));
    }
}
