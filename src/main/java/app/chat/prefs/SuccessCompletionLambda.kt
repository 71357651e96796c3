/*
 * Reports a Unit success to the completion callback, or does nothing when none was given.
 */
package app.chat.prefs

import result.ChannelRequest
import callback.ResultCallback

class SuccessCompletionLambda(
    private val completion: ResultCallback<Unit>?
) {
    fun run() {
        completion?.let { it.onComplete(ChannelRequest(Unit)) }
    }
}
