package com.zoho.desk.asap.kb.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.utils.ArticleListCache

/**
 * Handles the callback for a sorted/filtered article list fetch.
 *
 * When [sortMode] == 5, articles are additionally cached in [ArticleListCache] using [listKey],
 * in the map matching [listType].
 *
 * @param onSuccess          Returns a raw [ArrayList] (from GSON deserialization), whether more
 *                           pages exist, and `false`.
 * @param onError            Receives the exception on empty result (104) or API failure.
 * @param sortMode           5 turns on caching; any other value is the page size that signals
 *                           more pages.
 * @param listType           Cache bucket key ("popularArticles", "mostViewedArticles", "recentArticles").
 * @param listKey            Key used in the cache map for this list.
 */
class SortedArticlesHandler(
    private val repo: KBAPIRepo,
    private val sortMode: Int,
    private val listType: String,
    private val listKey: String?,
    private val onSuccess: (List<KBArticleEntity>, Boolean, Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.ArticlesCallback {

    override fun onArticlesDownloaded(kbArticlesList: KBArticlesList) {
        // Null or empty data gives 104, and nothing is cached.
        if (kbArticlesList.data.isNullOrEmpty()) {
            onError(ZDPortalException(104, "No data"))
        } else {
            // This is typed Any because onSuccess takes Any, but it holds an ArrayList of
            // KBArticleEntity.
            val res: ArrayList<KBArticleEntity> = repo.gsonObj.fromJson(
                repo.gsonObj.toJson(kbArticlesList.data),
                object : TypeToken<ArrayList<KBArticleEntity>>() {}.type
            )
            // Cache the list under its type
            if (sortMode == 5) {
                // An unknown listType or a null listKey caches nothing. The result is still
                // delivered.
                when (listType) {
                    "popularArticles" -> if (listKey != null) articleListCache().popularArticlesCache[listKey] = res
                    "mostViewedArticles" -> if (listKey != null) articleListCache().mostViewedCache[listKey] = res
                    "recentArticles" -> if (listKey != null) articleListCache().recentArticlesCache[listKey] = res
                }
            }
            // With sortMode 5, load-more is always false. Otherwise it is the page size: sortMode
            // 20 with 20 items gives true.
            onSuccess(res, sortMode != 5 && res.size == sortMode, false)
        }
    }

    override fun onException(exception: ZDPortalException) = onError(exception)

    /**
     * The first call creates the shared instance, and later calls reuse it.
     */
    private fun articleListCache(): ArticleListCache {
        var cache = ArticleListCache.instance
        if (cache == null) {
            cache = ArticleListCache()
            ArticleListCache.instance = cache
        }
        return cache
    }
}
