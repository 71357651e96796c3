package com.zoho.livechat.android.modules.conversations.data.remote.entities

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse

/**
 * Stand-in for the live-chat SDK's conversation as its server describes it (the SDK's core is not
 * in this tree): the fields that the conversations engine (`app/conversations/ConversationManager`)
 * reads from the answer of `conversation/api/ConversationApi`.
 */
data class ConversationResponse(
    val id: String?,
    val acknowledgementKey: String,
    val chatId: String?,
    val wmsChatId: String?,
    val type: Type?,
    val question: String?,
    val department: Department?,
    val attender: Attender?,
    val chatStatus: ChatStatus?,
    val referenceId: String?,
    val startTime: String?,
    val endTime: String?,
    val missedTime: String?,
    val lastModifiedTime: Long?,
    val queueType: String?,
    val module: String?,
    val currentPosition: Int,
    val averageResponseTime: Long?,
    val mediaData: MediaResponse?
) {
    enum class Type { Chat, Call }

    data class Department(val id: String?, val name: String?)

    data class Attender(val id: String?, val name: String?, val imageKey: String?, val callEnabled: Boolean, val isBot: Boolean)

    /** The conversation's state on the server (3: an operator has it). */
    data class ChatStatus(val state: Int?)
}
