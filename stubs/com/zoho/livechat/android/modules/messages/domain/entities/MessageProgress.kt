package com.zoho.livechat.android.modules.messages.domain.entities

/**
 * Stand-in for the live-chat SDK's file transfer progress (the SDK's core is not in this tree): a
 * chat message's upload or download, in percent.
 */
data class MessageProgress(val chatId: String, val messageId: String, val progress: Int)
