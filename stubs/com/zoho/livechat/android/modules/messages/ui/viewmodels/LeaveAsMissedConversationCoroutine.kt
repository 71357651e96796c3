package com.zoho.livechat.android.modules.messages.ui.viewmodels

import app.chat.prefs.getStringDefault
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): leaves the visitor's question for the department's offline operators, with the
 * visitor's stored e-mail, name and phone.
 */
class LeaveAsMissedConversationCoroutine(
    private val model: ChatViewModel,
    private val chatId: String,
    private val acknowledgementKey: String?,
    private val departmentId: String,
    private val message: String,
    private val pageTitle: String?,
) {
    suspend operator fun invoke() = model.sendLeaveAsMissedConversation(
        departmentId, acknowledgementKey ?: chatId, getStringDefault(PreferenceKey.VisitorEmail, null) ?: "",
        getStringDefault(PreferenceKey.VisitorName, null) ?: "", getStringDefault(PreferenceKey.VisitorPhone, null) ?: "")
}
