package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList

/**
 * Passes a fetched article list on without touching the DB.
 *
 * On success, passes the raw [KBArticlesList] to [onSuccess] –
 * the caller is responsible for parsing.
 * On failure, calls [onFailure] with `null`.
 *
 * @param onSuccess Receives the raw [KBArticlesList].
 * @param onFailure Called with null on any error.
 */
class ArticlesFallbackHandler(
    private val onFailure: (KBArticlesList?) -> Unit,
    private val onSuccess: (KBArticlesList) -> Unit
) : ZDPortalCallback.ArticlesCallback {
    override fun onArticlesDownloaded(kbArticlesList: KBArticlesList) = onSuccess(kbArticlesList)
    /**
     * The exception is discarded. Callers detect failure only by the null argument.
     */
    override fun onException(exception: ZDPortalException) = onFailure(null)
}
