package app.details

import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

/**
 * Marks the audio screen's content as downloaded in its stored row, as MarkDownloadComplete does for video.
 */
class AudioDownloadStateSaver(private val activity: AudioDetailsActivity) {
    suspend fun run() {
        val video = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(activity.content?.id) ?: return
        video.downloadStatus = 2
        video.progress = 100
        video.isDownloaded = true
        activity.downloadedVideosDao?.updateDownloadedVideo(video)
    }
}
