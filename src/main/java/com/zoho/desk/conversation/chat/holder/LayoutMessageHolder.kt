/*
 * Renders a LAYOUT-type chat message as either a plain text bubble or rich HTML content, choosing
 * per layout entry. onBindContent resets both views and backgrounds, then walks message.layouts in
 * order. Each TEXT or HTML entry switches which of the two views is visible, so the last such
 * entry decides what shows. Other entry types and non-LAYOUT messages leave both views hidden.
 */
package com.zoho.desk.conversation.chat.holder

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.ZDRichTextEditor
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ChatLinkMovementMethod2
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

class LayoutMessageHolder(
    view: View,
    actionListener: ZDChatActionsInterface
) : ChatMessageViewHolder(view, actionListener) {

    /**
     * The container must be a ConstraintLayout in this item's layout, or the cast throws when the
     * holder is built.
     */
    private val rootLayout = container as ConstraintLayout
    private val textView: TextView = itemView.findViewById(R.id.text_view)
    private val richEditor: ZDRichTextEditor = itemView.findViewById(R.id.message)

    init {
        // The editor listener is attached once here, not on each bind.
        richEditor.setOnEditListener(LeftBubbleEditorListener(richEditor))
    }

    override fun getContainerView(): ViewGroup = rootLayout

    override fun bindContent() {
        dateView.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }

    override fun onBindContent() {
        // Reset first because holders are reused, and a previous message may have left a view
        // visible or a background set.
        textView.visibility = View.GONE
        richEditor.visibility = View.GONE
        rootLayout.background = null
        richEditor.setBackgroundColor(Color.TRANSPARENT)

        val message = messageModel.message
        val chatModel = message.chat
        // Null layouts are treated as an empty list, so nothing is drawn.
        val baseLayout = message.layouts ?: emptyList()

        if (chatModel.type == "LAYOUT") {
            textView.setBackgroundColor(ZDThemeUtil.getColor(ZDColorEnum.LEFT_BUBBLE_COLOR))

            // Example: entries [TEXT, HTML] end with textView hidden and richEditor visible, since
            // the HTML branch runs last.
            baseLayout.forEach { layoutModel ->
                when (layoutModel.type) {
                    "TEXT" -> {
                        textView.visibility = View.VISIBLE
                        richEditor.visibility = View.GONE

                        val content = ZDUtil.safeParseJson(layoutModel.content)
                        textView.movementMethod =
                            ChatLinkMovementMethod2(LinkClickHandler(textView))

                        textView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
                        // The text comes from the content JSON's "text" field, or is empty when
                        // the JSON or the field is missing. It is parsed as legacy-mode HTML and
                        // trimmed of surrounding whitespace.
                        textView.setText(
                            Html.fromHtml(
                                content?.optString("text").orEmpty(),
                                Html.FROM_HTML_MODE_LEGACY
                            ).trim(),
                            TextView.BufferType.SPANNABLE
                        )
                        ChatHelper.applyBubbleStyle(
                            messageModel,
                            textView,
                            ZDThemeUtil.getColor(ZDColorEnum.LEFT_BUBBLE_COLOR)
                        )
                    }

                    "HTML" -> {
                        val content = ZDUtil.safeParseJson(layoutModel.content)

                        textView.visibility = View.GONE
                        richEditor.visibility = View.VISIBLE
                        val text = content?.optString("text")
                        var source = content?.optString("source")
                        // When text and source are both non-blank, source becomes a link: text
                        // "Docs" with source "a&b" gives <a href="a&amp;b">Docs</a>.
                        if (text?.isNotBlank() == true &&
                            source?.isNotBlank() == true
                        ) {
                            source = "<a href=\"${TextUtils.htmlEncode(source)}\">$text</a>"
                        }
                        // Without both text and source, source is passed as it is, and it may be
                        // empty, or null when the JSON doesn't parse.
                        richEditor.setContent(source)
                    }
                }

            }
        }

        dateView.visibility =
            if (messageModel.isBottom) View.VISIBLE else View.GONE
    }
}
