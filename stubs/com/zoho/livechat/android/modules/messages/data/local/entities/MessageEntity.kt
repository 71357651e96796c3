package com.zoho.livechat.android.modules.messages.data.local.entities

/**
 * Stand-in for the live-chat SDK's stored message (the SDK's core is not in this tree): one row of
 * the SDK database's `messages` table, in the order that the committed DAO queries read its columns.
 */
data class MessageEntity(
    val acknowledgementKey: String?,
    val conversationId: String?,
    val chatId: String,
    val rChatId: String?,
    val sequenceId: Long?,
    val messageType: String?,
    val status: Int?,
    val messageId: String,
    val messageUid: String,
    val message: String?,
    val formattedMessage: String?,
    val markdowns: String?,
    val sender: String?,
    val displayName: String?,
    val attachment: String?,
    val meta: String?,
    val respondedMessage: String?,
    val isBot: Boolean,
    val readStatus: Boolean?,
    val isTyping: Boolean?,
    val isEdited: Boolean?,
    val isDeleted: Boolean?,
    val replyTo: String?,
    val timeDifferenceContent: String?,
    val isRightAligned: Boolean,
    val extras: String?,
    val time: Time,
) {
    /** The message's times: on the server, on this device, of the message before it, of its edit and deletion. */
    data class Time(
        val serverTime: Long,
        val clientTime: Long,
        val previousMessageTime: Long,
        val editedTime: Long,
        val deletedTime: Long,
        val formattedClientTime: String?,
    )
}
