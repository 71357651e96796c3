package com.zoho.businesschat

internal class ResumeChatCoroutine(private val viewModel: ChatViewModel2) {

    /**
     * Suspends until initialize() returns, running in the caller's context.
     */
    suspend operator fun invoke() {
        val useCases = viewModel.chatUseCases
        useCases.initialize()
    }
}
