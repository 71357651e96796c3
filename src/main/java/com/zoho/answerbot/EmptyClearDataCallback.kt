/*
 * Fulfils the clear-data callback contract while discarding both the success and the failure
 * results.
 */
package com.zoho.answerbot

import com.zoho.gc.gc_base.ZDChatCallback

internal class EmptyClearDataCallback : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        // Nothing
    }

    override fun onFailed(exception: Exception) {
        // Nothing
    }

}
