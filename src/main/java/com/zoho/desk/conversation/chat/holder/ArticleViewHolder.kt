/*
 * Renders a chat message that carries an article link inside a left-colored bubble. onBindContent
 * splits the message text into the link and an optional quote, shows both, and asks the action
 * listener to fetch details for the link. Title and description start hidden and are revealed only
 * by ArticleDetailsCallback when the fetched URL matches the link. Tapping the inner card hands
 * the chat and link to OpenKbClickListener.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class ArticleViewHolder(view: View, actionListener: ZDChatActionsInterface) :
    ChatMessageViewHolder(view, actionListener) {
    val descriptionText: TextView = view.findViewById(R.id.description)
    val articleUrl: TextView = view.findViewById(R.id.article_url);
    val articleTitle: TextView = view.findViewById(R.id.article_title);
    val articleDescription: TextView = view.findViewById(R.id.article_description);
    val container3: ConstraintLayout = view.findViewById(R.id.holder)

    override fun onBindContent() {
        container.background = null;
        val model = messageModel
        val backgroundColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        val view = container
        val chatData = model.message.chat
        // The shape comes from isTop and isBottom: both true gives FULL, only one gives TOP or
        // BOTTOM, and neither gives MIDDLE.
        when {
            (model.isTop && model.isBottom) -> BubbleType.FULL
            model.isTop -> BubbleType.TOP
            model.isBottom -> BubbleType.BOTTOM
            else -> BubbleType.MIDDLE
        }.let {
            BubbleBackgroundUtil.animateBubbleCorners(
                backgroundColor,
                view,
                it,
                chatData.direction
            )
        }
        val chat = messageModel.message.chat
        val json = ZDUtil.safeParseJson(chat.typeObject)
        val url = json?.optString("message")
        // The first line is the article link; the text after it is shown as a quote
        val desc = url?.substringBefore("\n") ?: ""
        val link = url?.substringAfter("\n", url) ?: ""
        val quote = if (desc != link) link else ""

        container3.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND));
        container3.setOnClickListener(OpenKbClickListener(this, chat, desc))
        container3.isSelected = true
        BubbleBackgroundUtil.applyInputBackground(
            backgroundColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND),
            normalBorderColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            selectedBorderColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            view = container3
        )
        // Hidden on every bind so a reused row shows no earlier article's details until the
        // callback matches this link.
        articleTitle.visibility = View.GONE;
        articleDescription.visibility = View.GONE;
        // The query carries the session id, the message id and the link under "url"; the result
        // goes to the callback.
        actionListener.onDataFetch(
            ZDChatQuery.GetArticleDetail(
                chat.sessionId,
                chat.messageId,
                hashMapOf<String, Any>("url" to desc)
            ), ArticleDetailsCallback(desc, this)
        )
        // A blank or whitespace-only quote hides the view; otherwise the quote is prefixed with an
        // opening curly quote mark.
        descriptionText.visibility =
            if (quote.trim().isEmpty()) View.GONE else View.VISIBLE
        descriptionText.text = "\u201C $quote"

        descriptionText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        articleUrl.text = desc
        articleUrl.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

    }

    /**
     * Left empty; all drawing for this holder happens in onBindContent.
     */
    override fun bindContent() {

    }
}
