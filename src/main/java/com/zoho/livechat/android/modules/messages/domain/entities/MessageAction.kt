package com.zoho.livechat.android.modules.messages.domain.entities

/**Available actions for a message.*/
enum class MessageAction{
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal and compareTo results.
     */
    Retry,
    Reply,
    Edit,
    Copy,
    Delete,
    Read;
}
