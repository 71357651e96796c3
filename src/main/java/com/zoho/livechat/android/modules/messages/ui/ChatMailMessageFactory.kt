/*
 * A shared no-argument function object that builds a new ChatMailMessage on each call.
 */
package com.zoho.livechat.android.modules.messages.ui

import actions.ChatMailMessage

class ChatMailMessageFactory : () -> ChatMailMessage {
    companion object {
        val instance = ChatMailMessageFactory()
    }

    override fun invoke() = ChatMailMessage()
}
