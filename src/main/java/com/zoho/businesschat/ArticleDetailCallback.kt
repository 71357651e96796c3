/*
 * Receives one article's title and description, and acts only when the reported URL equals the URL
 * this callback was created for; results for any other URL are ignored.
 */
package com.zoho.businesschat

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.pojo.ZDArticleMeta
import com.zoho.gc.gc_base.ZDChatCallback

internal class ArticleDetailCallback(
    private val expectedUrl: String,
    private val articleMetas: HashMap<String, ZDArticleMeta>,
    private val callback: (ZDChatData.ZDArticlesDetails) -> Unit,
    private val query: ZDChatQuery
) : ZDChatCallback.ZDAsapHook.ZDArticleSuccess {
    override fun onSuccess(articleUrl: String, title: String, description: String) {
        if (articleUrl == expectedUrl) {
            // Caches the metadata in the shared map before notifying; query must be a
            // GetArticleDetail, or the cast below throws.
            articleMetas[expectedUrl] = ZDArticleMeta(articleUrl, title, description)
            callback(
                ZDChatData.ZDArticlesDetails(
                    (query as ZDChatQuery.GetArticleDetail).sessionId,
                    query.messageId,
                    articleUrl,
                    title,
                    description
                )
            )
        }
    }

}
