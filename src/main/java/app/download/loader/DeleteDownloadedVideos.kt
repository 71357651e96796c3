/*
 * Deletes the downloaded videos for the given content ids. Each row is read through the DAO, its
 * media is removed by the stored url, then all rows are deleted in one call and a status message
 * is posted. Rows must be read before they are deleted because the url comes from them.
 */
package app.download.loader

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel
import hl.ExoVideoDownloadHelper

class DeleteDownloadedVideos(
    private val activity: FragmentActivity,
    private val contentIds: List<String>,
    private val viewModel: DownloadViewModel
) {

    suspend fun run() {
        val exoVideoDownloadHelper = ExoVideoDownloadHelper(activity)
        // 1. fetch videos
        val videos = ArrayList<DownloadedVideo?>().apply {
            contentIds.forEach {
                add(
                    viewModel.downloadedVideosDao
                        .getSingleDownloadedVideoByContentId(it)
                )
            }
        }

        // 2. delete files
        videos.forEach {
            try {
                // A missing row adds null to the list. Any exception from parsing or removal is
                // swallowed, so the row is still deleted below.
                exoVideoDownloadHelper.removeDownload(Uri.parse(it?.url))
            } catch (e: Exception) {
                // ignore
            }
        }

        // 3. delete database rows
        viewModel.downloadedVideosDao
            .deleteMultipleByIds(contentIds)

        viewModel.statusMessage.postValue("Deleted")
    }
}
