/*
 * Marks one content id's stored download as finished (status 2, progress 100, downloaded flag) and
 * saves it. If the screen still shows that content, it then shows the completed check state on the
 * main thread and refreshes the controller's download list. A null DAO or a missing row makes the
 * whole run do nothing.
 */
package app.details

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import hl.DownloadController
import kotlinx.coroutines.Dispatchers

class MarkDownloadComplete(
    private val activity: VideoDetailsActivity, private val contentId: String
) {
    suspend fun run(scope: CoroutineScope) {
        val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)

        if (video != null) {
            video.downloadStatus = 2
            video.progress = 100
            video.isDownloaded = true

            activity.downloadedVideosDao?.updateDownloadedVideo(video)

            // The UI change is launched, not awaited, so refreshDownloads below may run before it.
            scope.launch(Dispatchers.Main) {
                CompletedStateUiUpdater(video, activity).run()
            }

            DownloadController.refreshDownloads(activity)
        }
    }

    private class CompletedStateUiUpdater(
        private val video: DownloadedVideo, private val activity: VideoDetailsActivity
    ) {
        suspend fun run() {
            // If other content is on screen, the view is left untouched and only the database
            // reflects completion.
            if (activity.content?.id == video.contentId) with(activity.binding) {
                displayCategoryImage.isVisible = true
                displayCategoryImage.setImageResource(R.drawable.check_contained)

                downloadButton.isInvisible = true

                downloadText.text = activity.getString(R.string.download_downloaded_completed_str)
            }
        }
    }
}
