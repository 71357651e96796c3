/*
 * Renders TEXT and TICKET chats as a single TextView bubble. The text is read from the "message"
 * key of the JSON in typeObject, the bubble corners are shaped by position and direction, and
 * links are made clickable. bindContent only reshapes the corners. onBindContent also trims the
 * container and clears its background before filling in the text.
 */
package com.zoho.desk.conversation.chat.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.LinkifyTransformationMethod
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class TextMessageHolder(view: View, actionListener: ZDChatActionsInterface) :
    ChatMessageViewHolder(view, actionListener) {
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun bindContent() {
        BubbleBackgroundUtil.animateBubbleCorners(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR),
            textView,
            when {
                // When both flags are true, the message stands alone (FULL). With only isTop it
                // starts a group, with only isBottom it ends one, and with neither it is MIDDLE.
                messageModel.isTop && messageModel.isBottom -> BubbleType.FULL
                messageModel.isTop -> BubbleType.TOP
                messageModel.isBottom -> BubbleType.BOTTOM
                else -> BubbleType.MIDDLE
            },
            messageModel.message.chat.direction
        )
    }

    override fun onBindContent() {

        // Only the child at index 0 is removed, and only when there are two or more children. For
        // example, 3 children leave 2.
        if (container.childCount > 1) {
            container.removeViewAt(0)
        }
        // The bubble shape is applied to textView, not to the container.
        container.background = null
        messageModel.message.chat.apply {
            // Text and color are set only when the type is TEXT or TICKET, the JSON parses, and it
            // has "message". Otherwise the view keeps whatever it held before.
            val jsonObject = ZDUtil.safeParseJson(typeObject)
            if ((type == "TEXT" || type =="TICKET") && jsonObject != null && jsonObject.has("message")) {
                textView.text = jsonObject.optString("message")
                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                textView.apply {
                    BubbleBackgroundUtil.animateBubbleCorners(
                        ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR),
                        textView,
                        when {
                            messageModel.isTop && messageModel.isBottom -> BubbleType.FULL
                            messageModel.isTop -> BubbleType.TOP
                            messageModel.isBottom -> BubbleType.BOTTOM
                            else -> BubbleType.MIDDLE
                        },
                        messageModel.message.chat.direction
                    )
                }

            }
        }
        // These are applied on every bind, after the text. LinkMovementMethod makes link spans
        // respond to taps.
        textView.transformationMethod = LinkifyTransformationMethod()
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
