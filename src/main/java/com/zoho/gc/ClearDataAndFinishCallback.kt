/*
 * On success, this ends the chat on a new IO scope, clears the end-chat flag and finishes the
 * activity; failure does nothing.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.launch

class ClearDataAndFinishCallback(
    private val chatFragment: ChatFragment2
) : ZDChatCallback.ZDClearDataCallback {

    override fun onSuccess() {
        val viewModel = chatFragment.baseViewModel
        if (viewModel != null) {
            // This scope has no tie to the fragment, so finishing the activity does not cancel the
            // end-chat work.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = ResetChatCoroutine(viewModel))
            ZDUtil.setEndChatValue(false)
        }
        chatFragment.requireActivity().finish()
    }

    override fun onFailed(exception: Exception) {
    }
}
