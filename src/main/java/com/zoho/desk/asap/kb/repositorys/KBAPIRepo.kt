/*
 * Loads knowledge-base categories, articles, comments, attachments, feedback and votes through
 * ZDPortalKBAPI. Each request is paired with a handler object that carries the caller's success
 * and failure lambdas, and most handlers also get this repo. Several first-page reads answer from
 * the kbDatabase DAOs or the shared ArticleListCache before the network request is sent, so a
 * caller can receive local data before any network result. Every cache-locale query creates the
 * ArticleListCache singleton on first use and takes its locale from it. parseCategories writes a
 * fetched category list into the database, or clears stored rows when the list is empty, and then
 * reports what the database holds.
 */
package com.zoho.desk.asap.kb.repositorys

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalKBAPI
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.ArticleComment
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.api.response.KBCategoriesList
import com.zoho.desk.asap.api.response.KBCategory
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.kb.entities.KBArticleBaseEntity
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.entities.KBCategoryEntitiy
import com.zoho.desk.asap.kb.localdata.DeskKBDatabase
import com.zoho.desk.asap.kb.utils.ArticleListCache
import com.zoho.answerbot.chat.util.DataCallbackAdapter

/**
 * getInstance keeps one shared instance in the companion, but the constructor is public, so
 * constructing directly bypasses that sharing.
 */
class KBAPIRepo(val context: Context) {

    /**
     * Database from getInMemoryDatabaseDeskKBDatabase; its DAOs supply the local first answers for
     * categories, article pages, single articles and search.
     */
    var kbDatabase = DeskKBDatabase.getInMemoryDatabaseDeskKBDatabase(context)
    /**
     * Supplies the department id, which is added as a filter to root-category and search requests
     * only when it is non-empty.
     */
    var prefUtil: ZohoDeskPrefUtil = ZohoDeskPrefUtil.getInstance(context)

    companion object {
        private var instance: KBAPIRepo? = null
        // Returns the stored instance, creating it on the first call; later calls ignore their
        // Context, so the first caller's Context is the one kept.
        fun getInstance(c: Context): KBAPIRepo =
            instance ?: KBAPIRepo(c).also { instance = it }

    }

     var gsonObj: Gson = Gson()


