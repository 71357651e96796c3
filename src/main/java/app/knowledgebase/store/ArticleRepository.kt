/*
 * Defines the storage contract for knowledge base articles and categories, with default methods
 * that build merge and sync logic on the abstract reads and writes. These default methods read the
 * stored article through the first emission of observeArticle, combine it with incoming data, and
 * write back through saveArticle or updateArticleStats. The sync methods snapshot local ids, store
 * the incoming list, then pass the ids missing from it to deleteArticles or saveCategories. Stats
 * are JSON object strings keyed by each ArticleAction value.
 */
package app.knowledgebase.store

import com.google.gson.JsonParser
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

interface ArticleRepository {

    /**
     * Default methods use only the first emission as a one-shot lookup; null means no article with
     * that id is stored.
     */
    fun observeArticle(articleId: String): Flow<ArticleEntity?>

    fun observeArticleCategory(categoryId: String, locale: String, orgId: String): Flow<ArticleCategoryEntity?>

    fun observeCategoriesByIds(categoryIds: ArrayList<String>): Flow<List<ArticleCategoryEntity>>

    fun observeArticlesPage(
            locale: String,
            orgId: String,
            refresh: Boolean,
            paginate: Boolean,
            categoryIds: ArrayList<String>,
            page: Int
    ): Flow<List<ArticleEntity>>

    fun observeFilteredArticles(
            orgId: String,
            locale: String,
            search: String?,
            paginate: Boolean,
            topArticleRequired: Boolean,
            categoryIds: ArrayList<String>
    ): Flow<List<ArticleEntity>>

    fun observeArticlesByIds(
            locale: String,
            articles: ArrayList<String>,
            categories: ArrayList<String>
    ): Flow<List<ArticleEntity>>

    /**
     * Increments one action counter in the stored stats JSON and persists the whole object;
     * nothing is written when no article with that id is stored.
     */
    suspend fun updateActionStats(articleId: String, action: ArticleAction) {
        val storedEntity = observeArticle(articleId).firstOrNull()
        if (storedEntity != null) {
            // Null stats are parsed as an empty object, so the first recorded action creates its
            // key.
            val stats = JsonUtils.parseObject(JsonParser.parseString(storedEntity.stats ?: "{}"))
            stats?.let { statsJson ->
                val current = statsJson.get(action.value)
                // A missing or unreadable count is taken as 0 before the increment
                val count = runCatching { current?.asLong ?: 0L }.getOrNull() ?: 0L
                // The count is written back as a string. For example, a stored 3 becomes "4" and a
                // missing key becomes "1".
                statsJson.addProperty(action.value, (count + 1L).toString())
            }
            updateArticleStats(articleId, stats.toString())
        }
    }

    suspend fun updateArticleStats(articleId: String, stats: String)

    suspend fun updateRecentlyViewed(articleId: String, timestamp: Long)

    suspend fun updateLastViewed(articleId: String, timestamp: Long)

    suspend fun saveCategories(categoryIds: List<String>)

    suspend fun saveArticle(storedArticle: ArticleEntity)

    suspend fun removeArticle(storedArticle: ArticleEntity)

    /**
     * Local ids are read before the merge; incoming articles are merged without keeping stored
     * category fields, then every local id not in the incoming list is deleted. For example, local
     * a, b, c with incoming b, d merges b and d and deletes a and c. An empty incoming list
     * deletes every id returned by getLocalArticles.
     */
    suspend fun syncArticles(locale: String?, orgId: String?, forceFetch: Boolean, articles: List<ArticleEntity>) {
        val dbArticleIds = getLocalArticles(locale, orgId, forceFetch).toMutableList()
        mergeArticles(articles, false)
        dbArticleIds.removeAll(articles.map { it.id })
        deleteArticles(dbArticleIds.toList())
    }

