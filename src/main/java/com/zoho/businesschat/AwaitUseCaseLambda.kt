/*
 * Suspend callable that only runs the controller's bot-state sync and ignores its scope argument.
 */
package com.zoho.businesschat

import kotlinx.coroutines.CoroutineScope

class AwaitUseCaseLambda(private val viewModel: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatUseCases.syncBotState()
    }
}
