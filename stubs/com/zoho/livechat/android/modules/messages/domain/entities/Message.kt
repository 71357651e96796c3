package com.zoho.livechat.android.modules.messages.domain.entities

/** Stand-in for the live-chat SDK's message (the SDK's core is not in this tree): one chat line. */
data class Message(
    val id: String,
    val chatId: String,
    val conversationId: String?,
    val sender: String,
    val displayName: String?,
    val content: String,
    val serverTime: Long,
) {
    /** A card message's extra content: its actions, each a link that the card opens. */
    class Meta {
        class Action(val link: String?)
    }
}
