/*
 * Shows a prompt with a button offering either to submit a ticket or to chat with an agent. Fixed
 * colors and the button's corner radius are set once in init. onBindContent shapes the bubble and
 * asks actionListener for the SalesIQ config through onDataFetch, passing applyChatLabels as the
 * callback that picks the button and hint labels. It then renders the message HTML and wires the
 * button to MoreAssistanceClickListener.
 */
package com.zoho.desk.conversation.chat.holder

import android.text.Html
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class TicketPromptHolder(view: View, actionListener: ZDChatActionsInterface) :
    ChatMessageViewHolder(view, actionListener) {
    private val textView: TextView = itemView.findViewById(R.id.text)
    internal val hintView: TextView = itemView.findViewById(R.id.hint)
    internal val submitButton: MaterialButton = itemView.findViewById(R.id.submit_ticket)

    /**
     * Only a SalesIqEnabled result with isEnabled true switches to the agent-chat labels. Any
     * other ZDChatData, including SalesIqEnabled with false, gets the ticket labels.
     */
    fun applyChatLabels(chatData: ZDChatData) {
        if (chatData is ZDChatData.SalesIqEnabled && chatData.isEnabled) {
            submitButton.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_AGENT)
            hintView.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.ASK_AGENT)
        } else {
            submitButton.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_TICKET)
            hintView.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_AS_TICKET)
        }
    }

    init {
        // A null ripple color removes the press ripple. cornerRadius is in pixels, so 15 stays
        // 15px on every screen density.
        submitButton.rippleColor = null
        submitButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        submitButton.cornerRadius = 15
        submitButton.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        hintView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
    }


    /**
     * All binding for this holder happens in onBindContent.
     */
    override fun bindContent() {

    }

    override fun onBindContent() {
        BubbleBackgroundUtil.animateBubbleCorners(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR),
            container,
            when {
                messageModel.isTop && messageModel.isBottom -> BubbleType.FULL
                messageModel.isTop -> BubbleType.TOP
                messageModel.isBottom -> BubbleType.BOTTOM
                else -> BubbleType.MIDDLE
            },
            messageModel.message.chat.direction
        )


        messageModel.message.chat.apply {
            // The button's and hint's labels come back through this callback from onDataFetch.
            actionListener.onDataFetch(
                ZDChatQuery.SalesIqConfig(sessionId, messageId),
                ::applyChatLabels
            )
            // A missing or unparsable typeObject, or a missing "message" key, gives an empty
            // string. trim removes leading and trailing whitespace, such as the newlines fromHtml
            // adds after a paragraph.
            val message = Html.fromHtml(
                ZDUtil.safeParseJson(typeObject)?.optString("message") ?: "",
                Html.FROM_HTML_MODE_LEGACY
            ).trim()

            textView.text = message

            // The listener is recreated on each bind and bound to this holder.
            submitButton.setOnClickListener(MoreAssistanceClickListener( this@TicketPromptHolder))

        }
    }


}
