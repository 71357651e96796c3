/*
 * A click listener that holds untyped target, model and listener values and casts them by mode
 * when clicked. Mode 0 runs the chat submit flow. Any other mode passes the values, with the
 * clicked view, to ChatMailAdapter.onItemClick.
 */
package com.zoho.desk.conversation.chat.util

import android.view.View
import android.widget.Button
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import us.zoom.proguard.ChatMailAdapter
import us.zoom.proguard.ChatMailViewHolder
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup

class SubmitClickListener(
    val target: Any,
    val model: Any,
    val listener: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 handles the chat submit button, any other mode forwards the click to the chat mail adapter
        when (mode) {
            // The casts throw if the values don't match the types this mode expects.
            0 -> SubmitButtonBinder.submit(target as Button, model as NewChatModel, listener as ZDChatActionsInterface)

            else -> {
                val layoutDetail = target as ChatMailViewHolder
                val chatModel = model as ChatMailAdapter
                val actionListener = listener as ChatMailGroup
                ChatMailAdapter.onItemClick(chatModel, layoutDetail, actionListener, view)
            }
        }
    }
}
