/*
 * Routes one click to one of three handlers chosen by kind: 0 passes the payload chat model to an
 * AttachmentViewHolder's onActionClick, 1 sends the payload string through a ChatFragment's chat
 * input, and any other kind hands the payload list and view to
 * PhonePBXVoiceMailFragment.forwardUndoDelete. target and payload must have the types cast for
 * that kind, or the cast throws.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import integrity.ipc.ChatFragment
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailFragment

class ActionClickHandler(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as AttachmentViewHolder).onActionClick(payload as NewChatModel, v)

            1 -> {
                val fragment = target as ChatFragment
                val message = payload as String
                // The same string goes as both the shown text and the value of a dropdown widget
                // input, with null for the last argument.
                fragment.chatInput.sendWidgetInput(
                    message,
                    Message.Type.WidgetInputDropdown,
                    message,
                    null
                )
            }

            else -> {
                PhonePBXVoiceMailFragment.`forwardUndoDelete`(
                    target as PhonePBXVoiceMailFragment,
                    payload as List<*>,
                    v
                )
            }
        }
    }
}
