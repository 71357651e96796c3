/*
 * Delivers a stored operation result to a caller who supplies a lambda that configures a
 * NetworkListener. Each helper starts a coroutine on the main dispatcher and builds a fresh
 * listener. It lets the callback set that listener's handlers, then fires at most one of onSuccess
 * or onError, because an unset handler is skipped. The offline-message helper also checks the
 * status code, while the reaction helper follows only its flag.
 */
package com.belrozo.videobox.notification.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import us.zoom.android.network.exception.NetworkException
import us.zoom.proguard.NetworkListener
import us.zoom.proguard.NetworkResult2
import us.zoom.proguard.OfflineMsgResult
import us.zoom.proguard.ReactionResult

/**
 * Helpers that deliver a result to the [NetworkListener] set up by a caller's callback.
 */

internal fun MessageOperationManager.invokeCallback(
    callback: (NetworkListener<OfflineMsgResult>) -> Unit,
    result: OfflineMsgResult,
    runSuccessCallback: Boolean,
) {
    // The function returns at once, and the listener runs later on the main thread.
    GlobalScope.launch(Dispatchers.Main) {
        val listener = NetworkListener<OfflineMsgResult>()
        callback.invoke(listener)
        // Success needs both the flag and a status code below 400. A result with code 404 and
        // runSuccessCallback true still goes to onError.
        if (runSuccessCallback && result.statusCode < 400) {
            listener.onSuccess?.invoke(NetworkResult2.NetworkResultSuccess(result))
        } else {
            // A null message becomes "Unknown error", and the status code is carried into the
            // exception.
            listener.onError?.invoke(NetworkException.UnknownError(result.message ?: "Unknown error", result.statusCode))
        }
    }
}

internal fun MessageOperationManager.invokeEmojiCallback(
    callback: (NetworkListener<ReactionResult>) -> Unit,
    result: ReactionResult,
    success: Boolean,
) {
    GlobalScope.launch(Dispatchers.Main) {
        val listener = NetworkListener<ReactionResult>()
        callback.invoke(listener)
        if (success) {
            listener.onSuccess?.invoke(NetworkResult2.NetworkResultSuccess(result))
        } else {
            listener.onError?.invoke(NetworkException.UnknownError(result.message, result.code))
        }
    }
}
