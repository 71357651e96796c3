package com.zoho.livechat.android.modules.messages.ui.viewmodels

import app.chat.result.LiveChatResult
import chat.error.TriggerNotAvailableError
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): starts a trigger for what the visitor did. The server stand-in serves no triggers, so the
 * result is the SDK's trigger-not-available error.
 */
class InitiateTriggerCoroutine(
    private val model: ChatViewModel,
    private val actionType: ActionType,
    private val customActionName: String?,
    private val senderId: String?,
    private val acknowledgementKey: String?,
    private val ignoreDepartmentValidation: Boolean,
    private val language: String?,
    private val hasCustomChatId: Boolean,
    private val shouldUseTriggerCache: Boolean,
    private val ignoreDelay: Boolean,
) : suspend (CoroutineScope) -> LiveChatResult<String> {
    override suspend fun invoke(scope: CoroutineScope): LiveChatResult<String> = LiveChatResult(
        LiveChatResult.ApiErrorInfo(TriggerNotAvailableError.TRIGGER_NOT_AVAILABLE.code, "No trigger for " + (customActionName ?: actionType.name), null))
}
