package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList

/**
 * Passes a fetched article list on without touching the DB.
 *
 * On success, passes the raw [KBArticlesList] to [onSuccess] –
 * the caller is responsible for parsing.
 * On failure, calls [onFailure] with the exception.
 *
 * @param onSuccess Receives the raw [KBArticlesList].
 * @param onFailure Receives the exception.
 */
class ArticlesFallbackHandler(
    private val onFailure: (ZDPortalException) -> Unit,
    private val onSuccess: (KBArticlesList) -> Unit
) : ZDPortalCallback.ArticlesCallback {
    override fun onArticlesDownloaded(kbArticlesList: KBArticlesList) = onSuccess(kbArticlesList)
    override fun onException(exception: ZDPortalException) = onFailure(exception)
}
