/*
 * Publishes a fixed watchlist type response with code 1 and the types Video, Audio and Ebook,
 * without any network or database access.
 */
package app.download.loader

import com.bratemex.aol.model.watchlist.Data
import com.bratemex.aol.model.watchlist.TypeItem
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel

class WatchlistTypeLoader(private val viewModel: DownloadViewModel) {
    suspend fun load() {
        val response = WatchlistTypeResponse(
            code = 1,
            result = Data(
                type = arrayListOf(
                    TypeItem(title = "Video"),
                    TypeItem(title = "Audio"),
                    TypeItem(title = "Ebook")
                )
            )
        )
        // postValue hands the value to observers on the main thread, so this works from any
        // coroutine context.
        viewModel.watchlistType.postValue(response)
    }
}
