package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatAction

/**
 * Hands the given action to the use cases when the coroutine runs.
 */
class PerformChatActionCoroutine(
    private val owner: ChatViewModel2,
    private val action: ZDChatAction
) : suspend (f10.o0_2) -> Unit {
    override suspend fun invoke(scope: f10.o0_2) {
        owner.chatUseCases.handleAction(action)
    }
}
