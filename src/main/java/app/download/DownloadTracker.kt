/*
 * Tracks offline media downloads: it mirrors the download manager's stored and live downloads in a
 * map keyed by URI, prepares new downloads and answers state queries for the UI. A start request
 * creates a DownloadHelper and a DownloadPreparer. Once the helper is prepared, the preparer may
 * fetch an offline Widevine license on a background task. It then picks one audio or video track
 * from stored quality preferences, checks an estimated size against a running free-space figure,
 * and sends the request to the download service. The manager listener then updates the map, drops
 * the pending preparer and notifies registered listeners, using the size estimate carried in the
 * request data as a UTF-8 string to return space to availableBytes.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.StatFs
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.downloader.MyDownloadService
import com.bratemex.aol.downloader.model.MediaItemTag
import download.DownloadListener
import download.LifecycleCallbacks
import download.StateListener
import app.download2.DownloadHelper2.getDownloadDir
import com.bratemex.aol.base.AppClass
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owns the download map, the pending preparers and the free-space estimate; constructing it
 * registers a new listener on the given DownloadManager and copies that manager's persisted
 * downloads into memory.
 */
@Suppress("LocalVariableName")
class DownloadTracker(
    context: Context,
    private val httpDataSourceFactory: DataSource.Factory, downloadManager: DownloadManager
) {
    /**
     * The application context is kept instead of the caller's, so the tracker holds no reference
     * to an activity passed in.
     */
    private val appContext: Context = context.applicationContext
    /**
     * A copy-on-write set lets the manager callbacks iterate while listeners are added or removed,
     * without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArraySet<DownloadListener>()
    /**
     * Latest known Download per content URI; filled from the index in init and replaced on every
     * manager callback, so lookups by URI see the newest reported state.
     */
    private val downloads = ConcurrentHashMap<Uri, Download>()
    private val downloadIndex: DownloadIndex = downloadManager.downloadIndex
    /**
     * Preparers still in flight, keyed by content id; an entry is removed by finish(), or when the
     * manager reports a download whose request id equals that content id.
     */
    private val pendingPreparers = ConcurrentHashMap<String, DownloadPreparer>()
    /**
     * Free-space estimate in bytes, read once from the download directory and then adjusted by
     * hand: reduced by each accepted size estimate and increased by the listener when downloads
     * reach state code 3 or are removed.
     */
    var availableBytes = StatFs(getDownloadDir(context).path).availableBytes

    init {
        // Registered here so every later manager change updates downloads and pendingPreparers and
        // reaches the listeners.
        downloadManager.addListener(DownloadManagerListener())
        try {
            // use closes the index cursor even when reading throws; each row becomes a map entry
            // keyed by its request URI, so rows sharing a URI keep the last one read.
            downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            // A failed index read is only logged; downloads then holds whatever rows were read
            // before the error.
            e.printStackTrace()
        }
    }

    /**
     * Callback for one DownloadHelper preparation, stored under contentId in pendingPreparers.
     * Through the completed flag, at most one of the started callback (from startDownload) and the
     * finished callback (from finish) runs. The drmCallback argument is not stored.
     */
    private inner class DownloadPreparer(
        val context: Context,
        val helper: DownloadHelper,
        val mediaItem: MediaItem,
        val contentId: String,
        val startedCallback: () -> Any?,
        val finishedCallback: () -> Any?,
        val mediaType: String,
        drmCallback: Any?

    ) : DownloadHelper.Callback {
        /**
         * Set by whichever of startDownload or finish runs first; the other then skips its
         * callback.
         */
        private val completed = AtomicBoolean(false)
        /**
         * Offline license key set id, written by LicenseFetchTask before track selection; it stays
         * null for content without DRM and is copied onto the download request either way.
         */
        var keySetId: ByteArray? = null
        /**
         * Scans every period, renderer, track group and track for the first format carrying
         * DrmInitData; the labeled break leaves all four loops at once. Without DRM it goes
         * straight to track selection. With DRM it needs API 18 and scheme data present in the
         * manifest, and then hands off to LicenseFetchTask, which later resumes with
         * selectTracksAndDownload or finish on the main thread.
         */
        override fun onPrepared(helper: DownloadHelper) {
            var format: Format? = null
            val periodCount = helper.periodCount
            // Check that at least one track has DrmInitData before initiating an offline license
            // request.
            periods@ for (i in 0 until periodCount) {
                val mappedTrackInfo = helper.getMappedTrackInfo(i)
                for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    for (trackGroupIndex in 0 until trackGroups.length) {
                        val trackGroup = trackGroups[trackGroupIndex]
                        for (trackIndex in 0 until trackGroup.length) {
                            val trackFormat = trackGroup.getFormat(trackIndex)
                            if (trackFormat.drmInitData != null) {
                                format = trackFormat
                                break@periods
                            }
                        }
                    }
                }
            }

            // No protected track was found, so there is nothing to license and keySetId stays
            // null.
            if (format == null) {
                selectTracksAndDownload(helper)
                return
            }

            // Offline DRM licensing is rejected below API 18; the preparer ends through finish so
            // the finished callback still runs.
            if (Util.SDK_INT < 18) {
                Toast.makeText(context, "error_drm_unsupported_before_api_18", Toast.LENGTH_LONG).show()
                Log.e("Download Eror::", "Downloading DRM protected content is not supported on API versions below 18")
                finish()
                return
            }

            // format was only assigned when its drmInitData was non-null, so this !! cannot throw.
            val drmInitData = format.drmInitData!!

            // The first scheme entry with data starts the license task. A missing local or DRM
            // configuration makes !! throw, and the catch turns that into finish.
            for (i in 0 until drmInitData.schemeDataCount) {
                if (drmInitData[i].hasData()) {
                    try {
                        LicenseFetchTask(format, mediaItem.localConfiguration!!.drmConfiguration!!, httpDataSourceFactory, this, helper).execute()
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finish()
                        return
                    }
                }
            }

            // Reached only when no scheme entry has data: the user is told, the current activity
            // is notified with state 0 and the preparation ends.
            Toast.makeText(context, "Failed to obtain offline license", Toast.LENGTH_LONG).show()
            Log.e("Download Error:::", "Downloading content where DRM scheme data is not located in the manifest is not supported")
            val activity = AppClass.currentActivity
            if (activity != null) {
                (activity as StateListener).onStateChanged(0)
            }

            finish()
        }

        /**
         * A preparation failure shows a toast and ends the preparer, which releases the helper and
         * fires the finished callback.
         */
        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            try {
                Toast.makeText(appContext, "Failed to start download", Toast.LENGTH_LONG).show()
                finish()
            } catch (ioException: Exception) {
                ioException.printStackTrace()
                finish()
            }
        }

        /**
         * Chooses a single track from period 0 and enqueues it. A mediaType of "audio" in any case
         * selects among audio renderers by bitrate; any other value selects among video renderers
         * by height. Every failure path, and any exception, ends in finish().
         */
        fun selectTracksAndDownload(helper: DownloadHelper) {
            val mediaType = mediaType
            try {
                // Content with no periods has nothing to select, so preparation ends.
                if (helper.periodCount == 0) {
                    this.helper.release()
                    finish()
                    return
                }
                val formats = ArrayList<Format>()
                // Only period 0 is examined; tracks of later periods are not considered.
                var mappedTrackInfo = this.helper.getMappedTrackInfo(0)
                var rendererType: Int
                rendererType = if (mediaType.equals("audio", ignoreCase = true)) {
                    C.TRACK_TYPE_AUDIO
                } else {
                    C.TRACK_TYPE_VIDEO
                }
                if (rendererType == C.TRACK_TYPE_AUDIO) {
                    for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                        if (rendererType == mappedTrackInfo.getRendererType(rendererIndex)) {
                            val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                            for (trackGroupIndex in 0 until trackGroups.length) {
                                val trackGroup = trackGroups[trackGroupIndex]
                                for (trackIndex in 0 until trackGroup.length) {
                                    val format = trackGroup.getFormat(trackIndex)
                                    formats.add(format)
                                }
                            }
                        }
                    }
                    // Sorted by ascending bitrate, so formats.first() is the lowest-bitrate audio
                    // track.
                    if (formats.size > 1) formats.sortWith { o1: Format, o2: Format -> compareValues(o1.bitrate, o2.bitrate) }
                    // The tag must be a MediaItemTag; a missing or different tag makes this cast
                    // throw, and the outer catch ends the preparer.
                    val mediaItemTag = mediaItem.playbackProperties?.tag as MediaItemTag
                    var selectedFormat: Format? = null
                    if (!formats.isEmpty()) {
                        selectedFormat = formats.first()
                        var trackSelectionParameters = DefaultTrackSelector(context).buildUponParameters()
                            .setPreferredAudioLanguage("en")
                            .setPreferredAudioMimeType(selectedFormat.sampleMimeType)
                            .build()
                        val pref = PrefManager(context)
                        // HD keeps the highest bitrate and SD the lowest; any other value,
                        // including none, keeps the lowest from the sort. For bitrates [64000,
                        // 128000, 256000], HD picks 256000 and SD picks 64000.
                        when (pref.getPrefData("audio_quality_key")) {
                            "HD" -> {
                                for (format in formats) {
                                    if (selectedFormat!!.bitrate < format.bitrate) {
                                        selectedFormat = format
                                    }
                                }
                            }
                            "SD" -> {
                                for (format in formats) {
                                    if (selectedFormat!!.bitrate > format.bitrate) {
                                        selectedFormat = format
                                    }
                                }
                            }
                        }
                        // Rebuilds the parameters from the chosen format's MIME type only,
                        // replacing the earlier set that also preferred English audio.
                        if (selectedFormat != null) {
                            trackSelectionParameters = DefaultTrackSelector(context).buildUponParameters()
                                .setPreferredAudioMimeType(selectedFormat.sampleMimeType)
                                .build()
                        }
                        // Clears period 0's selections before adding, so only the chosen
                        // parameters drive the request.
                        helper.clearTrackSelections(0)
                        helper.addTrackSelection(0, trackSelectionParameters)
                        // Estimated bytes are the bitrate times the duration divided by 1000, then
                        // divided by 8. For 128000 and a duration of 240000, this gives 128000 *
                        // 240 / 8 = 3840000. A null format gives 0.
                        val downloadSize = (selectedFormat?.bitrate?.times(mediaItemTag.duration / 1000)?.div(8)
                            ?: 0).toLong()
                        // The estimate goes into the request data as a UTF-8 string, so the
                        // manager listener can parse it back. It is subtracted from availableBytes
                        // after the request is sent.
                        if (availableBytes > downloadSize) {
                            var downloadRequest = this.helper.getDownloadRequest(contentId, Util.getUtf8Bytes(downloadSize.toString()))
                            downloadRequest = downloadRequest.copyWithKeySetId(keySetId)
                            startDownload(downloadRequest)
                            availableBytes -= downloadSize
                        } else {
                            Toast.makeText(context, "Not enough space to download this file", Toast.LENGTH_LONG).show()
                            finish()
                            return
                        }
                    } else {
                        finish()
                        return
                    }
                } else {
                    for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                        if (rendererType == mappedTrackInfo.getRendererType(rendererIndex)) {
                            val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                            for (trackGroupIndex in 0 until trackGroups.length) {
                                val trackGroup = trackGroups[trackGroupIndex]
                                for (trackIndex in 0 until trackGroup.length) {
                                    val format = trackGroup.getFormat(trackIndex)
                                    formats.add(format)
                                }
                            }
                        }
                    }
                    // Sorted by ascending height, so the reversals below put the tallest format
                    // first.
                    if (formats.size > 1) formats.sortWith { o1: Format, o2: Format -> compareValues(o1.height, o2.height) }
                    val mediaItemTag = mediaItem.playbackProperties?.tag as MediaItemTag
                    var trackSelectionParameters: TrackSelectionParameters? = null
                    if (!formats.isEmpty()) {
                        // Pins minimum and maximum size and bitrate to the shortest format, so the
                        // selector accepts only a track matching that exact format.
                        trackSelectionParameters = DefaultTrackSelector(context).buildUponParameters()
                            .setMinVideoSize(formats[0].width, formats[0].height)
                            .setMinVideoBitrate(formats[0].bitrate)
                            .setMaxVideoSize(formats[0].width, formats[0].height)
                            .setMaxVideoBitrate(formats[0].bitrate)
                            .build()
                        val pref = PrefManager(context)
                        var finalformat = formats[0]
                        when (pref.getPrefData("video_quality_key")) {
                            "HD" -> {
                                // HD walks from tallest to shortest and stops at the first height
                                // of 720, 480 or 360; if none matches, the loop ends on the
                                // shortest format. Heights [1080, 720, 480] stop at 720; heights
                                // [1080, 240] end at 240.
                                Collections.reverse(formats)
                                var i = 0
                                while (i < formats.size) {
                                    finalformat = formats[i]
                                    trackSelectionParameters = DefaultTrackSelector(context).buildUponParameters()
                                        .setMinVideoSize(formats[i].width, formats[i].height)
                                        .setMinVideoBitrate(formats[i].bitrate)
                                        .setMaxVideoSize(formats[i].width, formats[i].height)
                                        .setMaxVideoBitrate(formats[i].bitrate)
                                        .build()
                                    when (formats[i].height) {
                                        720 -> {
                                            finalformat = formats[i]
                                            pref.setPrefData("download_video_resolution", "${formats[i].width}*${formats[i].height}")
                                            break
                                        }
                                        480 -> {
                                            finalformat = formats[i]
                                            pref.setPrefData("download_video_resolution", "${formats[i].width}*${formats[i].height}")
                                            break
                                        }
                                        360 -> {
                                            finalformat = formats[i]
                                            pref.setPrefData("download_video_resolution", "${formats[i].width}*${formats[i].height}")
                                            break
                                        }
                                    }
                                    i++
                                }
                            }
                            "SD" -> {
                                // SD also walks from the tallest and stops at the first height of
                                // 360 or 480, so [720, 480, 360] stops at 480 because it is met
                                // first; with no match it ends on the shortest.
                                Collections.reverse(formats)
                                var i = 0
                                while (i < formats.size) {
                                    finalformat = formats[i]
                                    trackSelectionParameters = DefaultTrackSelector(context).buildUponParameters()
                                        .setMinVideoSize(formats[i].width, formats[i].height)
                                        .setMinVideoBitrate(formats[i].bitrate)
                                        .setMaxVideoSize(formats[i].width, formats[i].height)
                                        .setMaxVideoBitrate(formats[i].bitrate)
                                        .build()
                                    when (formats[i].height) {
                                        360 -> {
                                            finalformat = formats[i]
                                            pref.setPrefData("download_video_resolution", "${formats[i].width}*${formats[i].height}")
                                            break
                                        }
                                        480 -> {
                                            finalformat = formats[i]
                                            pref.setPrefData("download_video_resolution", "${formats[i].width}*${formats[i].height}")
                                            break
                                        }
                                    }
                                    i++
                                }
                            }
                            else -> {
                                // Any other preference, or none, takes the tallest format.
                                Collections.reverse(formats)
                                finalformat = formats[0]
                                trackSelectionParameters = DefaultTrackSelector(context).buildUponParameters()
                                    .setMinVideoSize(formats[0].width, formats[0].height)
                                    .setMinVideoBitrate(formats[0].bitrate)
                                    .setMaxVideoSize(formats[0].width, formats[0].height)
                                    .setMaxVideoBitrate(formats[0].bitrate)
                                    .build()
                                pref.setPrefData("download_video_resolution", "${finalformat.width}*${finalformat.height}")
                            }
                        }
                        // Records the chosen resolution as width*height, e.g. 1280*720, for every
                        // branch, including loops that found no listed height.
                        pref.setPrefData("download_video_resolution", "${finalformat.width}*${finalformat.height}")
                        helper.clearTrackSelections(0)
                        helper.addTrackSelection(0, trackSelectionParameters!!)
                        // Bitrate times duration is computed before dividing, so 1000000 and a
                        // duration of 60000 give 1000000 * 60000 / 1000 / 8 = 7500000 bytes.
                        val downloadSize = trackSelectionParameters.maxVideoBitrate * mediaItemTag.duration / 1000 / 8
                        if (availableBytes > downloadSize) {
                            var downloadRequest = this.helper.getDownloadRequest(contentId, Util.getUtf8Bytes(downloadSize.toString()))
                            downloadRequest = downloadRequest.copyWithKeySetId(keySetId)
                            downloadRequest.copyWithKeySetId(keySetId)
                            startDownload(downloadRequest)
                            availableBytes -= downloadSize
                        } else {
                            Toast.makeText(context, "Not enough space to download this file", Toast.LENGTH_LONG).show()
                            finish()
                            return
                        }
                    } else {
                        finish()
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }

        /**
         * Sends the request to MyDownloadService as a foreground add, releases the helper and, if
         * finish has not already run, fires the started callback. The pending entry is not removed
         * here; the manager listener drops it when it reports a download with this content id.
         */
        fun startDownload(downloadRequest: DownloadRequest) {
            try {
                DownloadService.sendAddDownload(appContext, MyDownloadService::class.java, downloadRequest,  /* foreground= */true)
                helper.release()
                if (completed.compareAndSet(false, true)) {
                    startedCallback.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }

        /**
         * Ends the preparation once: the first call releases the helper, drops the pending entry
         * and fires the finished callback. Later calls, and calls after startDownload, do nothing.
         */
        fun finish() {
            if (completed.compareAndSet(false, true)) {
                helper.release()
                pendingPreparers.remove(contentId)
                finishedCallback.invoke()
            }
        }

    }

    /**
     * Keeps downloads, pendingPreparers and availableBytes in step with the manager and passes
     * each change on to the listeners.
     */
    inner class DownloadManagerListener :  DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download,
            finalException: Exception?
        ) {
            downloads[download.request.uri] = download
            // Requests are built with the content id as their id, so the first report of a started
            // download clears its pending entry.
            pendingPreparers.remove(download.request.id)

            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                iterator.next().onDownloadChanged(download)
            }

            // On state code 3, the size estimate stored in the request data minus the bytes
            // actually downloaded is added back. An estimate of 3840000 with 3500000 downloaded
            // adds 340000. Request data that is not a number makes toLong throw.
            if (download.state == 3) {
                availableBytes += Util.fromUtf8Bytes(download.request.data).toLong() - download.bytesDownloaded
            }
        }

        override fun onDownloadRemoved(
            downloadManager: DownloadManager,
            download: Download
        ) {
            // Removed downloads are still passed to the listeners through onDownloadChanged.
            downloads.remove(download.request.uri)
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                iterator.next().onDownloadChanged(download)
            }

            // A fully downloaded entry gives back its downloaded bytes; otherwise the stored
            // estimate is given back.
            availableBytes += if (download.percentDownloaded == 100f) download.bytesDownloaded
               else Util.fromUtf8Bytes(download.request.data).toLong()

        }
    }

    /**
     * HLS, DASH and SmoothStreaming items get a renderers factory and the HTTP data source
     * factory, so their manifests can be loaded and tracks mapped; any other MIME type, or none,
     * uses the two-argument form.
     */
    fun createDownloadHelper(mediaItem: MediaItem): DownloadHelper {
        return when (mediaItem.playbackProperties?.mimeType) {
            MimeTypes.APPLICATION_M3U8 -> DownloadHelper.forMediaItem(appContext, mediaItem, DefaultRenderersFactory(appContext), httpDataSourceFactory)
            MimeTypes.APPLICATION_MPD -> DownloadHelper.forMediaItem(appContext, mediaItem, DefaultRenderersFactory(appContext), httpDataSourceFactory)
            MimeTypes.APPLICATION_SS -> DownloadHelper.forMediaItem(appContext, mediaItem, DefaultRenderersFactory(appContext), httpDataSourceFactory)
            else -> DownloadHelper.forMediaItem(appContext, mediaItem)
        }
    }

    /**
     * A live view of the concurrent map's keys, not a snapshot.
     */
    val pendingContentIds: Set<String> get() = pendingPreparers.keys

    /**
     * Stores the preparer before prepare(), so the entry exists before any callback can remove it;
     * a second call with the same contentId replaces the earlier preparer in the map.
     */
    fun startDownload(context: Context, mediaItem: MediaItem, contentId: String, started: () -> Any?, finished: () -> Any?, mediaType: String) {
        val helper = createDownloadHelper(mediaItem)
        val preparer = DownloadPreparer(context, helper, mediaItem, contentId, started, finished, mediaType, null)
        pendingPreparers[contentId] = preparer
        helper.prepare(preparer)
    }

    /**
     * Returns -1 when the URI is null or has no known download.
     */
    fun getDownloadState(uri: Uri?): Int = uri?.let { downloads[it] }?.state ?: -1

    /**
     * Returns the stored request unless the download is unknown or has state code 4.
     */
    fun getDownloadRequest(uriLink: Uri?): DownloadRequest? {
        if (uriLink != null) {
            val download = downloads[uriLink]
            if (download != null && download.state != 4) {
                return download.request
            }
        }

        return null
    }

    /**
     * True if any known download has state code 0, 2, 5 or 7.
     */
    fun hasActiveDownloads(): Boolean {
        val values = downloads.values

        values.forEach { download ->
            val status = download.state
            if (status == 2 || status == 0 || status == 7 || status == 5) {
                return true
            }
        }

        return false
    }

    /**
     * Matches first by URI key, then by scanning every download for the request id; a null URI
     * simply fails the key check.
     */
    fun hasDownloadFor(uri: Uri?, requestId: String): Boolean {
        if (downloads.containsKey(uri)) {
            return true
        }

        val values = downloads.values

        values.forEach { download ->
            if (download.request.id == requestId) {
                return true
            }
        }
        return false
    }

    /**
     * Only sends a non-foreground remove command; downloads changes later, when the manager calls
     * onDownloadRemoved.
     */
    fun removeDownload(uri: Uri?) {
        try {
            val download = downloads[uri]
            if (download != null) {
                DownloadService.sendRemoveDownload(appContext, MyDownloadService()::class.java, download.request.id,  /* foreground= */false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a popup whose items depend on the download's state: cancel for downloading, stopped,
     * queued or failed; delete only when completed; resume for stopped or failed; pause only while
     * downloading. With no download for the URI, nothing is shown.
     */
    fun showDownloadMenu(context: Context, anchor: View, uri: Uri?, downloadsDetailsListener: LifecycleCallbacks) {
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.inflate(R.menu.popup_menu)
        val download = downloads[uri] ?: return
        val menu = popupMenu.menu
        val cancelItem = menu.findItem(R.id.cancel_download)

        val iterable = listOf(
            Download.STATE_DOWNLOADING,
            Download.STATE_STOPPED,
            Download.STATE_QUEUED,
            Download.STATE_FAILED
        )
        cancelItem.isVisible = iterable.contains(download.state)
        val deleteItem = menu.findItem(R.id.delete_download)
        deleteItem.isVisible = download.state == Download.STATE_COMPLETED

        val resumeItem = menu.findItem(R.id.resume_download)

        resumeItem.isVisible = listOf(
            Download.STATE_STOPPED,
            Download.STATE_FAILED
        ).contains(download.state)

        val pauseItem = menu.findItem(R.id.pause_download)
        pauseItem.isVisible = download.state == Download.STATE_DOWNLOADING


        // The click listener gets this Download object as read now, together with the tracker, the
        // lifecycle listener and the context.
        popupMenu.setOnMenuItemClickListener(DownloadMenuListener(this, download, downloadsDetailsListener, context))
        popupMenu.show()
    }

    /**
     * Fetches an offline Widevine license off the main thread, then reports back to the preparer
     * on the main thread. It either continues track selection with the key set id or ends the
     * preparation.
     */
    private class LicenseFetchTask(private val format: Format, private val drmConfiguration: MediaItem.DrmConfiguration, private val dataSourceFactory: DataSource.Factory, private val preparer: DownloadPreparer, private val helper: DownloadHelper) : AsyncTask<Any?, Any?, Any?>() {

        /**
         * DRM errors caught in the background are kept here for onPostExecute.
         */
        private var error: DrmSession.DrmSessionException? = null
        /**
         * Assigned only when downloadLicense returns normally.
         */
        private lateinit var keySetId: ByteArray

        override fun doInBackground(vararg params: Any?): Any? {

            // Fetch and log the request for offline usage.
            var licenseUri = drmConfiguration.licenseUri
            // Builds a form of the license URI used only for logging. A blank URI becomes "empty";
            // otherwise the log keeps scheme, host and path plus the query parameter names,
            // dropping their values. Parameters a=1 and b=2 therefore log as ?queryKeys=a,b. Parse
            // failures fall back to LogRedactor.redact.
            val sanitizedLicenseUri = if (licenseUri.toString().isBlank()) {
                "empty"
            } else {
                try {
                    val uri = Uri.parse(licenseUri.toString())
                    val queryParameterNames = uri.getQueryParameterNames()
                    val queryKeys = queryParameterNames.joinToString(",")
                    uri.scheme + "://" + uri.host + uri.path + "?queryKeys=" + queryKeys
                } catch (e: Exception ) {
                    LogRedactor.redact(licenseUri.toString());
                }
            }

            // Only the names of the request headers are logged, not their values.
            Log.d(
                TAG, String.format(
                    Locale.US, "Requesting offline Widevine license. " + "licenseUri=%s, forceDefaultLicenseUri=%b, requestHeaderKeys=%s",
                    sanitizedLicenseUri, drmConfiguration.forceDefaultLicenseUri, drmConfiguration.licenseRequestHeaders.keys
                )
            )

            val dispatcher = DrmSessionEventListener.EventDispatcher()
            // The license helper is released in finally, whether the license download succeeds or
            // throws.
            val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(licenseUri.toString(), drmConfiguration.forceDefaultLicenseUri, dataSourceFactory, drmConfiguration.licenseRequestHeaders, dispatcher)
            try {
                keySetId = offlineLicenseHelper.downloadLicense(format)

            } catch (e: DrmSession.DrmSessionException) {
                // Only DrmSessionException is captured; keySetId stays unassigned in that case.
                error = e
            } finally {
                offlineLicenseHelper.release()
            }
            return null
        }

        /**
         * Runs on the main thread. On error, the toast, log and finish() end the preparation.
         * Otherwise the key set id is set on the preparer before selectTracksAndDownload, so it is
         * copied into the download request.
         */
        override fun onPostExecute(result: Any?) {
            if (error != null) {

                Toast.makeText(preparer.context, "Failed to obtain offline license", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Failed to fetch offline DRM license. type=${error!!.javaClass.simpleName}, message=${LogRedactor.redact(error!!.message)}, cause=${error!!.cause?.javaClass?.simpleName}: ${LogRedactor.redact(error!!.cause?.message)}")
                preparer.finish()
            } else {
                preparer.keySetId = keySetId
                preparer.selectTracksAndDownload(helper)
            }
        }

        companion object {
            private const val TAG = "DownloadDRM"

        }

    }
}
