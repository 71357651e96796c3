package com.zoho.answerbot

import com.zoho.gc.gc_base.ZDChatCallback

/**
 * Passes clear-data results on to the wrapped callback
 */
class ClearDataCallbackWrapper(val delegate: ZDChatCallback.ZDClearDataCallback) : ZDChatCallback.ZDClearDataCallback {
    /**
     * Both outcomes are passed on unchanged, with nothing added.
     */
    override fun onFailed(exception: Exception) = delegate.onFailed(exception)
    override fun onSuccess() = delegate.onSuccess()
}