    /**
     * Same flow as syncArticles for categories, except the ids missing from the incoming list go
     * to saveCategories instead of a delete. For example, local x, y with incoming y saves the
     * list [y] and then calls saveCategories with [x].
     */
    suspend fun syncCategories(locale: String?, orgId: String?, forceFetch: Boolean, articles: List<ArticleCategoryEntity>) {
        val dbCatIds = getCategories(locale, orgId, forceFetch).toMutableList()
        saveCategoryList(articles)
        dbCatIds.removeAll(articles.map { it.id })
        saveCategories(dbCatIds.toList())
    }

    suspend fun saveCategoryList(categories: List<ArticleCategoryEntity>)

    /**
     * Each incoming article is looked up one at a time. A new id is saved unchanged. An existing
     * one keeps its stored rating and view times, falls back to the stored title, content and
     * localMeta where the incoming values are null, and has its stats merged.
     */
    suspend fun mergeArticles(
            newEntities: List<ArticleEntity>,
            shouldStoreCategory: Boolean
    ) {
        newEntities.forEach { newEntity ->
            val storedEntity = observeArticle(newEntity.id).firstOrNull()
            if (storedEntity != null) {
                val lastViewedTime = storedEntity.lastViewedTime
                val recentlyViewedTimeFromSearch = storedEntity.recentlyViewedTimeFromSearch
                val ratedType = storedEntity.ratedType
                saveArticle(
                    newEntity.copy(
                        publishedTitle = newEntity.publishedTitle ?: storedEntity.publishedTitle,
                        content = newEntity.content ?: storedEntity.content,
                        stats = if (newEntity.stats != null && storedEntity.stats != null) {
                            // Here new holds the stored stats and old holds the incoming stats;
                            // the result is built in old, so keys outside ArticleAction.entries
                            // keep their incoming values.
                            val new = JsonUtils.parseObject(JsonParser.parseString(storedEntity.stats))
                            val old = JsonUtils.parseObject(JsonParser.parseString(newEntity.stats))
                            // Per action, keep the higher of the incoming and the stored count
                            old?.let { oldJson ->
                                ArticleAction.entries.forEach { action ->
                                    val value = JsonUtils.asInt(oldJson.get(action.value))
                                    // For example, an incoming 2 against a stored 5 writes 5, and
                                    // an action missing from the stored stats is compared against
                                    // 0.
                                    if (value > (new?.get(action.value)?.let { JsonUtils.asInt(it) }
                                            ?: 0)) {
                                        oldJson.addProperty(action.value,
                                            JsonUtils.asInt(oldJson.get(action.value)))
                                    } else {
                                        oldJson.addProperty(action.value,
                                            new?.get(action.value)?.let { JsonUtils.asInt(it) } ?: 0)
                                    }
                                }
                            }
                            old.toString()
                        } else {
                            // When either side has no stats, the merged article gets null stats,
                            // even if the stored row had some.
                            null
                        },
                        ratedType = ratedType,
                        lastViewedTime = lastViewedTime,
                        recentlyViewedTimeFromSearch = recentlyViewedTimeFromSearch,
                        localMeta = newEntity.localMeta ?: storedEntity.localMeta
                    ).run {
                        // When true, the stored category id and name replace the incoming ones.
                        if (shouldStoreCategory) {
                            copy(
                                categoryId = storedEntity.categoryId,
                                categoryName = storedEntity.categoryName
                            )
                        } else {
                            this
                        }
                    }
                )
            } else {
                saveArticle(newEntity)
            }
        }
    }

    suspend fun fetchArticleSearch(apiKey: String, url: String): StringResult

    suspend fun fetchArticleList(): StringResult

    fun getCategories(locale: String?, orgId: String?, paginate: Boolean): ArrayList<String>

    suspend fun fetchCategories(): StringResult

    fun getLocalArticles(locale: String?, orgId: String?, topArticleRequired: Boolean): ArrayList<String>

    suspend fun fetchArticleDetails(url: String?): StringResult

    suspend fun deleteArticles(articleIds: List<String>)

}
