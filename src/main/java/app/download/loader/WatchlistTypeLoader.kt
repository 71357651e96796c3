package app.download.loader

import com.bratemex.aol.model.watchlist.Data
import com.bratemex.aol.model.watchlist.TypeItem
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel

class WatchlistTypeLoader(private val viewModel: DownloadViewModel) {
    suspend fun load() {
        // Fixed local list: no request is made, and status is always 1.
        val response = WatchlistTypeResponse(
            status = 1,
            data = Data(
                watchlistType = listOf(
                    TypeItem(type = "Video"),
                    TypeItem(type = "Audio"),
                    TypeItem(type = "Ebook")
                )
            )
        )
        // postValue allows this to be called off the main thread.
        viewModel.watchlistType.postValue(response)
    }
}
