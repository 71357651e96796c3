package hl

import app.details.DownloadStateRefresher
import app.details.VideoDownloadStateLoader
import app.download2.DownloadHelper2
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Re-reads a details screen's stored download state after the download changed.
 */
object DownloadController {
    /** Content ids whose download is being prepared and not yet handed to the download service. */
    val registrationsInProgress: Set<String>
        get() = DownloadHelper2.downloadTracker?.pendingContentIds ?: emptySet()

    /**
     * One lane for a video download's stored-state reads and writes: they run in the order the
     * download's changes came, so a read or write of an older state cannot land after a newer one.
     */
    val stateLane = Dispatchers.IO.limitedParallelism(1)

    fun refreshDownloads(activity: VideoDetailsActivity) {
        CoroutineScope(stateLane).launch(block = VideoDownloadStateLoader(activity))
    }

    fun refreshDownloadState(activity: AudioDetailsActivity) {
        CoroutineScope(Dispatchers.IO).launch { DownloadStateRefresher(activity).refresh() }
    }
}
