/*
 * Collects the paging adapter's load states and shows or hides the VideoDetailsActivity's category
 * list, season selector and progress views by refresh state. run suspends until its coroutine is
 * cancelled. collectLatest cancels an unfinished UI update when a newer state arrives.
 */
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
        // A new LoadStateUiUpdater is made for each state. It holds only the activity.
        adapter.loadStateFlow.collectLatest { loadState ->
            LoadStateUiUpdater(activity).emit(loadState)
        }
    }

    class LoadStateUiUpdater(
        val activity: VideoDetailsActivity
    ) {
        suspend fun emit(loadState: CombinedLoadStates) {
            // Only the refresh state is checked, so append and prepend changes leave the views as
            // they are. Loading hides the list and selector. NotLoading shows them with the
            // selector title and clears progress. Error hides the whole settings parent layout.
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    activity.binding.ccSettingsLayout.displayCategoryRecyclerview.visibility = View.GONE
                    activity.binding.ccSettingsLayout.lSeasonSelector.visibility = View.GONE
                }

                is LoadState.NotLoading -> {
                    activity.hideProgressDialog()
                    activity.binding.bannerProgress.visibility = View.GONE
                    activity.binding.ccSettingsLayout.displayCategoryRecyclerview.visibility = View.VISIBLE
                    activity.binding.ccSettingsLayout.lSeasonSelector.visibility = View.VISIBLE
                    activity.binding.ccSettingsLayout.seasonSelectorTitle.visibility = View.VISIBLE
                }

                is LoadState.Error -> {
                    activity.binding.bannerProgress.visibility = View.GONE
                    activity.binding.ccSettingsLayout.seasonSelectorTitle.visibility = View.GONE
                    activity.binding.ccSettingsLayout.parentLayout.visibility = View.GONE
                    activity.hideProgressDialog()
                }
            }
        }
    }
}
