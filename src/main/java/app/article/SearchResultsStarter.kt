/*
 * Shows the fragment's search results on each searchResults emission while the fragment is
 * resumed. collectLatest cancels an unfinished block when newer results arrive.
 */
package app.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class SearchResultsStarter(private val fragment: ArticlesFragment) {

    suspend fun start() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.articlesViewModel().searchResults.collectLatest {
                fragment.showSearchResults()
            }
        }
    }
}
