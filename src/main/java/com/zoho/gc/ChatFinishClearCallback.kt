package com.zoho.gc

import com.zoho.desk.asap.asap_tickets.databinders.DelayedBackNavigation
import com.zoho.gc.gc_base.ZDChatCallback

class ChatFinishClearCallback(
    private val chatFragment: ChatFragment2
) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        val viewModel = chatFragment.baseViewModel
        // Nothing is scheduled when the fragment has no view model, and a failed clear is ignored.
        if (viewModel != null) {
            val useCase = viewModel.chatUseCases
            f10.i_2.c(useCase.scope, useCase.ioDispatcher, null, DelayedBackNavigation(useCase, null, 1), 2)
        }
    }
    override fun onFailed(exception: Exception) {}
}
