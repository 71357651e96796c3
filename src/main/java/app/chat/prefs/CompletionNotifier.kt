package app.chat.prefs

import app.chat.api.ApiError
import app.chatstart.ResultPoster
import callback.ResultCallback

class CompletionNotifier(private val completion: ResultCallback<Unit>?) {
    fun run() {
        // The error is always LAUNCH_FAILED; a null completion posts nothing.
        completion?.let { ResultPoster.postError(ApiError.LAUNCH_FAILED, it) }
    }
}
