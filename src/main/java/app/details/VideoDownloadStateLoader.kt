/*
 * Reads the stored download record for the shown video and sets the download button, label and
 * icon to match it. A record counts only when its url equals the content's url and its userId is
 * the current user's id. Otherwise, or when there is no record, the plain download state is shown.
 * A stored status of 1 is checked against the live download helper and may start
 * DownloadStateLoader on the IO dispatcher.
 */
package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDownloadStateLoader(
    private val activity: VideoDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO query runs on whatever dispatcher invoked this block, before the switch to Main.
        // A null DAO gives a null record.
        val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(activity.content?.id)
        // Views are updated on the main thread
        withContext(Dispatchers.Main) {
            if (video != null) {
                if (video.url == activity.content?.url) {
                    if (video.userId == AppUtils.getUserData(activity).id) {
                        when (video.downloadStatus) {
                            // Status 2 means the download is complete: the button is made
                            // INVISIBLE and a check icon is shown.
                            2 -> {
                                activity.binding.downloadButton.visibility = View.INVISIBLE
                                activity.binding.displayCategoryImage.setImageResource(R.drawable.check_contained)
                                activity.binding.downloadText.text =
                                    activity.getString(R.string.download_downloaded_completed_str)
                            }
                            // A stored status of 1 is refined by the helper's live state for the
                            // content url.
                            1 -> {
                                // The helper may not be set up yet
                                val helper = try {
                                    activity.exoVideoDownloadHelper
                                } catch (e: UninitializedPropertyAccessException) {
                                    null
                                }
                                // A live state of 1 shows the pause label and icon, then returns
                                // early and skips the pending look below.
                                if (helper != null && helper.getDownloadState(activity.content?.url) == 1) {
                                    activity.binding.downloadText.text =
                                        activity.resources.getString(R.string.pause)
                                    activity.binding.downloadButton.visibility = View.VISIBLE
                                    activity.binding.displayCategoryImage.visibility = View.VISIBLE
                                    activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_down_pause)
                                    return@withContext
                                }
                                activity.binding.downloadButton.visibility = View.VISIBLE
                                activity.binding.displayCategoryImage.visibility = View.VISIBLE
                                activity.binding.downloadText.text =
                                    activity.getString(R.string.download_downloaded_pending_str)
                                activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
                                // When the helper reports 2 for the stored url,
                                // DownloadStateLoader runs with the record's contentId in
                                // GlobalScope, which is not tied to the activity's lifecycle.
                                if (helper != null && helper.getDownloadState(video.url) == 2) {
                                    val contentId = video.contentId
                                    GlobalScope.launch(
                                        Dispatchers.IO,
                                        block = { DownloadStateLoader(activity, contentId).load(this) }
                                    )
                                }
                            }
                            // Status 0 means the download is queued: the button is GONE and a
                            // close icon is shown.
                            0 -> {
                                activity.binding.downloadButton.visibility = View.GONE
                                activity.binding.downloadText.text =
                                    activity.getString(R.string.download_queue_str)
                                activity.binding.displayCategoryImage.setImageResource(R.drawable.baseline_close_24)
                            }
                            else -> {
                                // Any other status shows the default label and icon and leaves the
                                // button's visibility as it was.
                                activity.binding.downloadText.text =
                                    activity.getString(R.string.download_video_str)
                                activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
                            }
                        }
                    } else {
                        // A record saved for another user is treated the same as no download.
                        activity.binding.downloadText.text = activity.getString(R.string.download_video_str)
                        activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
                        activity.binding.downloadButton.visibility = View.INVISIBLE
                    }
                } else {
                    // A record whose url differs from the content's url also falls back to the
                    // default state.
                    activity.binding.downloadText.text = activity.getString(R.string.download_video_str)
                    activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
                    activity.binding.downloadButton.visibility = View.INVISIBLE
                }
            } else {
                activity.binding.downloadText.text = activity.getString(R.string.download_video_str)
                activity.binding.displayCategoryImage.setImageResource(R.drawable.ic_download)
                activity.binding.downloadButton.visibility = View.INVISIBLE
            }
        }
    }
}
