/*
 * Suspend callable that launches attachment sending with its two string arguments in a new scope
 * on the controller's IO dispatcher, returning without waiting.
 */
package com.zoho.businesschat

import com.zoho.bm.usecases.SendAttachmentLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPairActionLambda(private val viewModel: ChatViewModel2, private val firstArg: String, private val secondArg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatUseCases = viewModel.chatUseCases
        // Job shared by the new scope and the launched work
        val ioScope = kotlinx.coroutines.Job()
        val chatScope = CoroutineScope(chatUseCases.ioDispatcher.plus(ioScope))
        // SendAttachmentLambda receives the scope's own job; the caller's scope is not its parent,
        // so cancelling the caller does not stop the send.
        chatScope.launch { SendAttachmentLambda(chatUseCases, firstArg, secondArg, ioScope)() }
    }
}
