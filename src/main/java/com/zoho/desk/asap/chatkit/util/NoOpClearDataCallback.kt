/*
 * Accepts a clear-data result and does nothing on success or failure.
 */
package com.zoho.desk.asap.chatkit.util

import com.zoho.gc.gc_base.ZDChatCallback

class NoOpClearDataCallback : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
    }

    override fun onFailed(exception: Exception) {
    }
}
