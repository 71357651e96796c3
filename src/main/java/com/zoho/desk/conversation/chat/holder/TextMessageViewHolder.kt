/*
 * Binds one chat message into a single text view inside the holder's container. bindPayloadBody
 * only reshapes the bubble, while bindBody first clears click and link handling left by an earlier
 * bind, then fills the text by chat type and styles the bubble. TEXT and LOCATION read fields from
 * the chat's JSON and use ChatHelper.applyBubbleStyle. LAYOUT joins each layout's label and picks
 * its corner shape from the isTop and isBottom flags.
 */
package com.zoho.desk.conversation.chat.holder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.LinkifyTransformationMethod
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

class TextMessageViewHolder(itemView: View, actionListener: ZDChatActionsInterface) :
    BaseChatHolder(itemView, actionListener) {

    /**
     * The view is looked up once per holder and reused on every bind of a recycled view.
     */
    val textView: TextView = container.findViewById(R.id.text_view)

    init {
        // The link color is set once at construction; no bind method resets it.
        textView.setLinkTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ON_PRIMARY))
    }

    override fun bindPayloadBody() {
        val msg = messageModel
        val accentColor = ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT)
        val chat = msg.message.chat

        // FULL must be tested before TOP and BOTTOM, because a message that both starts and ends
        // its group would otherwise get TOP.
        val bubbleType = when {
            msg.isTop && msg.isBottom -> BubbleType.FULL
            msg.isTop -> BubbleType.TOP
            msg.isBottom -> BubbleType.BOTTOM
            else -> BubbleType.MIDDLE
        }

        BubbleBackgroundUtil.animateBubbleCorners(
            accentColor,
            textView,
            bubbleType,
            chat.direction
        )
    }

    override fun bindBody() {
        val context = itemView.context
        val inflater = LayoutInflater.from(context)
        val chat = messageModel.message.chat
        val layouts = messageModel.message.layouts ?: emptyList()
        val isCarousel = layouts.any { it.arrangement == "carousel" }
        val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}

        // Holders are recycled, so a map click listener from an earlier LOCATION bind is removed
        // before any type is bound.
        textView.setOnClickListener(null)
        textView.isClickable = true
        textView.transformationMethod = LinkifyTransformationMethod()
        // LinkMovementMethod lets the text view dispatch taps to clickable link spans in its text.
        textView.movementMethod = LinkMovementMethod.getInstance()

        when (chat.type) {
            "TEXT" -> {
                // safeParseJson can yield null; in that case, or when "message" is missing, the
                // text is empty, since optString returns an empty string for absent keys.
                val jsonObject = ZDUtil.safeParseJson(chat.typeObject)
                textView.text = jsonObject?.optString("message") ?: ""
                textView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ON_PRIMARY))
                ChatHelper.applyBubbleStyle(messageModel, textView, ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
                return
            }

            "LOCATION" -> {
                val jsonObject = ZDUtil.safeParseJson(chat.typeObject)
                val lat = jsonObject?.optString("latitude") ?: ""
                val lon = jsonObject?.optString("longitude") ?: ""
                // For example, latitude "12.97" and longitude "77.59" show as "12.97, 77.59", and
                // a failed parse shows ", ".
                textView.text = "$lat, $lon"
                textView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ON_PRIMARY))
                // The listener gets the parsed object even when it is null.
                textView.setOnClickListener(MapLocationClickListener(jsonObject, textView))
                ChatHelper.applyBubbleStyle(messageModel, textView, ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
                return
            }

            "LAYOUT" -> {
                val msg = messageModel
                // joinToString's default separator means that two layouts labelled "Yes" and "No"
                // give the text "Yes, No", and no layouts give an empty string.
                textView.text = layouts.joinToString(
                    transform = { layout ->
                        // A layout's label is its content's "text", as the view-all search reads it.
                        ZDUtil.safeParseJson(layout.content)?.optString("text") ?: ""
                    })

                textView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ON_PRIMARY))

                val accentColor = ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT)
                val chat = msg.message.chat

                // This is the same shape mapping as bindPayloadBody, with MIDDLE tested first;
                // FULL still precedes TOP and BOTTOM, so a lone message is fully rounded.
                when {
                    !msg.isTop && !msg.isBottom -> BubbleBackgroundUtil.animateBubbleCorners(
                        accentColor,
                        textView,
                        BubbleType.MIDDLE,
                        chat.direction
                    )

                    msg.isTop && msg.isBottom -> BubbleBackgroundUtil.animateBubbleCorners(
                        accentColor,
                        textView,
                        BubbleType.FULL,
                        chat.direction
                    )

                    msg.isTop -> BubbleBackgroundUtil.animateBubbleCorners(
                        accentColor,
                        textView,
                        BubbleType.TOP,
                        chat.direction
                    )

                    msg.isBottom -> BubbleBackgroundUtil.animateBubbleCorners(
                        accentColor,
                        textView,
                        BubbleType.BOTTOM,
                        chat.direction
                    )
                }
                return
            }
        }
    }
}