    /**
     * Passes isRefreshing and isLoadMoreAvail through to onSuccess unchanged. An empty local read
     * fails with 104 only when isRefreshing is false; callers pass true exactly when they go on to
     * send a network request, so that request settles the empty case instead.
     */
    private fun fetchLocalCategories(categoryId: String?,onSuccess: (List<KBCategoryEntitiy>,Boolean,Boolean)-> Unit, onFailure: (ZDPortalException)->Unit,isRefreshing: Boolean,isLoadMoreAvail:Boolean) {
        val localCategories: List<KBCategoryEntitiy> = kbDatabase.deskKBDAO()
            .getKBCategories(categoryId, (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
        if (localCategories.isNotEmpty()) {
            onSuccess(localCategories, isRefreshing, isLoadMoreAvail)
        } else if(!isRefreshing) {
            onFailure(ZDPortalException(104, "No data"))
        }
    }

    /**
     * A non-empty list is synced through syncKBCategories; with skipSync the list it returns is
     * reported at once and the database is not re-read. Otherwise the method re-reads the database
     * for the cache locale, fails with 104 if that read is empty, and always sends false as the
     * refreshing flag.
     */
    fun parseCategories(categoryId: String?,categoryNode: KBCategory?,kbCategoriesList: KBCategoriesList?, onSuccess: (List<KBCategoryEntitiy>, Boolean, Boolean) -> Unit, onFailure: (ZDPortalException) -> Unit,skipSync: Boolean,isLoadMoreAvail:Boolean) {
        Gson()
        if (kbCategoriesList != null && kbCategoriesList.data != null && !kbCategoriesList.data.isNullOrEmpty()) {
            val categories = kbDatabase.syncKBCategories(categoryId,categoryNode,kbCategoriesList.data, skipSync)
            if (skipSync) {
                onSuccess(categories, false, isLoadMoreAvail)
                return
            }
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a missing categoryId leads to
            // deleteAll rather than a per-category delete.
            if(TextUtils.isEmpty(categoryId)) {
                kbDatabase.deskKBDAO().deleteAll()
            } else {
                kbDatabase.deskKBDAO().deleteByCategory(categoryId)
            }
        }
        val localCategories: List<KBCategoryEntitiy> = kbDatabase.deskKBDAO().getKBCategories(categoryId,(ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
        if (localCategories.isEmpty()) {
            onFailure(ZDPortalException(104, "No data"))
        } else
            onSuccess(localCategories, false, isLoadMoreAvail)
    }

    fun articleFeedback(
        articleId: String?,
        localeId: String?,
        data: HashMap<String, String>,
        onSuccess: () -> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {
        // Success or failure reaches the caller only through ArticleFeedbackHandler; the trailing
        // argument is passed as null.
        ZDPortalKBAPI.articleFeedback(ArticleFeedbackHandler(onSuccess, onFailure), articleId, localeId, data, null )
    }

    fun getArticle(
        articleId: String,
        isPermaLink: Boolean,
        onSuccess: (KBArticleEntity)-> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {
        // A stored row counts as a hit only if answer is non-null; a row without answer falls
        // through to a network fetch.
        val localArticle: KBArticleBaseEntity? = kbDatabase.deskKBArticleDAO().getArticle(articleId,(ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
        if(localArticle != null && localArticle.answer != null) {
            // The cast requires the DAO to return a KBArticleEntity for this row; any other
            // subtype would throw ClassCastException.
            onSuccess(localArticle as KBArticleEntity)
        } else {
            val detailsHandler = ArticleDetailsHandler(this, onSuccess, onFailure)
            // With isPermaLink, articleId is sent under the "permalink" key with no locale;
            // otherwise it is used as an id and fetched for the cache locale.
            if(isPermaLink) {
                ZDPortalKBAPI.getArticleDetailsWithPermalink(
                    detailsHandler,
                    hashMapOf("permalink" to articleId)
                )
            } else {
                ZDPortalKBAPI.getArticleDetails(
                    detailsHandler,
                    articleId,
                    (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context),
                    null
                )
            }
        }

    }

    fun getArticleAttchments(
        articleId: String?,
        localeId: String?,
        onSuccess: (ArrayList<ASAPAttachment>)-> Unit,
        onFailure: ()-> Unit
    ) {
        // Unlike the other methods, onFailure takes no exception here; AttachmentsHandler also
        // receives this repo and the article id.
        ZDPortalKBAPI.getArticleAttachments(AttachmentsHandler(onSuccess, this, articleId, onFailure), articleId, localeId, null )
    }

    fun getArticleComments(
        articleId: String?,
        localeId: String?,
        from: Int,
        onSuccess: (ArrayList<ArticleComment>, Boolean)-> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {
        val commentsHandler = ArticleCommentsHandler(onSuccess, onFailure)
        // Asks for at most 50 comments starting at offset from, with sortBy -commentedTime.
        val param = HashMap<String, String>()
        param["from"] = from.toString()
        param["limit"] = "50"
        param["sortBy"] = "-commentedTime"
        ZDPortalKBAPI.getArticleComments(commentsHandler, articleId, localeId, param)
    }

    fun getArticles(
        categoryId: String,
        from: Int,
        onSuccess: (List<KBArticleEntity>,Boolean,Boolean)-> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {

        // On the first page, show locally stored articles before the network result arrives
        if(from==1) {
            // The !! requires the DAO to return a non-null list. A non-empty local page is
            // reported with refreshing false and load-more true; an empty one is not reported and
            // the network handler alone answers.
            val localArticles = kbDatabase.deskKBArticleDAO().getArticles(categoryId,(ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
            if(localArticles!!.isNotEmpty()) {
                onSuccess(localArticles,false,true)
            }
        }

        // Every page asks for 50 articles; the handler receives from and categoryId along with
        // both callbacks.
        val articlesHandler = ArticlesPageHandler(this, from, categoryId, onFailure, onSuccess)
        val params = hashMapOf("categoryId" to categoryId, "from" to from.toString(), "limit" to "50", "locale" to (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
        ZDPortalKBAPI.getArticlesList(articlesHandler, params)
    }

    fun getArticlesByTags(
        categoryId: String?,
        tag: String,
        from: Int,
        onSuccess: (List<KBArticleEntity>,Boolean,Boolean) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {
        val tagList = hashMapOf("tag" to tag, "from" to from.toString())

        // A null categoryId sends no category filter with the tag search.
        categoryId?.let {
            tagList["categoryId"] = categoryId
        }

        tagList["limit"] = "50"
        tagList["locale"] = (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context)

        // DataCallbackAdapter receives this repo and both callbacks.
        ZDPortalKBAPI.articlesSearchByTag(DataCallbackAdapter(this, onFailure, onSuccess), tagList)

    }

    fun getArticlesWithSortBy(
        categoryId: String?,
        from: Int,
        limit: Int,
        articleType: String,
        onSuccess: (List<KBArticleEntity>,Boolean,Boolean) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {

        // Example: popularArticles gives -likeCount, mostViewedArticles gives -viewCount, and any
        // other type, including recentArticles, gives -createdTime.
        val sortBy = if(articleType== "popularArticles") "-likeCount" else if(articleType== "mostViewedArticles") "-viewCount" else "-createdTime"

        // Five-item section previews are served from the in-memory cache when available
        if (limit == 5) {
            // Only a limit of exactly 5 consults the cache, keyed by categoryId as given (null and
            // "-1" are separate keys). A non-empty hit is reported with both flags false and
            // returns before any request; an unknown type or a missing or empty entry falls
            // through to the network.
            when (articleType) {
                "recentArticles" -> {
                    (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).recentArticlesCache[categoryId]?.takeIf { it.isNotEmpty() }
                        ?.let {
                            onSuccess(it, false, false)
                            return
                        }
                }

                "popularArticles" -> {
                    (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).popularArticlesCache[categoryId]?.takeIf { it.isNotEmpty() }
                        ?.let {
                            onSuccess(it, false, false)
                            return
                        }
                }

                "mostViewedArticles" -> {
                    (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).mostViewedCache[categoryId]?.takeIf { it.isNotEmpty() }?.let {
                        onSuccess(it, false, false)
                        return
                    }
                }
            }
        }

        val params = HashMap<String, String>()
        params["from"] = from.toString()
        params["limit"] = limit.toString()
        params["locale"] = (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context)
        params["sortBy"] = sortBy
        // Asks the API to include articles from child categories.
        params["includeChildCategoryArticles"] = "true"

        when {
            // Null and "-1" both send no categoryId parameter. For example, "-1" is dropped here,
            // while the cache lookup above and SortedArticlesHandler still see "-1".
            categoryId == null || categoryId == "-1" -> null
            else -> categoryId
        }?.let { validCategoryId ->
            params["categoryId"] = validCategoryId
        }



        // The handler gets limit, articleType and categoryId along with both callbacks.
        ZDPortalKBAPI.getArticlesList(SortedArticlesHandler(this, limit, articleType, categoryId, onSuccess, onFailure), params)
    }

    fun getCategories(
        categoryId: String,
        isFirstNav: Boolean,
        onSuccess: (List<KBCategoryEntitiy>,Boolean,Boolean) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {
        // Local categories are reported first, with isFirstNav as the refreshing flag. When
        // isFirstNav is false no request follows, so the local read is the whole answer and an
        // empty store fails with 104.
        fetchLocalCategories(categoryId,onSuccess,onFailure, isFirstNav, false)

        val params = hashMapOf("locale" to (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context),
            "hasArticles" to "true")

        val getCategoriesHandler = CategoryTreeHandler(this, categoryId, onSuccess, onFailure)

        if(isFirstNav) {
            // Only first navigation fetches the category tree, asking for section and article
            // counts.
            params["include"] = "sectionsCount,articlesCount,allArticleCount"
            ZDPortalKBAPI.getKBCategoriesTree(getCategoriesHandler, categoryId, params)
        }

    }

    fun getCategoryWithPermaLink(
        permaLink: String,
        onSuccess: (KBCategory)-> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {
        // Requests the same counts as the category tree, with the category identified by permalink
        // instead of by id.
        val params = hashMapOf("permalink" to permaLink, "include" to "sectionsCount,articlesCount,allArticleCount", "locale" to (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context), "hasArticles" to "true")
        ZDPortalKBAPI.getKBCategoryWithPermalink(RootCategoryHandler(this, onFailure, onSuccess), params)
    }

    fun getPrevNextArticles(
        articleData: KBArticleEntity?,
        onSuccess: (List<KBArticleEntity>, Boolean, Boolean)-> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {
        val params = HashMap<String, String>()
        val locale = (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context)
        // Asks for up to 6 articles; a null articleData sends a null article id.
        params["limit"] = "6"
        ZDPortalKBAPI.getPrevNextArticles(articleData?.id, locale, PrevNextArticlesHandler(this, onFailure, onSuccess), params)
    }

    fun getRelatedArticles(
        articleId: String?,
        articleLocale: String,
        categoryId: String?,
        onSuccess: (KBArticlesList) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {
        // The locale comes from the caller's articleLocale rather than the cache, is sent both as
        // an argument and in params, and results are limited to 5.
        val params = hashMapOf("locale" to articleLocale, "limit" to "5")
        categoryId?.let {
            params["categoryId"] = it
        }

        ZDPortalKBAPI.getRelatedArticles(articleId, articleLocale, ArticlesFallbackHandler(onFailure, onSuccess), params)

    }

    fun getRootCategories(
        fromIdx: Int,
        limit: Int,
        onSuccess: (List<KBCategoryEntitiy>,Boolean,Boolean) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {
        // Local root categories (categoryId null) are reported only for the first page and flagged
        // as refreshing, so an empty store stays silent until the network answers.
        if(fromIdx==1) {
            fetchLocalCategories(null,onSuccess,onFailure,true,false)
        }

        val params = hashMapOf("locale" to (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
        val rootHandler = CategoriesHandler(this, onSuccess, onFailure, fromIdx, limit)
        // The department filter is added only when a department id is stored.
        if(!prefUtil.getDepartmentId().isNullOrEmpty())
            params["departmentId"] = prefUtil.getDepartmentId()
        params["from"] = fromIdx.toString()
        params["limit"] = limit.toString()
        params["hasArticles"] = "true"
        params["include"] = "sectionsCount,articlesCount,allArticleCount"
        ZDPortalKBAPI.geRootKBCategories(rootHandler, params)

    }

    fun searchArticles(
        searchString: String,
        from: Int,
        categoryId: String?,
        isKeywordMetricsNeeded: Boolean,
        onSuccess: (List<KBArticleEntity>, Boolean, Boolean, String)-> Unit,
        onFailure: (ZDPortalException)-> Unit
    ) {
        // The first page reports non-empty local matches with refreshing false, load-more true and
        // the search string before the network results; later pages go straight to the network.
        if(from==1) {
            val localArticles = kbDatabase.deskKBArticleDAO().searchArticles(searchString,(ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
            if(localArticles!!.isNotEmpty()) {
                onSuccess(localArticles,false,true,searchString)
            }
        }
        val params = hashMapOf("searchStr" to searchString, "from" to from.toString(), "limit" to "50","locale" to (ArticleListCache.instance ?: ArticleListCache().also { ArticleListCache.instance = it }).getLocale(context))
        categoryId?.let {
            params["categoryId"] = categoryId
        }

        if(!prefUtil.getDepartmentId().isNullOrEmpty())
            params["departmentId"] = prefUtil.getDepartmentId()
        // isKeywordMetricsNeeded is passed to the API call rather than added to params.
        ZDPortalKBAPI.searchArticles(SearchArticlesHandler(this, onSuccess, searchString, onFailure), isKeywordMetricsNeeded, params)
    }

    fun voteArticle(
        articleId: String?,
        localeId: String?,
        isLike: Boolean,
        onSuccess: () -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {

        // One VoteUpdateHandler serves both endpoints; isLike chooses between likeArticle and
        // dislikeArticle and is also given to the handler.
        val voteHandler = VoteUpdateHandler(this, articleId, isLike, localeId, onSuccess, onFailure)

        if (isLike) {
            ZDPortalKBAPI.likeArticle(voteHandler, articleId, localeId, null)
        } else {
            ZDPortalKBAPI.dislikeArticle(voteHandler, articleId, localeId, null)
        }

    }

}
