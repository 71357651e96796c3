package com.belrozo.videobox.notification.impl

import us.zoom.proguard.ChatRequest
import us.zoom.proguard.MessageOperationCallback
import us.zoom.proguard.SendMessageResponse
import us.zoom.proguard.SendQueue
import us.zoom.proguard.SendTask

/**
 * Forwards SendQueue events to callback, which may be null; where a base handler is called, it
 * runs before callback is told.
 */
class SendResultListener(private val callback: MessageOperationCallback?) : SendQueue() {

    override fun onFailure(call: SendTask, networkFailed: Boolean) {
        super.onFailure(call, networkFailed)
        callback?.onFailure()
    }

    /**
     * Every state change is reported as onSending, whatever state holds.
     */
    override fun onStateChanged(call: SendTask, state: Int) {
        callback?.onSending()
    }

    override fun onDlpCheckFailed(call: SendTask, state: Int, dlpUserActiontype: Int, exception: Exception?, msgResponse: SendMessageResponse) {
        super.onDlpCheckFailed(call, state, dlpUserActiontype, exception, msgResponse)
        callback?.onFailure()
    }

    override fun onSendFailed(call: SendTask, state: Int, xmppErrorCode: Int) {
        super.onSendFailed(call, state, xmppErrorCode)
        callback?.onFailure()
    }

    override fun onResponse(call: SendTask, response: SendMessageResponse, request: ChatRequest) {
        super.onResponse(call, response, request)
        // Only resultCode 9 counts as success; any other code goes to onFailure.
        if (response.resultCode == 9) {
            callback?.onSuccess()
        } else {
            callback?.onFailure()
        }
    }
}
