/*
 * Applies a playlist response to the fragment. It dismisses the progress dialog and hides the
 * recycler when the content is null or empty. Otherwise it replaces the adapter's items with a
 * copy of the content and shows the recycler.
 */
package app.favourites

import android.view.View
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment

class PlaylistResponseHandler(
    private val fragment: PlaylistFragment
) : (UserPlayListResponse) -> Unit {

    override fun invoke(response: UserPlayListResponse) {

        fragment.dismissProgressDialog()

        var content = response.content
        // On empty content the adapter's previous items are not cleared, only hidden.
        if (content.isNullOrEmpty()) {
            fragment.binding.recyclerView.visibility = View.GONE
        } else {
            fragment.userPlaylistAdapter.apply {
                val list = ArrayList(content)
                items.clear()
                items.addAll(list)
                // Every row is redrawn, since the whole list is replaced.
                notifyDataSetChanged()
            }
            fragment.binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
