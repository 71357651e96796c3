/*
 * Keeps the download controls of a VideoDetailsActivity in step with LifecycleCallbacks events.
 * onResume and onPause only swap the label, icon and visibility of downloadButton and
 * displayCategoryImage. onRelease resets the progress button and removes the download from
 * exoVideoDownloadHelper. It then starts a DownloadStartTask to delete the stored video, refreshes
 * DownloadController and logs a "download_cancel" event.
 */
package app.details

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.download.ContentDownloader
import hl.DownloadController
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import download.LifecycleCallbacks
import kotlinx.coroutines.launch

class VideoDownloadStateListener(private val activity: VideoDetailsActivity) : LifecycleCallbacks {

    override fun onResume() {
        // While a download runs the control offers to pause it, so the label shows the pause
        // string with a pause icon.
        activity.binding.downloadText.text = activity.resources.getString(R.string.pause)
        activity.binding.downloadButton.visibility = View.VISIBLE
        activity.binding.displayCategoryImage.setVisibility(View.VISIBLE)
        activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_down_pause)
    }

    override fun onPause() {
        activity.binding.downloadText.text = activity.resources.getString(R.string.download_downloaded_pending_str)
        activity.binding.downloadButton.visibility = View.VISIBLE
        activity.binding.displayCategoryImage.setVisibility(View.VISIBLE)
        activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
    }

    override fun onRelease() {
        activity.binding.downloadButton.setShadow(false)
        activity.binding.downloadButton.setIndefinite(false)
        activity.binding.downloadButton.setProgress(0F)
        activity.exoVideoDownloadHelper.removeDownload(Uri.parse(activity.content?.url))
        // Nothing is deleted when content is null. The task runs in lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        activity.content?.let { activity.lifecycleScope.launch { DownloadStartTask(activity, it).load() } }
        activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
        activity.binding.downloadText.text = activity.resources.getString(R.string.download_video_str)
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        activity.binding.downloadButton.visibility = View.INVISIBLE
        activity.binding.displayCategoryImage.setVisibility(View.VISIBLE)
        DownloadController.refreshDownloads(activity)
        // Logging errors are caught and printed, so they cannot stop the reset done above.
        try {
            activity.firebaseAnalytics.let { AnalyticsLogger.logEvent(it, "download_cancel", null, null, activity.content?.id, activity.content?.title, activity.content?.contentType) }
        } catch (e: Exception) { e.printStackTrace() }
    }

    class DownloadStartTask(
        private val activity: VideoDetailsActivity,
        private val content: Content
    ) {
        suspend fun load() {
            val contentId = content.id.toString()
            val contentUrl = content.url.toString()
            ContentDownloader.deleteVideo(activity, contentId, contentUrl)
        }
    }
}
