package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.knowledgebase.syncKnowledgeBaseSuspend
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Stand-in for the live-chat SDK's articles view model (the SDK's core is not in this tree), with
 * the members the tree's articles-screen pieces (`app/article`) read: the knowledge base's stored
 * articles (`articleListFlow`), those whose title holds the search text (`filteredArticleListFlow`),
 * and the outcome of the knowledge base's sync with the server (`dataSyncFlow`); and, for the screen's
 * categories tab, the stored categories (`categoryListFlow`). Each list is read
 * again from the SDK's database after a sync.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ArticlesViewModel : ViewModel() {
    /** A sync's outcome: it ran, and whether the server's articles came ([gotData]). */
    class DataSync(private val synced: Boolean, val gotData: Boolean) {
        fun isSynced(): Boolean = synced
    }

    private val dao get() = MessagesRepository.getInstance(ZohoSalesIQ.application!!).articleDao
    private val language = Locale.getDefault().language
    private val syncs = MutableStateFlow(0)

    /** The text the visitor searches the articles' titles for. */
    val searchQuery = MutableStateFlow("")

    val articleListFlow: Flow<List<ArticleEntity>> =
        syncs.flatMapLatest { dao.observeFilteredArticles("", language, null, false, false, arrayListOf()) }

    val filteredArticleListFlow: Flow<List<ArticleEntity>> =
        combine(syncs, searchQuery) { _, query -> query.trim() }
            .flatMapLatest { dao.observeFilteredArticles("", language, it.ifEmpty { null }, false, false, arrayListOf()) }

    val categoryListFlow: Flow<List<ArticleCategoryEntity>> =
        syncs.flatMapLatest { flow { emitAll(dao.observeCategoriesByIds(dao.getCategories(null, null, false))) } }

    val dataSyncFlow = MutableStateFlow<DataSync?>(null)

    /** Syncs the knowledge base with the server; the stored articles are listed again either way. */
    fun sync() {
        viewModelScope.launch {
            val synced = runCatching { withContext(Dispatchers.IO) { syncKnowledgeBaseSuspend() } }
            syncs.value++
            dataSyncFlow.value = DataSync(true, synced.isSuccess)
        }
    }
}
