/*
 * Suspend block that ends the chat through the view model's chat use cases.
 */
package com.zoho.gc

class ResetChatCoroutine(
    private val owner: ChatViewModel2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.chatUseCases.endChat()
    }
}
