package com.pritanor.android.logger

import android.util.Log

/**
 * Stand-in for the push SDK's logger (absent from the tree): writes to android.util.Log. Only the
 * members the SDK's files call.
 */
object SMTLogger {
    @JvmStatic fun d(tag: String?, message: String?) { Log.d(tag, message ?: "") }
    @JvmStatic fun i(tag: String?, message: String?) { Log.i(tag, message ?: "") }
    @JvmStatic fun v(tag: String?, message: String?) { Log.v(tag, message ?: "") }
    @JvmStatic fun w(tag: String?, message: String?) { Log.w(tag, message ?: "") }
    @JvmStatic fun e(tag: String?, message: String?) { Log.e(tag, message ?: "") }
    @JvmStatic fun internal(tag: String?, message: String?) { Log.d(tag, message ?: "") }
    @JvmStatic fun printStackTrace(throwable: Throwable) { Log.e("SMTLogger", Log.getStackTraceString(throwable)) }
}
