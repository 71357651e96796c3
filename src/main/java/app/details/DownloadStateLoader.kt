/*
 * Reads the stored download record for one content id, shows its pending state on the details
 * screen, and, when the screen has a download helper, installs callbacks as the static progress
 * listener of ExoVideoDownloadHelper. Those callbacks log analytics and send the database work to
 * coroutines on DownloadController.stateLane. A progress event saves status 1 and a percentage. A
 * stop deletes the record and the download. Completion hands off to MarkDownloadComplete. Each
 * database step posts its own UI change to the main dispatcher. That change checks that the screen
 * still shows the record's content.
 */
package app.details

import android.net.Uri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import hl.DownloadController
import hl.ExoVideoDownloadHelper
import download.ProgressListener
import kotlinx.coroutines.Dispatchers

class DownloadStateLoader(private val activity: VideoDetailsActivity, private val contentId: String) {
    /**
     * The DAO lookup runs in the caller's coroutine. A null DAO or a missing row gives a null
     * video, but the UI updater is still launched.
     */
    suspend fun load(scope: CoroutineScope) {
        val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)

        // This is launched, not awaited, so load can return and install the listener before the
        // screen has changed.
        scope.launch(Dispatchers.Main) {
            DownloadedStateUiUpdater(video, activity).run()
        }

        // The listener is a single static slot, so this replaces any listener an earlier screen
        // set. Without a helper, the slot is left as it was.
        if (activity.exoVideoDownloadHelper != null)
            ExoVideoDownloadHelper.progressListener = DownloadCallbacks(activity, contentId)
    }

    private class DownloadedStateUiUpdater(
        private val video: DownloadedVideo?,
        private val activity: VideoDetailsActivity,
    ) {
        suspend fun run() {
            // With a null record, video?.contentId is null, so the pending state shows only if the
            // screen's content id is also null.
            if (activity.content?.id == video?.contentId) {
                activity.binding.downloadText.setText(activity.getString(R.string.download_downloaded_pending_str))
                with(activity.binding) {
                    displayCategoryImage.isVisible = true
                    displayCategoryImage.setImageResource(R.drawable.ic_download)
                    downloadButton.isVisible = true
                }
            }
        }
    }

    /**
     * Every event is written against the contentId captured here, even after the activity moves on
     * to other content.
     */
    private class DownloadCallbacks(
        private val activity: VideoDetailsActivity,
        private val contentId: String,
    ): ProgressListener {
        override fun onStart() {
            // Analytics errors are caught and printed, so they never reach the download helper
            // that calls this.
            try {
                val content = activity.content

                AnalyticsLogger.trackEvent(
                    activity.firebaseAnalytics,
                    "download_pause",
                    contentId = contentId,
                    title = content?.title,
                    contentType = content?.contentType
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onStop() {
            // The database work runs on the download state lane in the global scope, not the scope
            // passed to load.
            GlobalScope.launch(DownloadController.stateLane) {
                DeleteDownloadedVideo(activity, contentId).run(this)
            }
        }

        /**
         * Each progress event starts its own coroutine on stateLane rather than writing inline.
         */
        override fun onProgress(progress: Float) {
            GlobalScope.launch(DownloadController.stateLane) {
                SaveDownloadProgress(activity, contentId, progress).run(this)
            }
        }

        override fun onComplete() {
            // The event is logged before the record is updated, and a failure here does not stop
            // the update. The pending title falls back to resolveDownloadResolution() when it is
            // null.
            try {
                val content = activity.content

                AnalyticsLogger.trackEvent(
                    activity.firebaseAnalytics,
                    "download_item",
                    contentId = contentId,
                    title = content?.title,
                    contentType = content?.contentType,
                    category = activity.content?.categoryType,
                    subcategory = activity.getGenreText(),
                    duration = content?.duration,
                    episodeNumber = content?.episodeNumber,
                    seasonNumber = content?.seasonNumber,
                    pendingTitle = activity.pendingTitle ?: activity.resolveDownloadResolution()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            GlobalScope.launch(DownloadController.stateLane) {
                MarkDownloadComplete(activity, contentId).run(this)
            }
        }
    }

    /**
     * Does a read-modify-write of the record. With no row, nothing is saved and the UI is left as
     * it is.
     */
    private class SaveDownloadProgress(
        private val activity: VideoDetailsActivity,
        private val contentId: String,
        private val progress: Float
    ) {
        suspend fun run(scope: CoroutineScope) {
            val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)

            if (video != null) {
                video.downloadStatus = 1
                // toInt truncates, so 42.9 is stored as 42, while the button below shows 42.9.
                video.progress = progress.toInt()

                activity.downloadedVideosDao?.updateDownloadedVideo(video)

                scope.launch(Dispatchers.Main) {
                    ProgressUiUpdater(activity, video, progress).run()
                }
            }
        }

        private class ProgressUiUpdater(
            private val activity: VideoDetailsActivity,
            private val video: DownloadedVideo,
            private val progress: Float,
        ) {
            suspend fun run() {
                if (activity.content?.id == video.contentId) {
                    activity.binding.downloadButton.isVisible = true
                    activity.binding.downloadButton.progress = progress
                } else {
                    // isInvisible hides the button but keeps its layout space, so the row does not
                    // shift.
                    activity.binding.downloadButton.isInvisible = true
                }
            }
        }
    }

    private class DeleteDownloadedVideo(
        private val activity: VideoDetailsActivity,
        private val contentId: String
    ) {
        suspend fun run(scope: CoroutineScope) {
            val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)

            if (video != null) {
                // Any non-blank url is passed to the helper. The !! relies on the callbacks having
                // been installed only when the helper was non-null.
                if (!video.url.isBlank())
                    activity.exoVideoDownloadHelper!!.removeDownload(Uri.parse(video.url))

                // The row is deleted after the media removal, and the controller's list is
                // refreshed last so it no longer includes this item.
                activity.downloadedVideosDao?.deleteDownloadedVideo(video)
                DownloadController.refreshDownloads(activity)
            }

            // The reset runs even when no record was found, so the screen always returns to the
            // downloadable state.
            scope.launch(Dispatchers.Main) {
                ResetDownloadUiUpdater(activity).run()
            }
        }

        private class ResetDownloadUiUpdater(private val activity: VideoDetailsActivity) {
            suspend fun run() {
                with(activity.binding) {
                    displayCategoryImage.isVisible = true

                    displayCategoryImage.setImageResource(R.drawable.ic_download)
                    downloadButton.isInvisible = true

                    downloadText.text = activity.getString(R.string.download_video_str)
                }
            }
        }
    }
}
