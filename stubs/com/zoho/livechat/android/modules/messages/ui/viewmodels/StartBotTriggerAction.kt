package com.zoho.livechat.android.modules.messages.ui.viewmodels

import app.chat.result.LiveChatResult
import chat.error.TriggerNotAvailableError
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): starts the visitor-tracking trigger (a bot's chat). The server stand-in serves no
 * triggers, so the result is the SDK's trigger-not-available error.
 */
class StartBotTriggerAction(
    private val model: ChatViewModel,
    private val customActionName: String?,
    private val hasCustomChatId: Boolean,
    private val acknowledgementKey: String?,
    private val ignoreDepartmentValidation: Boolean,
) : suspend (CoroutineScope) -> LiveChatResult<String> {
    override suspend fun invoke(scope: CoroutineScope): LiveChatResult<String> = LiveChatResult(
        LiveChatResult.ApiErrorInfo(TriggerNotAvailableError.TRIGGER_NOT_AVAILABLE.code, "No tracking trigger", null))
}
