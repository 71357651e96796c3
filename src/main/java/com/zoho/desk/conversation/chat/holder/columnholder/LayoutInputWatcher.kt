/*
 * Turns edits in a chat layout's text input into user-input chat actions, using only
 * onTextChanged; the before and after hooks do nothing.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.text.Editable
import android.text.TextWatcher
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout

internal class LayoutInputWatcher(val holder: InputBoxHolder, val model: NewChatModel, val layout: Layout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The holder's messageModel must be set before any edit. The action fires only while the
        // message is clickable and the text differs from the holder's stored chatLayout value, so
        // restoring that value into the field sends nothing. Non-blank text loses trailing
        // whitespace ("abc  " becomes "abc"), while blank text such as "   " is sent unchanged.
        if (holder.messageModel!!.isClickable && holder.chatLayout?.value != s.toString()) {
            val details = mapOf("layoutId" to (holder.layout?.id ?: ""), "value" to s.toString())
            holder.actionListener.onAction(ZDChatAction.UserInput(model.message.chat.sessionId, model.message.chat.messageId, layout.id, if(s!=null && s.isNotBlank()) s.trimEnd().toString() else s.toString()))
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
