package app.details

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.paging.LoadState
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import kotlinx.coroutines.flow.collectLatest

class LoadStateCollector(
    val adapter: PagingDataAdapter<*, *>,
    val activity: VideoDetailsActivity
) {

    suspend fun run() {
        // collectLatest cancels an unfinished update when a newer load state arrives, so only the
        // latest state is applied.
        adapter.loadStateFlow.collectLatest { loadState ->
            LoadStateUiUpdater(activity).emit(loadState)
        }
    }

    class LoadStateUiUpdater(
        val activity: VideoDetailsActivity
    ) {
        suspend fun emit(loadState: CombinedLoadStates) {
            // Any other state type leaves every view unchanged.
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    // Hides the list and its header together.
                    activity.binding.pagedRecyclerView.visibility = View.GONE
                    activity.binding.pagedHeaderBinding.headerView.visibility = View.GONE
                }

                is LoadState.NotLoading -> {
                    // Hides both loaders and shows the list with its header.
                    activity.hideLoader()
                    activity.binding.loadingView.visibility = View.GONE
                    activity.binding.pagedRecyclerView.visibility = View.VISIBLE
                    activity.binding.pagedHeaderBinding.headerView.visibility = View.VISIBLE
                }

                is LoadState.Error -> {
                    // Hides the whole paged section, including its title.
                    activity.binding.loadingView.visibility = View.GONE
                    activity.binding.pagedTitleView.visibility = View.GONE
                    activity.binding.pagedContainer.visibility = View.GONE
                    activity.hideLoader()
                }
            }
        }
    }
}
