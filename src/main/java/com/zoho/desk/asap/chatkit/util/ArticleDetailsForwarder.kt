/*
 * Bridges a knowledge-base article lookup back to the chat hook, passing the requested link with
 * the downloaded article's title and summary.
 */
package com.zoho.desk.asap.chatkit.util

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticle
import com.zoho.gc.gc_base.ZDChatCallback

class ArticleDetailsForwarder(val articleLink: String, val articleSuccess: ZDChatCallback.ZDAsapHook.ZDArticleSuccess) : ZDPortalCallback.ArticleDetailsCallback {
    override fun onArticleDetailsDownloaded(kbArticle: KBArticle) {
        articleSuccess.onSuccess(articleLink, kbArticle.title, kbArticle.summary)
    }

    /**
     * Only a successful download reaches the hook; a failure gives it no call.
     */
    override fun onException(exception: ZDPortalException) {
    }
}
