/*
 * Mirrors a stored download record for one content id onto the audio details screen and, when the
 * activity's download helper can be read, installs a listener that keeps that record in step with
 * the download. load reads the record on the calling dispatcher, then switches to the main thread
 * to show the download button and progress view. Each listener callback re-reads the record by
 * contentId on the IO dispatcher and saves changes or deletes it through the DAO. Only after that
 * does it post view changes to the main thread. The listener is stored in a single
 * progressListener property reached through the ExoVideoDownloadHelper class name, so a later load
 * replaces it.
 */
package app.details

import android.net.Uri
import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import download.ProgressListener
import hl.DownloadController
import hl.ExoVideoDownloadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The activity supplies the content, the DAO, the views and the helper, and contentId selects the
 * row that every query reads.
 */
class AudioDetailsLoadDownloadState(private val activity: AudioDetailsActivity, private val contentId: String) {

    /**
     * coroutineScope makes load return only after the main-thread launch below has finished.
     */
    suspend fun load() = coroutineScope {

        val downloadedVideoBean = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)

        launch(Dispatchers.Main) {
            // The views change only when the stored record's contentId equals the id of the
            // content shown on screen.
            if (activity.content?.id == downloadedVideoBean?.contentId) {
                activity.downloadButton.visibility = View.VISIBLE
                activity.downloadButton.setImageResource(R.drawable.ic_download)
                activity.downloadImageViewProgress.visibility = View.VISIBLE
            }
        }
        // Only register the listener once the download helper has been initialized
        if (runCatching { activity.exoVideoDownloadHelper }.isSuccess) {
            ExoVideoDownloadHelper.progressListener = object : ProgressListener {
                override fun onStart() {
                    try {
                        AnalyticsLogger.trackEvent(
                            activity.firebaseAnalytics, "download_pause",
                            itemID = activity.content?.id,
                            itemName = activity.content?.title,
                            itemCategory = activity.content?.contentType
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onProgress(percentDownloaded: Float) {
                    // Each progress tick starts its own coroutine in GlobalScope, which is not
                    // tied to load's scope, and that coroutine reads, updates and saves the
                    // record.
                    GlobalScope.launch(Dispatchers.IO) {
                        val downloadedVideo = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)
                        downloadedVideo?.let {
                            it.downloadStatus = 1
                            // toInt truncates, so 57.9 percent is stored as 57 while the progress
                            // view receives the exact float.
                            it.progress = percentDownloaded.toInt()
                            activity.downloadedVideosDao?.updateDownloadedVideo(it)
                            launch(Dispatchers.Main) {
                                if (activity.content?.id == it.contentId) {

                                    activity.downloadImageViewProgress.setProgress(percentDownloaded)
                                }
                            }
                        }
                    }
                }

                override fun onStop() {
                    GlobalScope.launch(Dispatchers.IO) {
                        val downloadedVideo = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)
                        downloadedVideo?.let {

                            // removeDownload is called only for a non-blank url, but the record is
                            // deleted either way.
                            if (!it.url.isBlank()) {
                                activity.exoVideoDownloadHelper.removeDownload(
                                    Uri.parse(
                                        it.url
                                    )
                                )
                            }
                            activity.downloadedVideosDao?.deleteDownloadedVideo(it)
                            // Called only after the row has been deleted, and only when a row was
                            // found.
                            DownloadController.refreshDownloadState(activity)
                        }

                        // Unlike the other callbacks, this reset runs even when no record was
                        // found, and it does not compare content ids.
                        launch(Dispatchers.Main) {
                            activity.downloadButton.visibility = View.VISIBLE
                            activity.downloadButton.setImageResource(R.drawable.ic_download)
                            activity.downloadImageViewProgress.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onComplete() {
                    // Analytics errors are caught and printed, so the database update below still
                    // starts.
                    try {
                        AnalyticsLogger.trackEvent(
                            activity.firebaseAnalytics, "download_item",
                            itemID = contentId, itemName = activity.content?.title, itemCategory = activity.content?.contentType,
                            itemGeneName = activity.getGenreText(),
                            itemLanguageName = activity.getLanguageText(),
                            itemDuration = activity.content?.duration, itemEpisodeNumber = activity.content?.episodeNumber, itemSeasonNumber = activity.content?.seasonNumber
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    GlobalScope.launch(Dispatchers.IO) {
                        val downloadedVideo = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(contentId)
                        downloadedVideo?.let {
                            // Completion sets status 2, progress 100 and isDownloaded, replacing
                            // the status 1 written during progress.
                            it.downloadStatus = 2
                            it.progress = 100
                            it.isDownloaded = true

                            activity.downloadedVideosDao?.updateDownloadedVideo(it)
                            launch(Dispatchers.Main) {
                                if (activity.content?.id == it.contentId) {
                                    activity.downloadButton.visibility = View.VISIBLE
                                    activity.downloadButton.setImageResource(R.drawable.check_contained)
                                    activity.downloadImageViewProgress.visibility = View.INVISIBLE
                                }
                            }

                            // Runs on the IO coroutine after the update is saved, without waiting
                            // for the main-thread view change above.
                            DownloadController.refreshDownloadState(activity)
                        }
                    }
                }
            }
        }
    }
}
