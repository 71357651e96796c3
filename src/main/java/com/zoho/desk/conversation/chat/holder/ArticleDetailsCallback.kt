/*
 * Receives fetched chat data and, only when it is article details whose URL equals the link this
 * callback was built with, fills the holder's title and description, makes them visible and colors
 * them with the primary text color. Any other data subtype is ignored. The URL check keeps a
 * reused holder from showing details that were fetched for a different link.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.gc.gc_base.ZDThemeUtil

internal class ArticleDetailsCallback(
    private val url: String,
    private val viewHolder: ArticleViewHolder
) : Function1<ZDChatData, Unit> {
    override fun invoke(data: ZDChatData) {
        if(data is ZDChatData.ZDArticlesDetails){
            val articleUrl = data.articleUrl;
            val title = data.title;
            val description = data.description;
            if(articleUrl == url) {
                viewHolder.articleTitle.text = title;
                viewHolder.articleTitle.visibility = View.VISIBLE
                viewHolder.articleTitle.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                viewHolder.articleDescription.text = description
                viewHolder.articleDescription.visibility = View.VISIBLE
                viewHolder.articleDescription.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            }
        }
    }
}
