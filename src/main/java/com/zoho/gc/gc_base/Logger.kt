/*
 * Writes non-empty messages to the Android debug log under one fixed tag, and only while
 * isLogsEnabled is true.
 */
package com.zoho.gc.gc_base

import android.text.TextUtils
import android.util.Log

object Logger {
    var isLogsEnabled = false

    operator fun invoke(): Logger {
        return this
    }

    fun checkAndLogMessage(message: String?) {
        if (isLogsEnabled) {
            if (!TextUtils.isEmpty(message)) {
                Log.d("ZohoGC v2.0.0", message!!)
            }
        }
    }
}
