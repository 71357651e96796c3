/*
 * Returns the shared ChatApiService, creating it under its lock so concurrent first calls share
 * one instance.
 */
package app.conversations

import app.conversation.ChatApiService

internal object ChatApiServiceProvider : () -> ChatApiService {
    override fun invoke(): ChatApiService = synchronized(ChatApiService.lock) {
        ChatApiService.instance ?: ChatApiService().also { ChatApiService.instance = it }
    }
}
