/*
 * Suspend block that passes its single chat action to the view model's use cases; the scope
 * argument is unused.
 */
package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatAction

class PerformChatActionCoroutine(
    private val owner: ChatViewModel2,
    private val action: ZDChatAction
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.chatUseCases.handleAction(action)
    }
}
