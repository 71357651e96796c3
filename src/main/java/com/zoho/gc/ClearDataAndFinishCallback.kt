package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback

class ClearDataAndFinishCallback(
    private val chatFragment: ChatFragment2
) : ZDChatCallback.ZDClearDataCallback {

    override fun onSuccess() {
        val viewModel = chatFragment.baseViewModel
        if (viewModel != null) {
            // The reset is only launched, not awaited, and the activity finishes even when there
            // is no view model.
            f10.i_2.c(f10.p0_2.a(m10.a_2.G), null, null, ResetChatCoroutine(viewModel), 3)
            ZDUtil.setEndChatValue(false)
        }
        chatFragment.requireActivity().finish()
    }

    override fun onFailed(exception: Exception) {
    }
}
