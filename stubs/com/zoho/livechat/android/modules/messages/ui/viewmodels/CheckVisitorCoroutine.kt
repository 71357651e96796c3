package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.content.Context
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.MobilistenUtil

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): starts an audio call in the chat. The SDK's call module (a media engine) is not in
 * this tree and is not rebuilt, so the visitor is told that the call failed.
 */
class CheckVisitorCoroutine(
    private val chat: SalesIQChat,
    private val context: Context,
    private val model: ChatViewModel,
) {
    fun execute() = MobilistenUtil.showToast(R.string.call_state_failed)
}
