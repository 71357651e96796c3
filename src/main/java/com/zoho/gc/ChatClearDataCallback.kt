package com.zoho.gc

import com.zoho.desk.asap.asap_tickets.databinders.DelayedBackNavigation
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback.ZDClearDataCallback
import coroutines.CoroutineLauncher

internal class ChatClearDataCallback(val fragment: ChatFragment2): ZDClearDataCallback{
    override fun onSuccess() {
        // The language choices are reset only on success; a failure leaves them and does nothing.
        ZDUtil.selectedLanguage = null
        ZDUtil.defaultLanguage = null
        val viewModel = fragment.baseViewModel
        if (viewModel != null) {
            val useCase = viewModel.useCase
            // Back navigation runs in the view model's use-case scope and is skipped when there is
            // no view model.
            CoroutineLauncher.launch(useCase.scope, useCase.dispatcher, null, DelayedBackNavigation(useCase, null, 1), 2)
        }
    }

    override fun onFailed(exception: Exception) {

    }
}
