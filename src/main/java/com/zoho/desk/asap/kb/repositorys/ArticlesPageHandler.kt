package com.zoho.desk.asap.kb.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.utils.ArticleListCache

/**
 * Handles the callback for a paginated article list fetch by category.
 * Persists results to the DB, then queries the stored articles of the category to decide
 * whether more pages exist.
 *
 * When [pageIndex] == 1, articles are stored together with [categoryId].
 * For subsequent pages, articles are inserted as they are.
 *
 * @param onSuccess    Receives the converted [ArrayList] of entities, whether more pages exist,
 *                     and `false`.
 * @param onError      Receives the exception on failure or empty result (104).
 * @param pageIndex    1-based page number being fetched.
 * @param categoryId   Category being fetched.
 */
class ArticlesPageHandler(
    private val repo: KBAPIRepo,
    private val pageIndex: Int,
    private val categoryId: String,
    private val onError: (ZDPortalException) -> Unit,
    private val onSuccess: (ArrayList<KBArticleEntity>, Boolean, Boolean) -> Unit
) : ZDPortalCallback.ArticlesCallback {

    override fun onArticlesDownloaded(kbArticlesList: KBArticlesList) {
        val kRes: ArrayList<KBArticleEntity> = repo.gsonObj
            .fromJson(
                repo.gsonObj.toJson(kbArticlesList.data),
                object : TypeToken<ArrayList<KBArticleEntity>>() {}.type
            )
        // Only page 1 links the articles to categoryId. Later pages use the plain insert.
        if (pageIndex == 1) repo.kbDatabase.deskKBArticleDAO().insertCategoryArticles(kRes, categoryId)
        else repo.kbDatabase.deskKBArticleDAO().insertArticles(kRes)

        // The shared cache is created on first use so its article filter can be read.
        var articleListCache = ArticleListCache.instance
        if (articleListCache == null) {
            articleListCache = ArticleListCache()
            ArticleListCache.instance = articleListCache
        }
        // The stored articles of the category decide whether more pages exist
        val res = repo.kbDatabase.deskKBArticleDAO()
            .getCategoryArticles(categoryId, articleListCache.getArticleFilter(repo.context))

        // Both callbacks run here: onError with 104, then onSuccess with load-more false.
        if (res.isEmpty()) onError(ZDPortalException(104, "No data"))
        onSuccess(
            kRes,
            res.isNotEmpty() && res.size - (pageIndex - 1) == 50,
            false
        )
    }

    override fun onException(exception: ZDPortalException) {
        // Only a failed first page clears the category's stored articles, and never for 101. Later
        // page failures keep earlier pages.
        if (pageIndex == 1 && exception.errorCode != 101)
            repo.kbDatabase.deskKBArticleDAO().deleteCategoryArticles(categoryId)
        onError(exception)
    }
}
