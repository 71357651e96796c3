/*
 * Serves as both an audio-selection callback and a clear-data callback, casting the one target to
 * a HomeParentAdapter or a ChatFragment2 depending on which method runs.
 */
package com.zoho.businesschat

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.HomeParentAdapter
import app.player.ExoPlayerHolder
import app.ui.callbacks2.AudioSelectCallback

internal class ClearDataCallbackImpl(private val target: Any) : ZDChatCallback.ZDClearDataCallback, AudioSelectCallback {
    override fun onSelect(audioUrl: String?, audioTitle: String?, id: String?) {
        (target as HomeParentAdapter).singerListener.onSelect(audioUrl, audioTitle, id)
        // Pauses the shared player only after the selection is forwarded; if no player exists,
        // nothing happens.
        ExoPlayerHolder.player?.pause()
    }

    override fun onFailed(exception: Exception) {
        ZDUtil.setEndChatValue(false)
    }

    override fun onSuccess() {
        val viewModel= (target as ChatFragment2).viewModel
        viewModel?.let {
            // The refresh starts on IO without waiting, and the end-chat flag is reset here only
            // when the fragment has a view model.
            CoroutineScope(Dispatchers.IO).launch {
                RefreshChatCoroutine(it).invoke()
            }
            ZDUtil.setEndChatValue(false)
        }
    }
}
