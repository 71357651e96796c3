package com.zoho.livechat.android.modules.messages.domain.usecases

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for the live-chat SDK's transcript use case (the SDK's core is not in this tree): it holds
 * the messages repository (whose `syncTranscript` fetches a chat's messages), and sends the visitor's
 * rating and comment of a chat, and whether a transcript is wanted, as its last inputs set.
 */
class SyncMessagesTranscriptUseCase(val messagesRepository: MessagesRepository) {
    /** Which part of a chat's transcript a sync fetches: its latest messages, or those missed while offline. */
    enum class MessageSyncType { Bottom, Reconnection }

    private var rating: String? = null
    private var comment: String? = null
    private var chatId: String = ""
    private var feedbackFile: String? = null
    private var transcript = false

    fun setInputs(rating: String?, comment: String?, chatId: String, feedbackFile: String?, transcript: Boolean) {
        this.rating = rating; this.comment = comment; this.chatId = chatId; this.feedbackFile = feedbackFile; this.transcript = transcript
    }

    fun execute() = messagesRepository.sendFeedback(chatId, rating, comment, feedbackFile, transcript)
}
