package views

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo

/**
 * The downloads screens (the downloads tab and a season's downloads) as their view model and
 * loaders call them back.
 */
interface DownloadView {
    fun showDownloadedVideos(downloadedVideos: ArrayList<DownloadedVideo>)
    fun onSelect(code: Int, message: String?) {}
    fun onDownloadItem(days: String?, videoDetails: DownloadedVideo)
}
