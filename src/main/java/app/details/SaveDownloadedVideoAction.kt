/*
 * Builds a DownloadedVideo record from the VideoDetailsActivity content and inserts it through
 * downloadedVideosDao. It then switches to the main dispatcher to start the download.
 * StartDownloadAction passes the content url, title, parsed duration, DRM token and id to
 * exoVideoDownloadHelper, with a DownloadStartTracker to run. For content whose downloadStatus is
 * 1, it then loads the download state on the IO dispatcher.
 */
package app.details

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.thumb.findLayoutName
import app.thumb.findThumbUrl

class SaveDownloadedVideoAction(
    val activity: VideoDetailsActivity,
    val contentId: String
) {

    suspend fun run() {
        // A value from 1 to 100 inclusive, since the upper bound 101 is exclusive.
        val random = Random.nextInt(1, 101)
        // A missing or "0" season id is replaced by a random one
        val seasonId: String?
        val contentSeasonId = activity.content?.seasonId
        // For example, seasonId "12" is kept, while "0", "" or null become a value such as "57".
        if (contentSeasonId != null && contentSeasonId.length != 0) {
            if (activity.content?.seasonId == "0") {
                seasonId = random.toString()
            } else {
                seasonId = activity.content?.seasonId
            }
        } else {
            seasonId = random.toString()
        }
        activity.content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url
        val hResImg: String?
        val layoutThumbUrl: String? =
            activity.content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url
        // Uses the first image size of the first download layout thumb when it is non-empty.
        // Otherwise findThumbUrl picks one with "episode".
        if (layoutThumbUrl != null && layoutThumbUrl.length != 0) {
            hResImg =
                activity.content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url
        } else {
            hResImg = findThumbUrl(activity.content, "episode")
        }
        val seasonBanner: String?
        val groupThumbUrl: String? =
            activity.content?.downloadLayouts?.groupInfoDownload?.globalThumb?.firstOrNull()?.imageSize?.firstOrNull()?.url
        // The season banner comes from the group info global thumb the same way, else from
        // findThumbUrl with null.
        if (groupThumbUrl != null && groupThumbUrl.length != 0) {
            seasonBanner =
                activity.content?.downloadLayouts?.groupInfoDownload?.globalThumb?.firstOrNull()?.imageSize?.firstOrNull()?.url
        } else {
            seasonBanner = findThumbUrl(activity.content, null)
        }

        // Nullable values passed through toString() are stored as the text "null" when missing.
        // The expiry is addDaysToNow of downloadExpiry, and the user id comes from
        // AppUtils.getUserData.
        val downloadedVideo = DownloadedVideo(
            activity.content?.id.toString(),
            activity.content?.seasonTitle.toString(),
            seasonId,
            activity.content?.url.toString(),
            0,
            activity.content?.title.toString(),
            activity.content?.des.toString(),
            activity.content?.seasonDes.toString(),
            activity.content?.downloadStatus,
            activity.content?.isVideoDownloaded,
            System.currentTimeMillis(),
            hResImg,
            seasonBanner,
            activity.content?.likeCount.toString(),
            activity.content?.duration.toString(),
            activity.content?.downloadPath.toString(),
            activity.content?.isGroup.toString(),
            false,
            activity.content?.contentType.toString(),
            activity.drmToken.toString(),
            activity.downloadExtras.toString(),
            activity.qualityFilter.toString(),
            contentId,
            findLayoutName(activity.content),
            AppUtils.addDaysToNow(activity.content?.downloadExpiry).toString(),
            activity.content?.drm.toString(),
            AppUtils.getUserData(activity).id,
            activity.content?.accessType,
            activity.content?.kId,
            null
        )
        // If the DAO is null, nothing is stored, but the download still starts below.
        activity.downloadedVideosDao?.insertDownloadedVideo(downloadedVideo)
        withContext(Dispatchers.Main) {
            StartDownloadAction(activity).run()
        }
    }

    class StartDownloadAction(
        val activity: VideoDetailsActivity
    ) {

        fun run() {
            activity.exoVideoDownloadHelper.startDownload(
                activity.content?.url,
                activity.content?.title,
                AppUtils.parseDurationSeconds(activity.content?.duration),
                activity.drmToken,
                activity.content?.id,
                DownloadStartTracker(activity),
                null,
                "video"
            )

            val downloadStatus: Int? = activity.content?.downloadStatus

            // A null status or any value other than 1 skips loading. A null id reaches the loader
            // as "null".
            if (downloadStatus != null && downloadStatus == 1) {
                val id: String? = activity.content?.id
                GlobalScope.launch(Dispatchers.IO) {
                    DownloadStateLoader(activity, id.toString()).load(this)
                }
            }
        }
    }
}
