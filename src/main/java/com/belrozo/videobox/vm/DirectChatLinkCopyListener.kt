/*
 * Handles the reply to a one-to-one link request. A non-null link is copied to the clipboard as
 * plain text and success is signalled through the view model's copyLinkSuccess. The listener then
 * unregisters itself.
 */
package com.belrozo.videobox.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

class DirectChatLinkCopyListener(
    private val context: Context,
    private val model: MyProfileViewModel
) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
    override fun onMake1to1LinkCallback(link: String?, result: Int) {
        link?.also {
            with(model) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(link, link)
                clipboardManager.setPrimaryClip(clip)
                copyLinkSuccess.postValue(Unit)
            }
        }
        // Removal runs even when link is null, so each listener instance handles a single
        // callback; the result code is never checked.
        DeepLinkV2ManagerUI.getInstance().removeListener(this)
    }
}
