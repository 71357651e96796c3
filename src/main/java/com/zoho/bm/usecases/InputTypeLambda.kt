/*
 * Emits one chat input mode for a session into a LiveData scope.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.database.ZDGCSessionEntity

class InputTypeLambda(
    private val entity: ZDGCSessionEntity?,
    private val collector: LiveDataScope<InputType>
) {
    suspend fun invokeSuspend() {
        // A null entity or null status gives ENTER_INPUT; only the exact status "BLOCKED" gives
        // TAP_TO_CHAT.
        collector.emit(when (entity?.status) {
            "BLOCKED" -> InputType.TAP_TO_CHAT
            else -> InputType.ENTER_INPUT
        })
    }
}
