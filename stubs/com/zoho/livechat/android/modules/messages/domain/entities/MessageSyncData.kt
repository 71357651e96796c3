package com.zoho.livechat.android.modules.messages.domain.entities

/**
 * Stand-in for the live-chat SDK's message sync state (the SDK's core is not in this tree): whether
 * a chat's messages have all been fetched from the server, from its first message on.
 */
data class MessageSyncData(val isAllMessagesReceivedFromTop: Boolean)
