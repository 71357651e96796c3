package app.download

import android.content.Context
import android.net.Uri
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import hl.ExoVideoDownloadHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes downloaded videos and their database records.
 */
object ContentDownloader {
    /**
     * Deletes a downloaded video from local storage.
     *
     * @param contentId Content ID of the video to delete.
     * @param contentFileUrl File path or URL of the downloaded video.
     */
    suspend fun deleteVideo(
        context: Context,
        contentId: String,
        contentFileUrl: String
    ) {
        try {
            withContext(Dispatchers.IO) {
                // The file is removed first; if that throws, the database record stays.
                ExoVideoDownloadHelper(context).removeDownload(Uri.parse(contentFileUrl))
                // The record is found by contentId, not by the file URL.
                val mediaUser = DownloadedVideoDatabase.Companion.getDatabase(AppClass.appContext())
                        .downloadedVideosDao()
                        .getSingleDownloadedVideoByContentId(contentId)
                DownloadedVideoDatabase.Companion.getDatabase(AppClass.appContext())
                    .downloadedVideosDao()
                    .deleteDownloadedVideo(mediaUser!!)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception reaches the caller as a RuntimeException
            // with the original as its cause.
            throw RuntimeException(e)
        }
    }

    /**
     * Deletes the database record of a downloaded video.
     *
     * @param contentId Content ID of the video to delete.
     */
    suspend fun deleteVideoById(contentId: String) {
        try {
            // Only the database record is deleted; any downloaded file stays in place.
            withContext(Dispatchers.IO) {
                val mediaUser = DownloadedVideoDatabase.Companion.getDatabase(AppClass.appContext())
                    .downloadedVideosDao()
                    .getSingleDownloadedVideoByContentId(contentId)
                DownloadedVideoDatabase.Companion.getDatabase(AppClass.appContext())
                    .downloadedVideosDao()
                    .deleteDownloadedVideo(mediaUser!!)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
