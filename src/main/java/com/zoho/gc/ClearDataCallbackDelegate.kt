/*
 * Adapts one untyped delegate to two callback interfaces by casting it on each call. a is
 * forwarded to fa_2.m, and onFailed and onSuccess go to ZDChatCallback.ZDClearDataCallback. The
 * delegate must implement the interface the invoked method needs, or the cast throws
 * ClassCastException.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback

import app.measurement.fa_2
import app.measurement.z3_2

class ClearDataCallbackDelegate(private val delegate: Any) : ZDChatCallback.ZDClearDataCallback, z3_2 {

    override fun a(chatId: String?, responseCode: Int, throwable: Throwable?, response: ByteArray?, headers: Map<String, List<String>>?) {
        (delegate as fa_2).m(chatId, responseCode, throwable, response, headers)
    }

    override fun onFailed(exception: Exception) {
        (delegate as ZDChatCallback.ZDClearDataCallback).onFailed(exception)
    }

    override fun onSuccess() {
        (delegate as ZDChatCallback.ZDClearDataCallback).onSuccess()
    }
}
