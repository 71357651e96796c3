/*
 * When clearing data succeeds, this launches app-data clearing on the chat use cases' own scope
 * and IO dispatcher. A null view model skips it, and failures are ignored.
 */
package com.zoho.gc

import kotlinx.coroutines.launch

import com.zoho.gc.gc_base.ZDChatCallback

class ChatFinishClearCallback(
    private val chatFragment: ChatFragment2
) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        val viewModel = chatFragment.baseViewModel
        if (viewModel != null) {
            val useCase = viewModel.chatUseCases
            useCase.scope.launch(useCase.ioDispatcher, block = ClearChatCoroutine(viewModel))
        }
    }
    override fun onFailed(exception: Exception) {}
}
