package com.belrozo.cmmlib

import android.util.Log

/**
 * Stand-in for the meeting SDK's in-memory event log (not in this tree; the native engine keeps it): writes each
 * entry, its id and its joined parts, to the Android log.
 */
object MemLogEx {

    @JvmStatic
    fun memlog(id: String, module: Int, level: Int, vararg parts: Any?) {
        Log.i("MemLogEx", "[$id] " + parts.joinToString(""))
    }
}
