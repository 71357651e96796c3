package com.zoho.livechat.android.modules.conversations.domain.entities

/** Stand-in for the live-chat SDK's conversation type (the SDK's core is not in this tree): a text chat or an audio call. */
enum class ConversationType {
    Chat,
    Audio,
}
