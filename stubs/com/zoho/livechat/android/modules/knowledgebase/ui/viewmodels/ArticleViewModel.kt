package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.knowledgebase.loadArticleSuspend
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.knowledgebase.ui.KnowledgeBaseUtil
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Stand-in for the live-chat SDK's article view model (the SDK's core is not in this tree), with the
 * members the tree's article-screen pieces (`app/schedule`, `knowledgebase/viewmodel`) use: the article's sync with the server
 * (`o1`, the name its collector reads), and a visitor's rating of it (`a`), kept in the stored
 * article's stats through the knowledge base's store.
 */
class ArticleViewModel : ViewModel() {
    /** Where the article's sync stands: gone means the server gives it no more and none is stored. */
    enum class SyncState { Syncing, Synced, Failed, Deleted }

    private val syncState = MutableStateFlow(SyncState.Syncing)

    val syncStates: Lazy<StateFlow<SyncState>> = lazyOf(syncState)

    /** The knowledge base's article fetch (`ArticleReloadAction` reloads the article through it). */
    val articleApiHolder: Lazy<KnowledgeBaseUtil.UseCase> = lazyOf(KnowledgeBaseUtil.fetchArticleUseCase)

    private val dao get() = MessagesRepository.getInstance(ZohoSalesIQ.application!!).articleDao

    /** The stored article, read again whenever the sync's state changes; the time it is viewed is recorded first. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun article(articleId: String): Flow<ArticleEntity?> = flow {
        dao.updateLastViewed(articleId, System.currentTimeMillis())
        emitAll(syncState.flatMapLatest { dao.observeArticle(articleId) })
    }.flowOn(Dispatchers.IO)

    /** Fetches the article into the SDK's database and records when it was viewed (a new article is stored by the fetch). */
    fun sync(articleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var failed = false
            loadArticleSuspend(articleId, { syncState.value = SyncState.Synced }, { _, _ -> failed = true })
            if (failed) syncState.value = if (dao.observeArticle(articleId).first() == null) SyncState.Deleted else SyncState.Failed
            dao.updateLastViewed(articleId, System.currentTimeMillis())
        }
    }

    /** The visitor's [action] on the article: its count in the stored stats raised ([language] is the article's; one store holds all). */
    fun updateArticleAction(articleId: String, language: String?, action: ArticleAction) {
        viewModelScope.launch(Dispatchers.IO) { dao.updateActionStats(articleId, action) }
    }
}
