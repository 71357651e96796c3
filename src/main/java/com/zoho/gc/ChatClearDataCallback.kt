/*
 * When chat data is cleared, resets the selected and default language in ZDUtil. If the fragment
 * has a view model, it then runs ClearChatCoroutine on the use cases' scope with their IO
 * dispatcher. Failures are ignored.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback.ZDClearDataCallback
import kotlinx.coroutines.launch

internal class ChatClearDataCallback(val fragment: ChatFragment2): ZDClearDataCallback{
    override fun onSuccess() {
        ZDUtil.selectedLanguage = null
        ZDUtil.defaultLanguage = null
        val viewModel = fragment.baseViewModel
        if (viewModel != null) {
            val useCase = viewModel.chatUseCases
            useCase.scope.launch(useCase.ioDispatcher, block = ClearChatCoroutine(viewModel))
        }
    }

    override fun onFailed(exception: Exception) {

    }
}
