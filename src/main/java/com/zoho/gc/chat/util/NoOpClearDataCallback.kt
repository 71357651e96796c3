/*
 * Clear-data callback that ignores both outcomes, for callers that need no notification.
 */
package com.zoho.gc.chat.util

import com.zoho.gc.gc_base.ZDChatCallback

internal class NoOpClearDataCallback: ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: Exception) {

    }

    override fun onSuccess() {

    }

}
