/*
 * Turns the refresh part of paging load states into view visibility in the favourites fragment's
 * binding. While a refresh is loading, the progress bar replaces the recycler. Once the refresh
 * finishes or fails, the recycler comes back. The delete checkbox and container text are then
 * shown only when the adapter's current snapshot holds items.
 */
package app.favourites

import android.view.View
import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

class LoadStateHandler(
    private val fragment: FavouritesFragment
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(loadStates: CombinedLoadStates) {
        val binding = fragment.binding

        // Only the refresh state is checked, so append and prepend loads never change these views.
        when (loadStates.refresh) {

            is LoadState.Loading -> {

                with(binding) {
                    contentRecycler.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
            }

            is LoadState.NotLoading -> {

                with(binding) {
                    progressBar.visibility = View.GONE
                    contentRecycler.visibility = View.VISIBLE
                }

                // snapshot() gives the items loaded so far; with zero items, both controls are
                // hidden, and with one or more both are shown.
                val isEmpty = fragment.adapter.snapshot().items.isEmpty()
                with(binding) {
                    if (isEmpty) {
                        deleteCheckbox.visibility = View.GONE
                        containerText.visibility = View.GONE
                    } else {
                        deleteCheckbox.visibility = View.VISIBLE
                        containerText.visibility = View.VISIBLE
                    }
                }
            }

            is LoadState.Error -> {

                // On error the recycler is shown again, so items already loaded
                // stay on screen.
                val isEmpty = fragment.adapter.snapshot().items.isEmpty()
                 // The result matches NotLoading: progress hidden, recycler visible, and the
                 // controls tied to whether the snapshot is empty.
                 with(binding) {
                    progressBar.visibility = View.GONE
                    contentRecycler.visibility = View.VISIBLE
                    if (isEmpty) {
                        deleteCheckbox.visibility = View.GONE
                        containerText.visibility = View.GONE
                    } else {
                        deleteCheckbox.visibility = View.VISIBLE
                        containerText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
