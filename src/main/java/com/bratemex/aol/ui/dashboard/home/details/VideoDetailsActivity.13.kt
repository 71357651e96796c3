package com.bratemex.aol.ui.dashboard.home.details

import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.AppUtils
import download.StateListener
import app.download2.DownloadHelper2
import app.download2.MediaDownloadManager
import app.download2.VideoUtils
import player2.MediaPlayerHelper
import home.adapters.VideoDetailsAdapter
import app.details.DurationUpdater
import app.details.VideoOrientationListener
import app.dialog2.VideoTabSwitcher
import xm.ContentView

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener, MediaDownloadManager.LogListener {
    var playbackSource: String? = null
    var layoutOrientation: String? = null
    var categoryType: String? = null

    lateinit var tvTotalDuration: AppCompatTextView
    lateinit var unMuteButton: AppCompatImageView
    lateinit var btnCC: AppCompatImageView
    var subtitleConfig: MediaItem.SubtitleConfiguration? = null
    var mediaItem: MediaItem? = null
    var downloadedVideo: DownloadedVideo? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var controlsHidden = false
    var isFullscreen = false
    var contentTitle: String? = null
    var content: Content? = null
    var pendingRunnable: Runnable? = null
    var audioManager: AudioManager? = null
    var lastPosition: Long = 0
    var layoutControls: LinearLayoutCompat? = null

    var listAdapter: VideoTabSwitcher? = null
    var backButton: AppCompatImageView? = null
    var analyticsSent = false
    val logTag = "VideoDetailsActivity"
    var contentUrl: String? = null
    var lastStreamUrl: String? = null
    var player: ExoPlayer? = null
    val playerListener = PlayerCallback()
    val handler = Handler()



    fun playStream(streamUrl: String) {
        // The stream type is taken from the extension of the path before any query string. For
        // example, "a/b.m3u8?t=1" gives "m3u8" and logs HLS/M3U8. A path with no dot gives an
        // empty extension and logs UNKNOWN.
        Log.d("VideoStreamUrl", "STREAM_URL contentId=${content?.id}, streamType=${if (streamUrl.substringBefore('?').substringAfterLast('.', "").equals("mpd", ignoreCase = true)) "DASH/MPD" else if (streamUrl.substringBefore('?').substringAfterLast('.', "").equals("m3u8", ignoreCase = true)) "HLS/M3U8" else "UNKNOWN"}, extension=${streamUrl.substringBefore('?').substringAfterLast('.', "")}, isDash=${VideoUtils.isMpdUrl(streamUrl)}, url=$streamUrl")
        controlsHidden = false
        tvTotalDuration.visibility = View.VISIBLE
        // Cleared per stream so the analytics for this stream can be sent again.
        analyticsSent = false
        releasePlayer()

        if (player == null) {
            player = if (VideoUtils.isMpdUrl(streamUrl)) {
                MediaPlayerHelper.createExoPlayer(
                    context = this,
                    playerView = binding.playerView,
                    isDash = true
                )
            } else {
                MediaPlayerHelper.createExoPlayer(
                    context = this,
                    playerView = binding.playerView,
                    isDash = false
                )
            }
        }

        // Reset the config so a previous stream's subtitle never carries into this one.
        subtitleConfig = null
        // Subtitles are only looked up for non-MPD streams. Content subtitles take precedence, and
        // the downloaded file's srt is used only for offline playback.
        val srtSource = if (!VideoUtils.isMpdUrl(streamUrl)) {
            if (!content?.subtitle.isNullOrEmpty()) {
                content?.subtitle?.get(0)?.srt
            } else if(playbackSource == "offline" && downloadedVideo?.srt.isNullOrBlank().not()){
                downloadedVideo?.srt
            }else null
        } else null

        // A blank value or the literal string "null" counts as no subtitle. In that case the CC
        // button is hidden, but only for offline playback.
        srtSource?.trim()?.takeIf { src ->
            // Consistent safety checks for valid subtitle URL
            src.isNotEmpty() && !src.equals("null", ignoreCase = true)
        }?.let { validSrt ->
            subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(validSrt))
                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
        }?:run {
            if (playbackSource == "offline"){
                btnCC.visibility = View.GONE
            }
        }


        val subtitleView = binding.playerView.subtitleView
// Set subtitle styles
        subtitleView?.setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.BLACK,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE,
                Color.BLACK,
                null
            )
        )
        // Online playback replaces the player built above with one that has a DefaultTrackSelector
        // and rebinds the view. Offline playback keeps the helper-built player.
        if(playbackSource != "offline"){
             // Initialize trackSelector
            val trackSelector = DefaultTrackSelector(this)
            player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
            binding.playerView.player = player
        }


        // This must come after the replacement above, so the listener is attached to the player
        // that actually plays.
        player?.addListener(VideoOrientationListener(this))


         val downloadTracker = DownloadHelper2.getDownloadTracker(this)


         // A non-null request means this URL has a download entry. That selects the offline
         // branches below and the download-based source setup.
         val downloadRequest = downloadTracker.getDownloadRequest(MediaItem.fromUri(streamUrl).localConfiguration?.uri)
         val meta = MediaMetadata.Builder()
             .setTitle(content?.title)
             .setDescription(content?.des)
             .build()

        mediaItem = when {
            VideoUtils.isMpdUrl(streamUrl) && subtitleConfig != null -> {
                // Offline DASH builds its Widevine config with no license URI. Only the online
                // branch sets one from buildDrmLicenseUrl().
                if (downloadRequest != null) {
                    Log.d(logTag, "Building offline DASH DRM media item with subtitle. contentId=${content?.id}, kId=${maskKey(content?.kId)}, downloadRequestId=${downloadRequest.id}, downloaded=${downloadedVideo != null}")
                    MediaItem.Builder()
                        .setUri(streamUrl)
                        .setSubtitleConfigurations(ImmutableList.of(subtitleConfig!!))
                        .setMediaMetadata(meta)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).build())
                        .build()
                } else {
                    Log.d(logTag, "Building online DASH DRM media item with subtitle. contentId=${content?.id}, kId=${maskKey(content?.kId)}")
                    MediaItem.Builder()
                        .setUri(streamUrl)
                        .setSubtitleConfigurations(ImmutableList.of(subtitleConfig!!))
                        .setMediaMetadata(meta)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(buildDrmLicenseUrl()).build())
                        .build()
                }
            }
            VideoUtils.isMpdUrl(streamUrl) -> {
                if (downloadRequest != null) {
                    Log.d(logTag, "Building offline DASH DRM media item. contentId=${content?.id}, kId=${maskKey(content?.kId)}, downloadRequestId=${downloadRequest.id}, downloaded=${downloadedVideo != null}")
                    MediaItem.Builder()
                        .setUri(streamUrl)
                        .setMediaMetadata(meta)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).build())
                        .build()
                } else {
                    Log.d(logTag, "Building online DASH DRM media item. contentId=${content?.id}, kId=${maskKey(content?.kId)}")
                    MediaItem.Builder()
                        .setUri(streamUrl)
                        .setMediaMetadata(meta)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(buildDrmLicenseUrl()).build())
                        .build()
                }
            }
            subtitleConfig != null -> {
                Log.d(logTag, "Building non-DRM media item with subtitle. contentId=${content?.id}, isDash=${isValidStreamUrl(streamUrl)}")
                MediaItem.Builder()
                    .setSubtitleConfigurations(ImmutableList.of(subtitleConfig!!))
                    .setMediaMetadata(meta)
                    .setUri(streamUrl).build()
            }
            else -> {
                Log.d(logTag, "Building non-DRM media item. contentId=${content?.id}, isDash=${isValidStreamUrl(streamUrl)}")
                MediaItem.Builder()
                    .setMediaMetadata(meta)
                    .setUri(streamUrl).build()
            }
        }


        // DASH downloads are not set on the player here; they are passed to loadDownloadedVideos.
        // The ids from downloadedVideo take precedence when it is present. Grouped content ("1")
        // is loaded by season with flag 1, anything else as "Video" with 0.
        if (downloadRequest != null) {
            if (VideoUtils.isMpdUrl(streamUrl)) {
                 if (downloadedVideo==null) {
                    if (content?.isGroup == "1") {
                        // Grouped content: load by season
                        viewModel.loadDownloadedVideos(content?.id, content?.seasonId.toString(), 1, AppUtils.getUserData(this).id,downloadRequest)
                    } else {
                        // Single video
                        viewModel.loadDownloadedVideos(content?.id, "Video", 0, AppUtils.getUserData(this).id,downloadRequest)
                    }
                } else {
                    if (downloadedVideo?.is_group == "1") {
                        // Grouped content: load by season
                        viewModel.loadDownloadedVideos(downloadedVideo?.contentId.toString(), downloadedVideo?.seasonId.toString(), 1, AppUtils.getUserData(this).id,downloadRequest)
                    } else {
                        // Single video
                        viewModel.loadDownloadedVideos(downloadedVideo?.contentId.toString(), "Video", 0, AppUtils.getUserData(this).id,downloadRequest)
                    }
                }
            } else {
                // Non-DASH download: build the source from the download request
                val mediaSource = DownloadHelper.createMediaSource(
                    downloadRequest,
                    DownloadHelper2.getDataSourceFactory(this)
                )
                player?.setMediaSource(mediaSource)
            }
        } else {
            // The when above assigns a value on every path, so mediaItem is non-null here.
            player?.setMediaItem(mediaItem!!)
        }
        player?.prepare()
        binding.playerView.player = player
        player?.playWhenReady = true
        player?.addListener(playerListener)
        player?.seekTo(player!!.currentPosition)
        player?.apply {
            // A plain number is read as milliseconds. Otherwise the value is read as "mm:ss" or
            // "hh:mm:ss": "12:30" gives 750_000 and "1:02:03" gives 3_723_000. Non-numeric parts
            // are dropped before counting, so "1:xx:03" is read as mm:ss and gives 63_000. Blank
            // or other shapes give 0.
            fun parseDurationToMillis(durationStr: String?): Long {
                return when {
                    durationStr.isNullOrBlank() -> 0L
                    durationStr.toLongOrNull() != null -> durationStr.toLong()
                    else -> {
                        val parts = durationStr.split(":").mapNotNull { it.toLongOrNull() }
                        when {
                            parts.size == 2 -> parts[0] * 60_000 + parts[1] * 1_000
                            parts.size == 3 -> parts[0] * 3_600_000 + parts[1] * 60_000 + parts[2] * 1_000
                            else -> 0L
                        }
                    }
                }
            }
            // Resume from the saved position unless it lies in the last 5% of the content
            val resumePosition = lastPosition
            val currentPos = currentPosition

            val durationMs = parseDurationToMillis(content?.duration)

            // A duration of 0, from a missing or unparseable value, skips the resume seek
            // entirely. For a duration of 3_723_000 the cut-off is 3_536_850, so a target position
            // at or past that is not sought.
            if (durationMs > 0) {
                if (currentPos + resumePosition < (durationMs * 0.95).toLong()) {
                    apply { seekTo(currentPos + resumePosition) }
                } else {
                    Log.d("Player", "Seek skipped: already past 95% of content.")
                }
            }
        }

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Volume follows the unmute button: visible gives 5f, hidden gives 0f.
        if (unMuteButton.visibility == View.VISIBLE) {
            player?.audioComponent?.volume = 5f
        } else {
            player?.audioComponent?.volume = 0f
        }
         // A 0 ms delay runs the first update on the next handler pass rather than inline. The
         // updater is kept in pendingRunnable.
         handler.postDelayed(DurationUpdater(this@VideoDetailsActivity).also { updater ->
            pendingRunnable = updater
        }, 0)
        togglePlayPause()
        refreshPlayerUi()
        val adapter = getAdapter()
        // The playing id must be set before the notify so rebound rows see the current content.
        VideoDetailsAdapter.playingContentId = content?.id.toString()
        adapter.notifyDataSetChanged()
        // Analytics errors are caught and printed so they cannot interrupt playback setup. The
        // event is sent only when the title is non-blank.
        try {
            if (content != null) {
                content?.title?.takeIf { it.isNotBlank() }?.let { cTitle ->
                    logContentSummary()
                    AnalyticsLogger.trackEvent(
                        firebaseAnalytics, "video_start", contentType = content?.contentType,
                        contentId = content?.id, contentTitle = cTitle,
                        watchStartTime = this@VideoDetailsActivity.player?.currentPosition?.let {
                            AppUtils.formatDurationHms(
                                it
                            )
                        },
                        genre = getGenreText(),
                        language = getContentLanguage(),
                        duration = content?.duration, episodeNumber = content?.episodeNumber, season = content?.seasonNumber
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
