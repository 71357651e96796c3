package app.chat.ui

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.livechat.tasks.ThemeUtils
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for the live-chat SDK's base message view holder (the SDK's core is not in this tree):
 * the row of one chat message, which keeps the chat and the message that it was last bound to.
 * Only the members that the tree's holders call.
 */
open class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The conversation and the message shown, once bound. */
    @JvmField var chat: SalesIQChat? = null
    @JvmField var message: Message? = null

    val context: Context get() = itemView.context

    /** Shows [message] of [chat] in this row. */
    open fun bind(chat: SalesIQChat?, message: Message) {
        this.chat = chat
        this.message = message
    }

    /** The row's message text, if its layout has one. */
    fun getMessageTextView(): TextView? = itemView.findViewById(R.id.siq_message_text)

    /** Whether the bound message came from the operator's side (anyone but the visitor). */
    fun isOperatorMessage(): Boolean = message?.sender != "visitor"

    /** Shows [message]'s time, in the device's time format, in [timeView]; [textOnly] says whether the row shows only text. */
    fun bindTimeView(message: Message, textOnly: Boolean, timeView: TextView?) {
        timeView ?: return
        timeView.text = DateFormat.getTimeFormat(timeView.context).format(message.clientTime)
        timeView.visibility = View.VISIBLE
    }

    companion object {
        /** Paints [view]'s background in the colour that its theme gives [attr]. */
        @JvmStatic
        fun applyBackgroundColor(view: View, attr: Int) = view.setBackgroundColor(ThemeUtils.resolveColor(attr, view.context))
    }
}
