/*
 * Checks whether any download is active or still registering, then on the main thread switches the
 * activity's download controls and status and starts subtitle download. It also logs a
 * download_start analytics event at most once per content id, using activity.subtitleLanguage to
 * remember the last id logged.
 */
package app.details

import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import android.view.View
import app.download2.DownloadHelper2
import hl.DownloadController
import tracker.DownloadTitleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runAudioDownload(activity: AudioDetailsActivity) {
    // This check runs on the caller's dispatcher; only the view and analytics work below is moved
    // to the main thread.
    val checkDownloadFlag =
        DownloadHelper2.getDownloadTracker(activity).hasActiveDownloads() || DownloadController.registrationsInProgress.isNotEmpty()
    withContext(Dispatchers.Main) {
        // When busy, the button shows a close icon and status becomes 0; otherwise the title
        // holder is filled and status becomes 1. downloadSubtitles runs in both cases.
        if(checkDownloadFlag){
            activity.downloadImageViewProgress.visibility = View.INVISIBLE
            activity.downloadButton.visibility = View.VISIBLE
            activity.downloadButton.setImageResource(R.drawable.baseline_close_24)
            activity.content?.downloadStatus = 0
            AudioDetailsActivity.downloadSubtitles(activity)
        }else{
            // A null title falls back to the season title, then to an empty string.
            DownloadTitleHolder.title = activity.content?.title ?: activity.content?.seasonTitle ?: ""
            activity.content?.downloadStatus = 1
            AudioDetailsActivity.downloadSubtitles(activity)
        }


        val id = activity.content?.id
        // The event is skipped for a null or blank id, or when the id equals subtitleLanguage. If
        // tracking throws, the assignment below is never reached, so the next call tries again.
        if (!id.isNullOrBlank() && activity.subtitleLanguage != id) {
            try {
                val userAnalytics = AppUtils.getUserData(activity)
                AnalyticsLogger.trackEventSimple(
                    "download_start",
                    mapOf(
                        "content_id" to id,
                        "content_title" to (activity.content?.title ?: activity.content?.seasonTitle),
                        "content_type" to activity.content?.contentType,
                        "content_genre" to activity.content?.genre?.joinToString(", ") { it.genreName.toString() },
                        "content_language" to (activity.content?.audioLanguage ?: activity.content?.language),
                        "content_duration" to activity.content?.duration,
                        "episode_number" to activity.content?.episodeNumber,
                        "season_number" to activity.content?.seasonNumber
                    ),
                    userAnalytics.id?.toString(),
                    userAnalytics.location
                )
                activity.subtitleLanguage = id

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
