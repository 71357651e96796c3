/*
 * Mirrors the paging adapter's refresh state on the view-all screen. While loading, a progress
 * dialog shows and the list is hidden; once loading finishes, the dialog is dismissed and the list
 * shown. The outer class collects the flow and passes each emission to one inner handler.
 */
package app.viewall.args

import androidx.paging.LoadState
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import android.view.View
import androidx.paging.PagingDataAdapter as BaseListAdapter
import androidx.paging.CombinedLoadStates as PagingState
import kotlinx.coroutines.flow.collectLatest

class CollectLoadStateLambda(
    private val pagingAdapter: BaseListAdapter<*, *>,
    private val fragment: ViewAllFragment
) {
    suspend operator fun invoke() {
        // One handler is built once and reused for every emission.
        val handler = LoadStateHandlerLambda(fragment)
        // This collection keeps suspending while the flow emits, so invoke only ends when its
        // coroutine is cancelled; it changes view visibility, so it must run on the main thread.
        pagingAdapter.loadStateFlow.collectLatest { loadState ->
            handler(loadState)
        }
    }

    class LoadStateHandlerLambda(
        private val fragment: ViewAllFragment
    ) {
        suspend operator fun invoke(loadState: PagingState) {
            // Only the refresh state is checked; append and prepend states never touch the dialog
            // or the list.
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    fragment.showProgressDialog()
                    fragment.binding.recyclerView.visibility = View.GONE
                }
                is LoadState.NotLoading -> {
                    fragment.dismissProgressDialog()
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    // On error the list is shown again with its last items and the progress
                    // dialog is dismissed.
                    fragment.dismissProgressDialog()
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
