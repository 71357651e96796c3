/*
 * Sends a "download_start" analytics event for the content shown in a VideoDetailsActivity, built
 * from the content fields, the user data from AppUtils and the resolution from
 * resolveDownloadResolution. The download helper receives it as a Runnable. activity.lastStreamUrl
 * keeps the last id reported, so another run for the same id logs nothing.
 */
package app.details

import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils

class DownloadStartTracker(
    val activity: VideoDetailsActivity
) : Runnable {

    override fun run() {
        val id: String? = activity.content?.id
        // Reports each content id only once in a row
        if (id != null && !id.isBlank() && activity.lastStreamUrl != id) {
            try {
                val response: SignInUserResponse = AppUtils.getUserData(activity)
                val quality: String? = activity.resolveDownloadResolution()
                // The title falls back to seasonTitle and the language to audioLanguage then
                // language. Genre names are joined with ", ", so an empty genre list gives "" and
                // a null list gives null.
                val eventParams = mapOf(
                    Pair("content_id", id),
                    Pair("content_title", activity.content?.title ?: activity.content?.seasonTitle),
                    Pair("content_type", activity.content?.contentType),
                    Pair(
                        "content_genre",
                        activity.content?.genre?.joinToString(", ") { it.genreName.toString() }
                    ),
                    Pair("content_language", activity.content?.audioLanguage ?: activity.content?.language),
                    Pair("content_duration", activity.content?.duration),
                    Pair("episode_number", activity.content?.episodeNumber),
                    Pair("season_number", activity.content?.seasonNumber),
                    Pair("download_quality", quality)
                )
                val userId: Int? = response.id
                AnalyticsLogger.trackEventSimpleDefaults(
                    "download_start",
                    eventParams,
                    userId?.toString(),
                    response.location
                )
                // This is set only after the event is logged, so a run that throws leaves the id
                // unmarked and the next run tries again.
                activity.lastStreamUrl = id
            } catch (e: Exception) {
                // Exceptions from the user data, the resolution or the logger are printed and
                // swallowed.
                e.printStackTrace()
            }
        }
    }
}
