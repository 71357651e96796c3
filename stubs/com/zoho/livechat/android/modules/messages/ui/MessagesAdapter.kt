package com.zoho.livechat.android.modules.messages.ui

import android.widget.TextView
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for the live-chat SDK's message list adapter (the SDK's core is not in this tree): only
 * its text helper, which the tree's message rows call, and the text typed into an input card
 * (`inputCardValues`, under the key "value"), which the rows keep there so that it outlives a rebinding; and the
 * width of the chat's message list (`availableWidth`, in pixels), as the chat screen measured it.
 */
class MessagesAdapter {
    @JvmField var inputCardValues: java.util.Hashtable<String, String>? = null

    companion object {
        /** The message list's measured width in pixels; 0 until the list has been measured. */
        @JvmField var availableWidth: Int = 0

        /** Shows [content], the text of [message], in [textView]; [operatorSide] and [flag] are the row's, not used here. */
        @JvmStatic
        fun setMessageText(textView: TextView?, content: String?, message: Message, operatorSide: Boolean, flag: Boolean) {
            textView?.text = content
        }

        /** Shows [content] for [message] in [textView], a row's text that is not the message's own. */
        @JvmStatic
        fun setText(textView: TextView?, content: String?, message: Message, operatorSide: Boolean) {
            textView?.text = content
        }
    }
}
