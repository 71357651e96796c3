/*
 * Turns SendQueue events into MessageOperationCallback calls. A state change maps to onSending.
 * Result, failed-state and error events map to onFailure after the base handling runs. Completion
 * picks onSuccess or onFailure from the response state. A null callback leaves only the base
 * handling.
 */
package com.belrozo.videobox.notification.impl

import us.zoom.proguard.ChatRequest
import us.zoom.proguard.ChatResult
import us.zoom.proguard.MessageOperationCallback
import us.zoom.proguard.SendQueue
import us.zoom.proguard.SendTask

class SendResultListener(private val callback: MessageOperationCallback?) : SendQueue() {

    /**
     * Reports onFailure whatever the value of networkFailed.
     */
    override fun onSendResult(call: SendTask, networkFailed: Boolean) {
        super.onSendResult(call, networkFailed)
        callback?.onFailure()
    }

    /**
     * Unlike the other overrides, this one skips super, so the base class's handling of state
     * changes does not run.
     */
    override fun onSendStateChanged(call: SendTask, state: Int) {
        callback?.onSending()
    }

    override fun onSendStateFailed(call: SendTask, state: Int, dlpUserActiontype: Int, exception: Exception?, msgResponse: ChatResult) {
        super.onSendStateFailed(call, state, dlpUserActiontype, exception, msgResponse)
        callback?.onFailure()
    }

    override fun onSendError(call: SendTask, state: Int, xmppErrorCode: Int) {
        super.onSendError(call, state, xmppErrorCode)
        callback?.onFailure()
    }

    override fun onSendComplete(call: SendTask, response: ChatResult, request: ChatRequest) {
        super.onSendComplete(call, response, request)
        // Only state 9 counts as success; any other state goes to onFailure.
        if (response.state == 9) {
            callback?.onSuccess()
        } else {
            callback?.onFailure()
        }
    }
}
