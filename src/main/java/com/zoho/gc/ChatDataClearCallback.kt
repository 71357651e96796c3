/*
 * After chat data is cleared, restarts the chat by running initChat on the use cases' own scope
 * and IO dispatcher; failures are ignored.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.launch

class ChatDataClearCallback(val fragment: ChatFragment2) : ZDChatCallback.ZDClearDataCallback {

    override fun onFailed(exception: Exception) {}

    override fun onSuccess() {
        fragment.baseViewModel?.let { viewModel ->
            val useCases = viewModel.chatUseCases
            useCases.scope.launch(useCases.ioDispatcher) {
                useCases.initChat()
            }
        }
    }
}
