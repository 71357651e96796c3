package com.zoho.livechat.android.modules.knowledgebase.ui

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Stand-in for the live-chat SDK's knowledge-base holder (the SDK's core is not in this tree): its
 * use cases, each handing its callers the knowledge base's store, which keeps the server's help
 * articles and their categories in the SDK's database through its article repository (`ArticleCategoryDao`).
 */
object KnowledgeBaseUtil {
    class UseCase(val repository: Store)

    class Store {
        private val repository get() = MessagesRepository.getInstance(ZohoSalesIQ.application!!)

        /**
         * The server's articles into the SDK's database: new ones are stored, and the repository's
         * article sync merges the stored ones and drops those the server no longer lists; then the
         * server's categories, through the repository's category sync.
         */
        suspend fun sync() {
            val dao = repository.articleDao
            val list = JSONArray(dao.fetchArticleList().let { it.value ?: throw it.error!! })
            val fetched = List(list.length()) { repository.toArticle(list.getJSONObject(it)) }
            fetched.filter { dao.observeArticle(it.id).first() == null }.forEach { dao.saveArticle(it) }
            dao.syncArticles(Locale.getDefault().language, null, true, fetched)
            val categories = JSONArray(dao.fetchCategories().let { it.value ?: throw it.error!! })
            dao.syncCategories(Locale.getDefault().language, null, true, List(categories.length()) { i ->
                categories.getJSONObject(i).let { ArticleCategoryEntity(it.getString("id"), it.optString("name"), it.optInt("articles_count"), null, 0, null, true, i, null) }
            })
        }

        /** An article's details from the server, stored, or merged into the stored article (keeping what the device knows of it). */
        suspend fun fetchArticle(articleId: String): SalesIQResult<ArticleEntity> {
            val dao = repository.articleDao
            val answer = dao.fetchArticleDetails("articles/$articleId")
            val article = answer.value?.let { repository.toArticle(JSONObject(it)) }
                ?: return SalesIQResult(null, SalesIQResult.Error(-1, answer.error?.message))
            if (dao.observeArticle(articleId).first() == null) dao.saveArticle(article) else dao.mergeArticles(listOf(article), true)
            return SalesIQResult(article)
        }
    }

    private val store = Store()

    val syncKnowledgeBaseUseCase = UseCase(store)

    val fetchArticleUseCase = UseCase(store)
}
