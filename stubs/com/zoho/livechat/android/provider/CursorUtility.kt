package com.zoho.livechat.android.provider

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for the live-chat SDK's conversation store helper (the SDK's core is not in this tree):
 * writes a conversation into the SDK's database.
 */
object CursorUtility {
    /** Stores the conversation, replacing the row kept under its chat id (none: nothing to store). */
    @JvmStatic
    fun syncConversation(chat: SalesIQChat?) {
        if (chat != null) MessagesRepository.getInstance(MobilistenInitProvider.a_2.b()).syncConversation(chat)
    }
}
