package com.zoho.desk.asap.kb.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.api.response.KBPrevNextArticlesList

/**
 * Handles callback for fetching adjacent (previous and next) articles for a given article.
 *
 * The raw API response contains arrays of previous and next articles. This handler
 * merges them and windows a maximum of 5 items:
 * - If both sides have more than 2 items → start 2 articles before the current one.
 * - If more than 4 previous and at most 2 next items → show the last 5.
 * - Otherwise → show the first 5.
 *
 * `isLoadMoreAvailable = true` only when total adjacent count > 5.
 */
class PrevNextArticlesHandler(
    private val repo: KBAPIRepo,
    private val onError: (ZDPortalException) -> Unit,
    private val onSuccess: (List<KBArticleEntity>, Boolean, Boolean) -> Unit
) : ZDPortalCallback.KBPrevNextArticlesCallback {

    override fun onArticlesDownloaded(list: KBPrevNextArticlesList?) {
        val p: Int = list?.previousArticles?.size ?: 0
        val n: Int = list?.nextArticles?.size ?: 0
        // An empty merged list becomes null, and then neither callback runs.
        var listObj: ArrayList<KBArticleEntity>? = ArrayList()
        var currentIndex = 0
        // For example, p=5 and n=4 start at 3. The window covers the last two previous articles
        // and the first three next ones.
        if (p > 2 && n > 2) currentIndex = p - 2      // two articles before the current one
        // For example, p=6 and n=1 give start 2. Seven items then yield indices 2 to 6, the last
        // 5.
        if (p > 2 && n <= 2 && p > 4) currentIndex = p - (5 - n)
        list?.let {
            listObj?.addAll(
                repo.gsonObj.fromJson(
                    repo.gsonObj.toJson(it.previousArticles),
                    object : TypeToken<ArrayList<KBArticleEntity>>() {}.type
                )
            )
            listObj?.addAll(
                repo.gsonObj.fromJson(
                    repo.gsonObj.toJson(it.nextArticles),
                    object : TypeToken<ArrayList<KBArticleEntity>>() {}.type
                )
            )
        }
        if (listObj?.isEmpty() == true) listObj = null
        listObj?.let {
            // The end is clamped to the list size, so short lists return everything from
            // currentIndex.
            val toIndex = if (currentIndex + 5 > it.size) it.size else currentIndex + 5
            // Load-more uses the raw counts: 6 adjacent articles give true.
            onSuccess(it.subList(currentIndex, toIndex), p + n > 5, false)
        }
    }

    /**
     * A null exception is dropped, and onError is not called.
     */
    override fun onException(e: ZDPortalException?) {
        e?.let { onError(it) }
    }
}
