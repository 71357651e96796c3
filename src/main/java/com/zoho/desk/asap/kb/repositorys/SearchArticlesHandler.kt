package com.zoho.desk.asap.kb.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.kb.entities.KBArticleEntity

/**
 * Handles callback for paginated article search results.
 * Stores the results in the DB.
 *
 * @param onSuccess Receives results list, load-more flag, `false` and the search [query] string.
 * @param onError   Receives the exception.
 * @param query     The search term string forwarded to [onSuccess].
 */
class SearchArticlesHandler(
    private val repo: KBAPIRepo,
    private val onSuccess: (ArrayList<KBArticleEntity>, Boolean, Boolean, String) -> Unit,
    private val query: String,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.ArticlesCallback {

    override fun onArticlesDownloaded(kbArticlesList: KBArticlesList) {
        var isLoadMoreAvailable = false
        var res = ArrayList<KBArticleEntity>()
        // Null or empty data still calls onSuccess, with an empty list and load-more false.
        // Nothing is stored.
        kbArticlesList.data?.takeIf { it.isNotEmpty() }?.let {
            // 50 results count as a full page.
            isLoadMoreAvailable = kbArticlesList.data.size == 50
            res = repo.gsonObj.fromJson<ArrayList<KBArticleEntity>>(
                repo.gsonObj.toJson(kbArticlesList.data),
                object : TypeToken<ArrayList<KBArticleEntity>>() {}.type
            )
            // Results are stored without a category link.
            repo.kbDatabase.deskKBArticleDAO().insertArticles(res)
        }
        // The query is forwarded unchanged with the results.
        onSuccess(res, isLoadMoreAvailable, false, query)
    }

    override fun onException(exception: ZDPortalException) = onError(exception)
}
