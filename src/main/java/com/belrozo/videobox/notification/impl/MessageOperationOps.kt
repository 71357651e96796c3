/*
 * Two suspend entry points report a failed reaction or a failed offline-message send. Each
 * switches to the main dispatcher and passes the error result to the matching callback helper with
 * the flag set to false.
 */
package com.belrozo.videobox.notification.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import us.zoom.proguard.NetworkListener
import us.zoom.proguard.OfflineMsgResult
import us.zoom.proguard.ReactionResult

/**
 * Reports a failed reaction operation through [callback].
 */
internal suspend fun MessageOperationManager.opReaction(
    callback: (NetworkListener<ReactionResult>) -> Unit,
    errorResult: ReactionResult,
) {
    withContext(Dispatchers.Main) {
        invokeEmojiCallback(callback, errorResult, false)
    }
}

/**
 * Reports a failed offline message send through [callback].
 */
internal suspend fun MessageOperationManager.sendOfflineMsg(
    callback: (NetworkListener<OfflineMsgResult>) -> Unit,
    errorResult: OfflineMsgResult,
) {
    // Because false is passed, even a result with a status code below 400 is reported through
    // onError.
    withContext(Dispatchers.Main) {
        invokeCallback(callback, errorResult, false)
    }
}
