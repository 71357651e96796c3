/*
 * Observes a Boolean value: on true, exports the chat held by the fragment's inner chat adapter to
 * PDF; with no adapter, nothing happens.
 */
package com.zoho.gc

import androidx.lifecycle.Observer

import com.zoho.desk.conversation.util.ZDExportChat

internal class ExportChatObserver(val fragment: ChatFragment2): Observer<Any?> {
    override fun onChanged(t: Any?) {
        if (t as Boolean)

        {
            val newAdapter = fragment.chatFragment?.chatAdapter

            if (newAdapter != null)
                ZDExportChat.exportChatToPdf(fragment.requireContext(), newAdapter)
        }
    }
}
