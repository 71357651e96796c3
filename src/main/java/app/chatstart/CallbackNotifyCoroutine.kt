/*
 * Forwards an ApiError to OpenResultDispatcher for the given callback, and does nothing when the
 * callback is null.
 */
package app.chatstart

import callback.SalesIQCallback
import result.ApiError

internal object CallbackNotifyCoroutine {
    suspend fun dispatch(
        callback: SalesIQCallback<Boolean>?,
        result: ApiError,
    ) {
        callback?.let { OpenResultDispatcher.dispatch(result, it) }
    }
}
