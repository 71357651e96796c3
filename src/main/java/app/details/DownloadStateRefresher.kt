/*
 * Reads the stored download record for the activity's current content, then switches to the main
 * thread to set the download button icon and the progress view. A missing record, or one saved for
 * another URL or another user, resets the view to the plain download icon. Otherwise the stored
 * status picks the icon. For a running record, the download helper's live state chooses between
 * the pause and download icons, and may start a state reload on the IO dispatcher.
 */
package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadStateRefresher(private val activity: AudioDetailsActivity) {
    suspend fun refresh() {
        // The DAO query runs before withContext, on whatever dispatcher the caller uses. If the
        // DAO or the query result is null, video is null and the reset branch runs.
        val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(activity.content?.id)
        withContext(Dispatchers.Main) {
            // This return exits only the withContext block and leaves the other view states as
            // they were.
            if (video == null || video.url != activity.content?.url
                || video.userId != AppUtils.getUserData(activity).id
            ) {
                activity.downloadButton.setImageResource(R.drawable.ic_download)
                activity.downloadImageViewProgress.visibility = View.INVISIBLE
                return@withContext
            }
            // Download status: 0 failed, 1 running, 2 finished
            when (video.downloadStatus) {
                // Failed: the progress view is removed from layout with GONE, not just hidden, and
                // a close icon is shown.
                0 -> {
                    activity.downloadImageViewProgress.visibility = View.GONE
                    activity.downloadButton.setImageResource(R.drawable.baseline_close_24)
                }
                1 -> {
                    val downloadService = activity.exoVideoDownloadHelper
                    // For example, stored status 1 with helper state 1 shows the pause icon. Any
                    // other helper value, including null when the helper is null, shows the
                    // download icon.
                    when (downloadService?.getDownloadState(activity.content?.url)) {
                        1 -> {
                            activity.downloadImageViewProgress.visibility = View.VISIBLE
                            activity.downloadButton.visibility = View.VISIBLE
                            activity.downloadButton.setImageResource(R.drawable.ic_down_pause)
                        }
                        else -> {
                            activity.downloadImageViewProgress.visibility = View.VISIBLE
                            activity.downloadButton.visibility = View.VISIBLE
                            activity.downloadButton.setImageResource(R.drawable.ic_download)
                            // When the helper reports 2 for the stored URL, a reload for this
                            // content id starts on IO. The call is fire-and-forget and is not
                            // awaited.
                            if (activity.exoVideoDownloadHelper.getDownloadState(video.url) == 2) {
                                val contentId = video.contentId
                                GlobalScope.launch(Dispatchers.IO) {
                                    AudioDetailsLoadDownloadState(activity, contentId).load()
                                }
                            }
                        }
                    }
                }
                // Finished: the progress view is removed and a check icon marks the content as
                // available.
                2 -> {
                    activity.downloadImageViewProgress.visibility = View.GONE
                    activity.downloadButton.setImageResource(R.drawable.check_contained)
                }
                else -> activity.downloadButton.setImageResource(R.drawable.ic_download)
            }
        }
    }
}
