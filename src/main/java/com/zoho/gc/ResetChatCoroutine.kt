package com.zoho.gc

/**
 * Ends the chat through the view model's use cases when launched.
 */
class ResetChatCoroutine(
    private val owner: ChatViewModel2
) : suspend (f10.o0_2) -> Unit {
    override suspend fun invoke(scope: f10.o0_2) {
        owner.chatUseCases.endChat()
    }
}
