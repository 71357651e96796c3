/*
 * Handles a search query change on behalf of the fragment, keeping all state on the fragment and
 * its view model. Queries that are too short are dropped, and a pending ignore flag swallows one
 * change. An empty query resets the search state and stops the resource flow. A non-empty query
 * does four things: starts a fetch if the query has not been synced, loads and shows matching
 * articles, starts the resource and sync collectors if they are not running, and starts the
 * resumed article and category jobs if they are not running.
 */
package app.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scope.AppScope

class SearchQueryHandler(private val query: String?, private val fragment: ArticlesFragment) {

    suspend fun handle() {
        // The delay is a suspension point, so cancelling the calling coroutine during it stops the
        // handler before any state changes.
        delay(500L)
        val trimmedQuery = query?.trim()
        val queryLength = trimmedQuery?.trim()?.length
        // Null or blank queries pass through so they can clear the search. With minQueryLength 3,
        // for example, "ab" returns here while "" continues.
        if (!trimmedQuery.isNullOrBlank() && queryLength != null && queryLength < fragment.minQueryLength) {
            return
        }
        // The flag suppresses this change. It is cleared unless child fragments are kept and none
        // exist yet, in which case it stays set for the next change.
        if (fragment.ignoreQueryChange) {
            if (fragment.keepChildFragments && fragment.childFragmentManager.fragments.isNotEmpty()) {
                fragment.ignoreQueryChange = false
                return
            }
            if (!fragment.keepChildFragments) {
                fragment.ignoreQueryChange = false
            }
            return
        }
        fragment.currentQuery = trimmedQuery

        // The adapter is notified only when the mode flips, so a run of empty queries, or a run of
        // non-empty ones, does not redraw it.
        val emptyQueryMode = trimmedQuery.isNullOrEmpty()
        if (fragment.resourcesAdapter.emptyQueryMode != emptyQueryMode) {
            fragment.resourcesAdapter.emptyQueryMode = emptyQueryMode
            fragment.resourcesAdapter.notifyDataChanged(true)
        }

        if (trimmedQuery.isNullOrEmpty()) {
            // Clearing the query drops the selection. In search mode, pending results and both
            // resumed jobs are discarded around the state reset.
            fragment.articlesViewModel().selectedItem.value = null
            if (fragment.isSearchMode()) {
                fragment.articlesViewModel().pendingResults?.clear()
                fragment.resumedArticlesJob?.cancel()
                fragment.resumedCategoriesJob?.cancel()
                fragment.resetState(255)
                if (fragment.resumedArticlesJob?.isActive == true) {
                    fragment.resumedArticlesJob?.cancel()
                }
                if (fragment.resumedCategoriesJob?.isActive == true) {
                    fragment.resumedCategoriesJob?.cancel()
                }
            }
            if (fragment.resourceFlowJob?.isActive == true) {
                fragment.resourceFlowJob?.cancel()
            }
            return
        }

        fragment.querySearchJob?.cancel()
        val viewModel = fragment.articlesViewModel()
        // Start a sync only for queries that haven't been synced yet
        if (trimmedQuery.isNotEmpty() && !viewModel.syncedQueries.contains(trimmedQuery)) {
            viewModel.mutableSyncState.value = ArticlesViewModel.Sync.Initiated
            viewModel.syncJob?.cancel()
            // The fetch runs in AppScope, not in the fragment's lifecycleScope, and replaces any
            // earlier syncJob.
            viewModel.syncJob = AppScope.launch {
                viewModel.fetchArticles(trimmedQuery)
            }
        }
        fragment.articlesViewModel().loadArticles(trimmedQuery, fragment.isSearchMode())
        // In search mode the current list is filtered locally by a case-insensitive title match,
        // so the query "wifi" keeps "WiFi setup". Otherwise the view model runs the search.
        if (fragment.isSearchMode()) {
            val articles = fragment.articlesViewModel().resourceList().value
            if (articles != null) {
                val filtered = articles.filter {
                    it.title.contains(trimmedQuery, true)
                }
                fragment.showResources(filtered)
            }
        } else {
            fragment.articlesViewModel().search(trimmedQuery)
        }
        // The collectors are started only when no active job exists. Each one collects only while
        // the fragment is resumed and restarts on the next resume.
        if (fragment.resourceFlowJob?.isActive != true) {
            fragment.resourceFlowJob?.cancel()
            fragment.resourceFlowJob = fragment.lifecycleScope.launch {
                launch {
                    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        fragment.articlesViewModel().resourcesState.collect {
                            fragment.resetState(255)
                        }
                    }
                }
                launch {
                    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        fragment.articlesViewModel().syncState.collect {
                            fragment.refreshResources()
                            fragment.resetState(127)
                        }
                    }
                }
            }
        }
        // The categories job starts only together with a new articles job, and only outside search
        // mode when the view model reports that more can be loaded.
        if (fragment.resumedArticlesJob?.isActive != true) {
            fragment.resumedArticlesJob?.cancel()
            fragment.resumedArticlesJob = fragment.lifecycleScope.launch {
                launchResumedArticlesJob(this, fragment)
            }
            if (!fragment.isSearchMode() && fragment.articlesViewModel().canLoadMore()) {
                if (fragment.resumedCategoriesJob?.isActive != true) {
                    fragment.resumedCategoriesJob?.cancel()
                    fragment.resumedCategoriesJob = fragment.lifecycleScope.launch {
                        launchResumedCategoriesJob(this, fragment)
                    }
                }
            }
        }
    }
}
