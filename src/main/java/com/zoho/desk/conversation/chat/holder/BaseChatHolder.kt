/*
 * Base view holder for chat bubbles that binds one NewChatModel into a body drawn by the subclass
 * plus shared name, date and error views. Both bind calls store the model, let the subclass draw
 * its body, then run the same date, error and name steps in that order. The helper steps read
 * messageModel, so one bind call must run first. An ERROR status shows the chat's message as a
 * tappable error line that opens a bottom sheet through InflaterClickListener.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

abstract class BaseChatHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : ErrorMessageViewHolder(view) {

    /**
     * Set by each bind call; it is lateinit, so reading it before the first bind throws.
     */
    lateinit var messageModel: NewChatModel
    val container: ViewGroup = itemView.findViewById(R.id.container)
    protected val dateView: TextView = itemView.findViewById(R.id.date)
    protected val nameView: TextView = itemView.findViewById(R.id.name)

    protected abstract fun bindBody()

    protected abstract fun bindPayloadBody()

    /**
     * The name label is fixed to the YOU resource for the holder's whole life; only its visibility
     * changes per bind.
     */
    init {
        dateView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
        nameView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
        nameView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.YOU)
    }

    fun bind(messageModel: NewChatModel) {
        this.messageModel = messageModel
        val chatModel = messageModel.message.chat

        bindBody()
        ZDUIUtil.setDate(dateView, chatModel)
        bindErrorState()
        // This runs after ZDUIUtil.setDate, so the visibility and text it gives dateView are what
        // stays on screen.
        bindNameAndDate()
    }

    fun bindWithPayloads(payloads: List<Any>, messageModel: NewChatModel) {
        this.messageModel = messageModel
        val chatModel = messageModel.message.chat

        bindPayloadBody()
        ZDUIUtil.setDate(dateView, chatModel)
        bindErrorState()
        bindNameAndDate()
    }

    protected fun bindNameAndDate() {
        val chatModel = messageModel.message.chat
        // The name shows only on the first message of a group; the date shows on the last one or
        // when the message counts as skipped.
        nameView.visibility = if (messageModel.isTop) View.VISIBLE else View.GONE
        dateView.visibility =
            if (messageModel.isBottom || ZDSkipUtil.isSkipped(messageModel)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // An empty messageId gives blank text, status SUBMITTED gives the SENDING label plus
        // "...", and otherwise createdTime shows in 12-hour form such as 09:05 PM.
        dateView.text =
            if (chatModel.messageId.isNotEmpty()) {
                if (chatModel.status == "SUBMITTED") {
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SENDING) + "..."
                } else {
                    ZDDateUtil.convertMillisToString(chatModel.createdTime, "hh:mm a")
                }

            } else {
                ""
            }
    }

    protected fun bindErrorState() {
        val inflater = LayoutInflater.from(itemView.context)
        val chatModel = messageModel.message.chat
        if (chatModel.status == "ERROR") {
            errorMessageView?.visibility = View.VISIBLE
            errorMessageView?.text = chatModel.message
            // A new listener is set on every bind, and it reads messageModel from the holder when
            // clicked.
            errorMessageView?.setOnClickListener(InflaterClickListener(this, inflater))
        } else {
            errorMessageView?.visibility = View.GONE
        }
    }

}
