package hl

import android.content.Context
import android.net.Uri
import app.download2.DownloadHelper2
import com.bratemex.aol.downloader.model.MediaItemTag
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.offline.Download
import download.DownloadListener
import download.LifecycleCallbacks
import download.ProgressListener
import tracker.DownloadTitleHolder

/**
 * A details screen's handle on the app's ExoPlayer downloads (DownloadHelper2's tracker and manager).
 */
class ExoVideoDownloadHelper(val context: Context) {
    lateinit var listener: LifecycleCallbacks

    init {
        DownloadHelper2.getDownloadTracker(context)?.listeners?.add(ProgressForwarder)
    }

    /**
     * Prepares the item and hands the chosen tracks to MyDownloadService under contentId. A non-blank
     * drmToken is the Widevine license URL the offline license is fetched from.
     */
    fun startDownload(
        url: String?, title: String?, durationSeconds: Long, drmToken: String?, contentId: String?,
        onStarted: Runnable?, onFinished: Runnable?, mediaType: String
    ) {
        if (url.isNullOrEmpty() || contentId == null) return
        DownloadTitleHolder.title = title ?: ""
        val uri = Uri.parse(url)
        val builder = MediaItem.Builder().setUri(uri).setMediaId(contentId)
            .setMimeType(Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri)))
            .setTag(MediaItemTag(durationSeconds * 1000, title ?: ""))
        if (!drmToken.isNullOrBlank()) {
            builder.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(drmToken).build())
        }
        DownloadHelper2.getDownloadTracker(context)
            .startDownload(context, builder.build(), contentId, { onStarted?.run() }, { onFinished?.run() }, mediaType)
    }

    /** The audio screen's form: no license is fetched for it. */
    fun downloadContent(
        url: String?, title: String?, durationSeconds: Long, categoryName: String?, contentId: String?,
        onStarted: Runnable?, onFinished: Runnable?, mediaType: String
    ) = startDownload(url, title, durationSeconds, null, contentId, onStarted, onFinished, mediaType)

    /** The Download.STATE_* of the tracked download for url, or -1 when none is tracked. */
    fun getDownloadState(url: String?): Int =
        if (url == null) -1 else DownloadHelper2.getDownloadTracker(context).getDownloadState(Uri.parse(url))

    fun removeDownload(uri: Uri?) = DownloadHelper2.getDownloadTracker(context).removeDownload(uri)

    companion object {
        /** The screen that shows the running download's progress. */
        @JvmStatic
        var progressListener: ProgressListener? = null

        /** Hands the tracker's download changes on to the screen's progress listener. */
        private object ProgressForwarder : DownloadListener {
            override fun onDownloadChanged(download: Download) {
                when (download.state) {
                    Download.STATE_DOWNLOADING -> progressListener?.onProgress(download.percentDownloaded)
                    Download.STATE_COMPLETED -> progressListener?.onComplete()
                }
            }
        }
    }
}
