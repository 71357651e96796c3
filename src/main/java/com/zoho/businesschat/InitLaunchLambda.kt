/*
 * Suspend callable that starts session loading in the controller's own scope on its IO dispatcher
 * and returns without waiting.
 */
package com.zoho.businesschat

import com.zoho.bm.usecases.SessionLoadLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InitLaunchLambda(private val viewModel: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = viewModel.chatUseCases
        val ioScope = controller.scope
        val dispatcher = controller.ioDispatcher
        // Launching in the controller's scope means cancelling the given scope does not stop the
        // load.
        ioScope.launch(dispatcher) { SessionLoadLambda(controller).invokeSuspend() }
    }
}
