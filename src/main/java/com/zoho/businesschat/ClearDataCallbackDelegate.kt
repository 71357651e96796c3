/*
 * Forwards each success or failure report unchanged to the wrapped clear-data callback, adding
 * nothing of its own.
 */
package com.zoho.businesschat

import com.zoho.gc.gc_base.ZDChatCallback

class ClearDataCallbackDelegate(private val clearCallback: ZDChatCallback.ZDClearDataCallback) : ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: Exception) {
        clearCallback.onFailed(exception)
    }

    override fun onSuccess() {
        clearCallback.onSuccess()
    }
}
