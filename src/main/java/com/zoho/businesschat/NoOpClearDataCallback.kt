/*
 * Clear-data callback that ignores both success and failure, for callers that need no reaction.
 */
package com.zoho.businesschat

import com.zoho.gc.gc_base.ZDChatCallback

internal class NoOpClearDataCallback : ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: Exception) {
        /* NO OP */
    }

    override fun onSuccess() {
        /* NO OP */
    }
}
