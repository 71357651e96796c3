package com.zoho.gc

class ClearChatCoroutine(
    private val owner: ChatViewModel2
) : suspend (f10.o0_2) -> Unit {
    override suspend fun invoke(scope: f10.o0_2) {
        owner.chatUseCases.clearAppData()
    }
}
