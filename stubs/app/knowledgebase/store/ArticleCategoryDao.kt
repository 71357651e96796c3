/*
 * Each observe method's flow runs its raw query once for each collection and then completes. This
 * differs from Room's generated Flow queries, which emit again whenever a table they read changes.
 * Collectors here do not see later changes unless they collect again. The paging and refresh
 * arguments of observeArticlesPage and observeFilteredArticles are ignored, so each call returns
 * every matching article sorted by title.
 */
package app.knowledgebase.store

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stand-in for the live-chat SDK's generated knowledge-base DAO (the SDK's database class is not in
 * this tree): the database, the committed category insertion adapter, article update adapter and
 * shared statements that the DAO's callables run, and the article insertion adapters those
 * callables name. It is the knowledge base's [ArticleRepository]: the articles and categories in
 * the SDK's Room database (each collection of a flow reads the stored rows), and the knowledge
 * base's server through the SDK's repository.
 */
class ArticleCategoryDao(@JvmField val database: RoomDatabase) : ArticleRepository {
    @JvmField val insertAdapter = ArticleCategoryInsertAdapter(database)
    @JvmField val updateAdapter = ArticleUpdateAdapter(database)
    @JvmField val articleInsertAdapter = ArticleInsertionAdapter(database, "INSERT OR ABORT")
    @JvmField val articleReplaceAdapter = ArticleInsertionAdapter(database, "INSERT OR REPLACE")
    @JvmField val deleteAllArticlesStatement: SharedSQLiteStatement = DeleteAllArticlesQuery(database)
    @JvmField val deleteAllCategoriesStatement: SharedSQLiteStatement = DeleteAllCategoriesQuery(database)
    @JvmField val deleteArticleByIdStatement: SharedSQLiteStatement = DeleteArticleByIdQuery(database)
    @JvmField val updateLastViewedTimeStatement: SharedSQLiteStatement = UpdateLastViewedTimeQuery(database)
    @JvmField val updateRatedTypeStatement: SharedSQLiteStatement = UpdateRatedTypeQuery(database)
    @JvmField val updateRecentlyViewedStatement: SharedSQLiteStatement = UpdateRecentlyViewedQuery(database)
    @JvmField val updateStatsStatement: SharedSQLiteStatement = UpdateStatsQuery(database)

