/*
 * Suspend block that clears app data through the view model's chat use cases.
 */
package com.zoho.gc

class ClearChatCoroutine(
    private val owner: ChatViewModel2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.chatUseCases.clearAppData()
    }
}
