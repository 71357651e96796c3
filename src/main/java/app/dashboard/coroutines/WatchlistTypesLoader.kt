/*
 * Builds a fixed watchlist-type response with the Quality and Speed items and code 1, then posts
 * it to the view model without any network call.
 */
package app.dashboard.coroutines

import com.bratemex.aol.model.watchlist.Data
import com.bratemex.aol.model.watchlist.TypeItem
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel

class WatchlistTypesLoader(private val viewModel: VideoDetailsViewModel) {
    suspend fun load() {
        TypeItem("Subtitles")
        val items = arrayListOf(
            TypeItem("Quality"),
            TypeItem("Speed")
        )
        val data = Data(items)
        val resp = WatchlistTypeResponse(data, 1)
        viewModel.watchlistType.postValue(resp)
    }
}