    /** Inserts an article into the `articles` table, its columns in the update adapter's order. */
    class ArticleInsertionAdapter(database: RoomDatabase, private val verb: String) : EntityInsertionAdapter<ArticleEntity>(database) {
        override fun createQuery() = "$verb INTO `articles` (`id`,`category_id`,`category_name`,`title`,`titles`,`type`,`enabled`," +
            "`channels`,`creator`,`modifier`,`department_id`,`language`,`created_time`,`modified_time`,`public_url`,`published_title`," +
            "`stats`,`content`,`rated_type`,`last_viewed_time`,`recently_viewed_time_from_search`,`local_meta_article_local_file_path`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ArticleEntity) = with(entity) {
            listOf(id, categoryId, categoryName, title, titles, type, enabled, channels, creator, modifier, departmentId, language,
                createdTime, modifiedTime, publicUrl, publishedTitle, stats, content, ratedType, lastViewedTime,
                recentlyViewedTimeFromSearch, localMeta?.articleLocalFilePath).forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, value)
                    is Long -> statement.bindLong(i + 1, value)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                }
            }
        }
    }

    override fun observeArticle(articleId: String): Flow<ArticleEntity?> =
        flow { emit(articles("SELECT * FROM articles WHERE id = ?", listOf(articleId)).firstOrNull()) }

    /** The categories table keeps no language or portal, so a category is found by its id. */
    override fun observeArticleCategory(categoryId: String, locale: String, orgId: String): Flow<ArticleCategoryEntity?> =
        flow { emit(categories("SELECT * FROM article_categories WHERE id = ?", listOf(categoryId)).firstOrNull()) }

    override fun observeCategoriesByIds(categoryIds: ArrayList<String>): Flow<List<ArticleCategoryEntity>> =
        flow { emit(categories("SELECT * FROM article_categories WHERE id IN (${marks(categoryIds)})", categoryIds)) }

    /** The locale's articles in the categories (any, when none are given), by title, in one page. */
    override fun observeArticlesPage(locale: String, orgId: String, refresh: Boolean, paginate: Boolean, categoryIds: ArrayList<String>, page: Int) =
        flow { emit(filtered(locale, null, categoryIds)) }

    /** The locale's articles in the categories whose title holds the search text. */
    override fun observeFilteredArticles(orgId: String, locale: String, search: String?, paginate: Boolean, topArticleRequired: Boolean, categoryIds: ArrayList<String>) =
        flow { emit(filtered(locale, search, categoryIds)) }

    override fun observeArticlesByIds(locale: String, articles: ArrayList<String>, categories: ArrayList<String>): Flow<List<ArticleEntity>> =
        flow { emit(articles("SELECT * FROM articles WHERE id IN (${marks(articles)}) ORDER BY title", articles)) }

    override suspend fun updateArticleStats(articleId: String, stats: String) { UpdateStatsCallable(this, stats, articleId).call() }

    override suspend fun updateRecentlyViewed(articleId: String, timestamp: Long) { UpdateRecentlyViewedCallable(this, timestamp, articleId).call() }

    override suspend fun updateLastViewed(articleId: String, timestamp: Long) { UpdateLastViewedTimeCallable(this, timestamp, articleId).call() }

    /** Given the categories that a sync no longer lists (see `syncCategories`): drops them. */
    override suspend fun saveCategories(categoryIds: List<String>) { ArticleCategoryDeleteCallable(this, categoryIds).call() }

    /** Stores the article, in place of a stored one with its id. */
    override suspend fun saveArticle(storedArticle: ArticleEntity) { ArticleReplaceCallable(this, storedArticle).call() }

    override suspend fun removeArticle(storedArticle: ArticleEntity) { DeleteArticleByIdCallable(this, storedArticle.id).call() }

    override suspend fun saveCategoryList(categories: List<ArticleCategoryEntity>) = CategoryInsertTask(this, categories).call()

    /** An action's count raised in one transaction, through the committed transaction body `ArticleActionFunction`. */
    override suspend fun updateActionStats(articleId: String, action: ArticleAction) =
        database.withTransaction(ArticleActionFunction(this, articleId, action) as suspend () -> Unit)

    /** The article sync in one transaction, through the committed transaction body `ArticleRefreshFunction`. */
    override suspend fun syncArticles(locale: String?, orgId: String?, forceFetch: Boolean, articles: List<ArticleEntity>) =
        database.withTransaction(ArticleRefreshFunction(this, locale, orgId, forceFetch, articles) as suspend () -> Unit)

    /** The category sync in one transaction, through the committed transaction body `ArticleSearchFunction`. */
    override suspend fun syncCategories(locale: String?, orgId: String?, forceFetch: Boolean, articles: List<ArticleCategoryEntity>) =
        database.withTransaction(ArticleSearchFunction(this, locale, orgId, forceFetch, articles) as suspend () -> Unit)

    /** The server stand-in needs no key. */
    override suspend fun fetchArticleSearch(apiKey: String, url: String) = fetch(url)

    override suspend fun fetchArticleList() = fetch("articles")

    override fun getCategories(locale: String?, orgId: String?, paginate: Boolean) =
        ArrayList(categories("SELECT * FROM article_categories", emptyList()).map { it.id })

    override suspend fun fetchCategories() = fetch("categories")

    override fun getLocalArticles(locale: String?, orgId: String?, topArticleRequired: Boolean) =
        ArrayList(filtered(locale, null, emptyList()).map { it.id })

    override suspend fun fetchArticleDetails(url: String?) = fetch(url.orEmpty())

    override suspend fun deleteArticles(articleIds: List<String>) {
        val statement = database.compileStatement("DELETE FROM articles WHERE id IN (${marks(articleIds)})")
        articleIds.forEachIndexed { i, id -> statement.bindString(i + 1, id) }
        database.runInTransaction { statement.executeUpdateDelete() }
    }

    private fun fetch(path: String) = runCatching { MessagesRepository.instance!!.request("GET", path, null) }
        .fold({ StringResult(it, null) }, { StringResult(null, it) })

    private fun marks(values: List<String>) = values.joinToString(",") { "?" }

    private fun filtered(locale: String?, search: String?, categoryIds: List<String>): List<ArticleEntity> {
        val where = listOfNotNull(
            locale?.let { "language = ?" },
            search?.let { "title LIKE ?" },
            categoryIds.takeIf { it.isNotEmpty() }?.let { "category_id IN (${marks(it)})" },
        )
        val args = listOfNotNull(locale, search?.let { "%$it%" }) + categoryIds
        return articles("SELECT * FROM articles" + where.joinToString(" AND ", " WHERE ").takeIf { where.isNotEmpty() }.orEmpty() + " ORDER BY title", args)
    }

    private fun <T> rows(sql: String, args: List<String>, row: (Cursor) -> T): List<T> =
        database.query(SimpleSQLiteQuery(sql, args.toTypedArray()), null).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }

    private fun articles(sql: String, args: List<String>) = rows(sql, args) { c ->
        fun s(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun l(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        ArticleEntity(s("id")!!, s("category_id"), s("category_name"), s("title"), s("titles"), s("type"), l("enabled")?.let { it != 0L },
            s("channels"), s("creator"), s("modifier"), s("department_id"), s("language"), l("created_time"), l("modified_time"),
            s("public_url"), s("published_title"), s("stats"), s("content"), s("rated_type"), l("last_viewed_time"),
            l("recently_viewed_time_from_search"), s("local_meta_article_local_file_path")?.let { ArticleEntity.LocalMeta(it) })
    }

    private fun categories(sql: String, args: List<String>) = rows(sql, args) { c ->
        fun i(name: String) = c.getInt(c.getColumnIndexOrThrow(name))
        ArticleCategoryEntity(c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("name")), i("articles_count"),
            c.getColumnIndexOrThrow("articles_modified_time").let { if (c.isNull(it)) null else c.getLong(it) }, i("children_count"),
            c.getString(c.getColumnIndexOrThrow("department_id")), i("enabled") != 0, i("order"), c.getString(c.getColumnIndexOrThrow("parent_category_id")))
    }
}
