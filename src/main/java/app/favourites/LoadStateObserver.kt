/*
 * Mirrors a paging adapter's load state on the playlist screen. While a refresh loads, the list is
 * hidden and the spinner shown; once the refresh ends, the list returns and the spinner hides.
 */
package app.favourites

import android.view.View
import androidx.paging.LoadState
import com.bratemex.aol.ui.dashboard.mylist.AddToPlayList
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter as BaseListAdapter
import kotlinx.coroutines.flow.collect

class LoadStateObserver(private val adapter: BaseListAdapter<*, *>, private val playlist: AddToPlayList) {
    suspend fun observeLoadStates() {
        // Only the refresh state is acted on, so appends and prepends leave the views as they are;
        // the collection runs until its coroutine is cancelled.
        adapter.loadStateFlow.collect { loadStates: CombinedLoadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    // The list is hidden during a full reload so stale items are not shown under
                    // the spinner.
                    playlist.binding.recyclerView.visibility = View.GONE
                    playlist.binding.progressBar.visibility = View.VISIBLE
                }
                is LoadState.NotLoading -> {
                    playlist.binding.recyclerView.visibility = View.VISIBLE
                    playlist.binding.progressBar.visibility = View.GONE
                }
                is LoadState.Error -> {
                    // On error the list is shown again with its last items and the spinner is hidden.
                    playlist.binding.recyclerView.visibility = View.VISIBLE
                    playlist.binding.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
