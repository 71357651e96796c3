/*
 * Reports a LAUNCH_FAILED error through ResultPoster to the completion callback, and does nothing
 * when it is null.
 */
package app.chat.prefs

import result.ApiError
import app.chatstart.ResultPoster
import callback.ResultCallback

class CompletionNotifier(private val completion: ResultCallback<Unit>?) {
    fun run() {
        completion?.let { ResultPoster.dispatch(ApiError.LAUNCH_FAILED, it) }
    }
}
