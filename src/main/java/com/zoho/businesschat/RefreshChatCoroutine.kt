/*
 * Launches initialize on the use cases' scope with the IO dispatcher and returns without waiting.
 */
package com.zoho.businesschat

import kotlinx.coroutines.launch

internal class RefreshChatCoroutine(private val viewModel: ChatViewModel2) {
    suspend operator fun invoke() {
        val useCase = viewModel.chatUseCases
        useCase.scope.launch(useCase.ioDispatcher) {
            useCase.initialize()
        }
    }
}
