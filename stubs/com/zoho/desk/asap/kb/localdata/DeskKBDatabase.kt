package com.zoho.desk.asap.kb.localdata

import android.content.Context
import com.google.gson.Gson
import com.zoho.desk.asap.api.response.KBCategory
import com.zoho.desk.asap.kb.entities.KBArticleBaseEntity
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.entities.KBCategoryEntitiy
import com.zoho.desk.asap.kb.entities.KBWidgetsArticleEntity

/**
 * Stand-in for the help center's in-memory database (missing from the tree, with its DAOs): the
 * categories and articles fetched so far, by language, so that a screen shows them before the
 * server answers. Kept in memory for the process, as its name says.
 */
class DeskKBDatabase private constructor() {
    private val categories = ArrayList<KBCategoryEntitiy>()
    private val articles = ArrayList<KBArticleEntity>()
    private val categoryArticles = LinkedHashMap<String, MutableList<String>>()
    private val gson = Gson()
    private var nextRowId = 1L
    private val kbDao = DeskKBDAO()
    private val articleDao = DeskKBArticleDAO()
    private val attachmentsDao = DeskArticleAttachmentsDAO()
    private val widgetArticles = ArrayList<KBWidgetsArticleEntity>()
    private val widgetArticleDao = DeskWidgetArticleDAO()

    fun deskKBDAO() = kbDao

    fun deskKBArticleDAO() = articleDao

    fun deskArticleAttachmentsDAO() = attachmentsDao

    fun deskWidgetArticleDAO() = widgetArticleDao

    @Synchronized
    fun clearAllTables() {
        categories.clear()
        articles.clear()
        categoryArticles.clear()
        widgetArticles.clear()
    }

    private fun toEntity(category: KBCategory, parentId: String?, rootId: String?, locale: String?) =
        gson.fromJson(gson.toJson(category), KBCategoryEntitiy::class.java).apply {
            parentCategoryId = parentId ?: category.parentCategoryId
            rootCategId = rootId ?: category.rootCategoryId ?: category.id
            this.locale = locale
            if (translatedName == null) translatedName = name
        }

    /**
     * Replaces the children of a category (or the root categories when categoryId is null) with the
     * server's; returns them as stored.
     */
    @Synchronized
    fun syncKBCategories(categoryId: String?, categoryNode: KBCategory?, data: List<KBCategory>, skipSync: Boolean): List<KBCategoryEntitiy> {
        val locale = categories.firstOrNull()?.locale
        val stored = data.map { toEntity(it, categoryId, categoryNode?.rootCategoryId ?: categoryNode?.id, locale) }
        if (!skipSync) categories.removeAll { it.parentCategoryId == categoryId }
        categories.removeAll { old -> stored.any { it.id == old.id } }
        categories.addAll(stored)
        return stored
    }

    @Synchronized
    fun insertKBCategoriesByPermaLink(data: List<KBCategory>) {
        data.forEach { category ->
            categories.removeAll { it.id == category.id }
            categories.add(toEntity(category, null, null, null))
        }
    }

    @Synchronized
    fun updateKBArticle(article: KBArticleEntity, locale: String?) {
        article.locale = locale
        articleDao.insertArticles(listOf(article))
    }

    /** A vote of the user: the article's like or dislike count goes up by one and the vote is kept. */
    @Synchronized
    fun updateArticleVoteCount(articleId: String?, isLike: Boolean, voteKey: String?) {
        articles.filter { it.id == articleId }.forEach {
            if (isLike) it.likeCount++ else it.dislikeCount++
            it.likeOrDislike = if (isLike) 1 else 2
        }
    }

    inner class DeskKBDAO {
        /** The stored children of a category (root categories for null), in the given language. */
        fun getKBCategories(categoryId: String?, locale: String?): List<KBCategoryEntitiy> = synchronized(this@DeskKBDatabase) {
            categories.filter { it.parentCategoryId == categoryId && (it.locale == null || it.locale == locale) }
        }

        fun getRootCategoryId(categoryId: String?): String? = synchronized(this@DeskKBDatabase) {
            categories.firstOrNull { it.id == categoryId }?.rootCategId
        }

        fun deleteAll() = synchronized(this@DeskKBDatabase) { categories.clear() }

        fun deleteByCategory(categoryId: String?) = synchronized(this@DeskKBDatabase) {
            categories.removeAll { it.parentCategoryId == categoryId }
        }
    }

    inner class DeskKBArticleDAO {
        fun insertArticles(list: List<KBArticleEntity>) = synchronized(this@DeskKBDatabase) {
            list.forEach { article ->
                val old = articles.firstOrNull { it.id == article.id }
                if (old != null) {
                    article.rowId = old.rowId
                    if (article.answer == null) article.answer = old.answer
                    articles.remove(old)
                } else {
                    article.rowId = nextRowId++
                }
                articles.add(article)
            }
        }

        /** A category's first page: its stored list is replaced by these articles. */
        fun insertCategoryArticles(list: List<KBArticleEntity>, categoryId: String) = synchronized(this@DeskKBDatabase) {
            insertArticles(list)
            categoryArticles[categoryId] = list.mapNotNull { it.id }.toMutableList()
        }

        fun deleteCategoryArticles(categoryId: String) = synchronized(this@DeskKBDatabase) {
            categoryArticles.remove(categoryId)
        }

        fun getCategoryArticles(categoryId: String, locale: String?): List<KBArticleEntity> = synchronized(this@DeskKBDatabase) {
            val ids = categoryArticles[categoryId] ?: return emptyList()
            articles.filter { it.id in ids && (it.locale == null || it.locale == locale) }
        }

        fun getArticles(categoryId: String, locale: String?): List<KBArticleEntity> = getCategoryArticles(categoryId, locale)

        fun getArticle(articleId: String?, locale: String?): KBArticleBaseEntity? = synchronized(this@DeskKBDatabase) {
            articles.firstOrNull { (it.id == articleId || it.permalink == articleId) && (it.locale == null || it.locale == locale) }
        }

        /** Stored articles whose title holds every word of the search. */
        fun searchArticles(search: String, locale: String?): List<KBArticleEntity> = synchronized(this@DeskKBDatabase) {
            val words = search.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            articles.filter { article -> words.isNotEmpty() && words.all { article.title?.contains(it, true) == true } }
        }
    }

    /** The articles that the home's article widgets show, by widget type. */
    inner class DeskWidgetArticleDAO {
        fun getWidgetArticles(widgetType: String?): List<KBWidgetsArticleEntity> = synchronized(this@DeskKBDatabase) {
            widgetArticles.filter { it.widgetType == widgetType }
        }

        fun deleteWidgetArticles(widgetType: String?) = synchronized(this@DeskKBDatabase) {
            widgetArticles.removeAll { it.widgetType == widgetType }
        }

        fun insertWidgetArticles(list: List<KBWidgetsArticleEntity>) = synchronized(this@DeskKBDatabase) {
            widgetArticles.addAll(list)
        }
    }

    /** Article attachments are fetched each time an article opens and are not stored: nothing to delete. */
    inner class DeskArticleAttachmentsDAO {
        fun deleteAttachments(articleId: String?) {}
    }

    companion object {
        private var instance: DeskKBDatabase? = null

        @JvmStatic
        fun getInMemoryDatabaseDeskKBDatabase(context: Context): DeskKBDatabase =
            instance ?: DeskKBDatabase().also { instance = it }
    }
}
