/*
 * Suspend callable that loads the chat session for its string argument through the controller and
 * ignores its scope argument.
 */
package com.zoho.businesschat

import kotlinx.coroutines.CoroutineScope

class ProcessStringLambda(private val viewModel: ChatViewModel2, private val arg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatUseCases.loadSession(arg)
    }
}
