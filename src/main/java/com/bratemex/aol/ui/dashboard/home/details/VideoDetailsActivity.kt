package com.bratemex.aol.ui.dashboard.home.details

import android.media.AudioManager
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.v_2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.util.MimeTypes
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.VideoQualityModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.watchlist.TypeItem
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import com.bratemex.aol.utils.AppUtils
import callbacks.ContentView
import app.databinding.MainContentBinding
import details.ScreenOffReceiver
import app.details.VideoAudioFocusListener
import app.dialog2.VideoTabSwitcher
import download.StateListener
import app.download2.AolManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker
import videodownload.ExoVideoDownloadHelper

/**
 * Plays both streamed and downloaded content. playbackSource decides the branches: "offline"
 * selects the downloaded-video paths, while "shareUrl" and "detailsPage" enable the subscriber
 * check that hides the purchase prompt.
 */
class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView,
    StateListener, AolManager.LogListener {

    companion object {
        const val NO_FLAG = 0
    }

    private val isGlobalAudioFocus = VideoAudioFocusListener(this)
    lateinit var binding: MainContentBinding
    private lateinit var viewModel: VideoDetailsViewModel
    private var content: Content? = null
    private var downloadedVideo: DownloadedVideo? = null
    private var playbackSource: String? = null
    private var defaultLang: String = ""
    private var isPurchaseRequested = false
    private var eventTracker: AnalyticsTracker? = null
    private var awaitingResult = false
    private var downloadedVideosDao: DownloadedVideosDao? = null

    private val trackFormats = ArrayList<Format>()
    private val audioFormats = ArrayList<Format>()

    private var isFullscreen = false

    private var lastPosition = 0L
    private var controlsHidden = false

    private var buttonClickedByUser = false

    private var isFirstLoad = true

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var lastPlaybackSource: String? = null

    private var listAdapter: VideoTabSwitcher? = null

    private var episodeNumber: Int? = null
    private var seasonIndex: Int? = null
    private var episodeIndex: Int? = null
    private var audioTrackIndex: Int? = null
    private var subtitleTrackIndex: Int? = null

    private var player: ExoPlayer? = null

    private val handler = Handler()
    private var screenOffReceiver: ScreenOffReceiver? = null

    private var mediaItem: MediaItem? = null
    private var subtitleConfig: MediaItem.SubtitleConfiguration? = null
    private var dialogShown = false

    private var isLoading: Boolean = false

    // qualities
    private val qualityModels = ArrayList<VideoQualityModel>()
    private var timeBar: DefaultTimeBar? = null
    private var seekBar: SeekBar? = null
    private var tvTotalDuration: AppCompatTextView? = null
    private var currentDurationText: AppCompatTextView? = null

    private var qualityFilter: String = ""
    private var subtitleLanguage: String? = null

    private var controllerHelper: ExoVideoDownloadHelper? = null

    private var currentIndex = 0

    private var muteButton: AppCompatImageView? = null
    private var unMuteButton: AppCompatImageView? = null
    private var fullScreenButton: AppCompatImageView? = null
    private var btnPip: AppCompatImageView? = null
    private lateinit var replayButton: AppCompatImageView
    private var closePopupButton: AppCompatImageView? = null
    private lateinit var btnPlays: AppCompatImageView
    private var btnForwardBack: AppCompatImageView? = null
    private var btnBack: AppCompatImageView? = null
    private var btnSetting: AppCompatImageView? = null
    private var btnCC: AppCompatImageView? = null
    private var audioTrackSelector: AppCompatImageView? = null
    private var btnLock: AppCompatImageView? = null
    private var btnSpeed: AppCompatImageView? = null

    private lateinit var audioManager: AudioManager
    private val layoutId = 12345

    private var downloadList: ArrayList<DownloadedVideo>? = null
    private lateinit var prefManager: PrefManager
    private var accessToken: String? = null

    private var accessState: Int = 0

    private var layoutOrientation: String = "vertical"
    private var playerOrientation: String = "landscape"

    private lateinit var btnPrev: AppCompatImageView
    private var playerTitle: NormalTextView? = null
    private var backFrameLayout: LinearLayoutCompat? = null
    private var controlsBar: LinearLayoutCompat? = null
    private lateinit var btnNext: AppCompatImageView

    private val recyclerHelper = v_2()

    private val logTag = "VideoDRM"
    private var ifAllowedResponse: IfAllowedResponse? = null
    private var lastStreamUrl: String? = null
    private val analyticsKey = "VideoStartContent"
    private var currentVideoResolution: String? = null
    private var pendingTitle: String? = null
    private var analyticsSent = false

    /**
     * Built lazily on first use. The Subtitle entry opens the offline dialog only when the source
     * is "offline" and the view already holds a player; otherwise it opens the streaming subtitle
     * menu.
     */
    private val adapterLazy = lazy { VideoSettingsAdapter { item ->
        when (item) {
            is VideoSettingsItem.Speed -> {
                showSpeedControlsDialog()
            }
            is VideoSettingsItem.Quality -> {
                showSettingsMenu()
            }
            is VideoSettingsItem.Subtitle -> {
                if (playbackSource == "offline") {
                    binding.player.player?.let { showSubtitleSelectionDialogOffline(it) }
                } else {
                    showSubtitleMenu()
                }
            }
            else -> {}
        }
    }
    }
    private var drmKeyId: String? = null
    private var contentUrl: String? = null
    private var contentTitle: String? = null
    private var contentId: String? = null
    private var contentGroupId: String? = null
    private var categoryType: String? = null
    private var typeItems: ArrayList<TypeItem>? = null
    private var pendingRunnable: Runnable? = null

    /**
     * Drives overlays, autoplay of the next episode and completion analytics from player state
     * changes.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The screen stays on only while playback is wanted and the state is buffering or
            // ready. Idle, ended or paused lets the screen time out.
            binding.player.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady
            // Every state change first resets to play-visible and replay-hidden. The ENDED
            // branches below may show replay again, so this reset must come before the state
            // switch.
            replayButton.visibility = View.GONE
            btnPlays.visibility = View.VISIBLE
            when (playbackState) {
                Player.STATE_IDLE -> {
                    binding.contentProgressBar.hide()
                }

                Player.STATE_BUFFERING -> {
                    binding.contentProgressBar.show()
                }

                Player.STATE_READY -> {
                    binding.contentProgressBar.hide()
                    binding.noRecordImage.visibility = View.GONE
                    // Runs on every transition into READY, including after buffering or seeking,
                    // not only on the first load.
                    setClickListeners()

                    updateNavigationButtons()
                    trackVideoStop()
                    val model = viewModel
                    // Loading runs on the IO dispatcher so the main thread is not blocked. It is
                    // tied to the view model's scope rather than the activity's.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.loadSpeedControls()
                    }
                    viewModel.speedControls.observe(this@VideoDetailsActivity) { }
                    // Next and previous stay usable once a stream is ready.
                    btnNext.isEnabled = true
                    btnPrev.isEnabled = true
                    // Only these two entry points hide the purchase prompt, and only for a
                    // logged-in user whose "user_subscribe" preference is "1".
                    if (playbackSource == "shareUrl" || playbackSource == "detailsPage") {
                        if (prefManager.getLogin("login") && prefManager.getPrefData(
                                "user_subscribe"
                            ) == "1") {
                            binding.shareBinding.purchaseContainer.visibility = View.GONE
                        }
                    }
                }

                Player.STATE_ENDED -> {
                    // Downloaded content never reaches the login or purchase checks below; it
                    // either continues or shows replay.
                    if (playbackSource == "offline") {
                        // Downloaded group items continue with the next episode
                        if (downloadedVideo?.is_group().isNullOrBlank().not() && downloadedVideo?.is_group() == "1") {
                            playNextEpisode()
                        } else {
                            btnPlays.visibility = View.GONE
                            replayButton.visibility = View.VISIBLE
                        }
                    } else {
                        // PRIME content with accessState 0, 2 or 3 ends on the purchase prompt
                        // instead of continuing. accessState 1 is handled by the next branch.
                        if (prefManager.getLogin("login") && content?.packageMode.equals("PRIME", ignoreCase = true) && (accessState == 0 || accessState == 2 || accessState == 3)) {

                            binding.shareBinding.purchaseContainer.visibility = View.VISIBLE
                            binding.noRecordImage.visibility = View.VISIBLE
                            binding.shareBinding.messageText.text =
                                resources.getString(R.string.this_is_a_prime_content)
                            binding.shareBinding.purchaseButton.text =
                                resources.getString(R.string.purchase_now)

                        } else if (prefManager.getLogin("login") && content?.packageMode.equals("PRIME", ignoreCase = true) && accessState == 1) {

                            // With analyticsSent set, the next episode plays even for non-group
                            // content.
                            if (analyticsSent) {
                                playNextEpisode()
                            } else{
                            if (content?.isGroup().isNullOrBlank().not() && content?.isGroup() == "1") {
                                playNextEpisode()
                            }}
                        } else if (prefManager.getLogin("login") && prefManager.getPrefData(
                                "user_subscribe"
                            ) == "1"
                        ) {
                            binding.shareBinding.purchaseContainer.visibility = View.GONE
                            binding.noRecordImage.visibility = View.GONE

                            // Subscribers skip the purchase prompt. Group content ("1") continues
                            // to the next episode, and anything else shows replay.
                            if (analyticsSent) {
                                playNextEpisode()
                            } else if (content?.isGroup().isNullOrBlank().not() && content?.isGroup() == "1") {
                                playNextEpisode()
                            } else {
                                btnPlays.visibility = View.GONE
                                replayButton.visibility = View.VISIBLE
                            }
                        } else if (prefManager.getLogin("login") && content?.accessType == "paid") {
                            binding.shareBinding.purchaseContainer.visibility = View.VISIBLE
                            binding.noRecordImage.visibility = View.VISIBLE
                        } else if (prefManager.getLogin("login").not() && playbackSource != "offline") {
                            showHomeSheet()
                        } else {
                            binding.shareBinding.purchaseContainer.visibility = View.GONE
                            binding.noRecordImage.visibility = View.GONE
                            if (analyticsSent) {
                                playNextEpisode()
                            } else if (content?.isGroup().isNullOrBlank().not() && content?.isGroup() == "1") {
                                playNextEpisode()
                            } else {
                                // The buttons are switched before parsing so the replay state
                                // shows even if parsing or logging throws. The exception is only
                                // printed.
                                try {
                                    btnPlays.visibility = View.GONE
                                    replayButton.visibility = View.VISIBLE

                                    val durationMs = AppUtils.parseDurationMillis(content?.duration)
                                    val currentPos = player?.currentPosition ?: 0L

                                    // Counts as completed within the last five minutes
                                    if (currentPos >= durationMs - 300000) {

                                        AnalyticsLogger.trackVideoEvent(
                                            firebaseAnalytics,
                                            "video_complete",
                                            contentId = content?.id.toString(),
                                            contentTitle = content?.title.toString(),
                                            contentType = content?.contentType,
                                            genre = getGenreText(),
                                            language = getContentLanguage(),
                                            contentDuration = content?.duration,
                                            videoDuration = content?.duration,
                                            episodeNo = content?.episodeNumber,
                                            seasonNo = content?.seasonNumber,
                                            videoProgress = "100",
                                            isForward = "1"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        // Message texts pass through redactSensitive and kId is masked, so the log line holds no
        // raw credentials.
        override fun onPlayerError(error: PlaybackException) {
            Log.e(
                logTag,
                "Playback error code=${error.errorCodeName}, " +
                        "message=${redactSensitive(error.message)}, " +
                        "cause=${error.cause?.javaClass?.simpleName}: " +
                        "${redactSensitive(error.cause?.message)}, " +
                        "contentId=${content?.id}, kId=${maskKey(content?.kId)}, " +
                        "isDash=${isValidStreamUrl(content?.url)}, from=$playbackSource, downloaded=${downloadedVideo != null}"
            )

            when (error.errorCode) {
                // Downloaded videos are not retried and playback stays stopped. Streams are
                // rebuilt as DASH with a fresh Widevine license URL and prepared again.
                PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> {
                    if (downloadedVideo != null) {
                        return
                    }

                    Log.d(
                        logTag,
                        "Retrying DRM playback after disallowed operation. contentId=${content?.id}, kId=${maskKey(content?.kId)}, hasSubtitle=${subtitleConfig != null}"
                    )
                    val mediaMetadata = MediaMetadata.Builder()
                        .setTitle(content?.title)
                        .setDescription(content?.des)
                        .build()


                    val mediaItem = MediaItem.Builder()
                        .setUri(content?.url)
                        .setMediaMetadata(mediaMetadata)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .setDrmConfiguration(
                            MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                                .setLicenseUri(buildDrmLicenseUrl())
                                .build()
                        )
                        .apply {
                            // The existing sidecar subtitle is carried over so the retry keeps the
                            // same captions.
                            subtitleConfig?.let { sub ->
                                setSubtitleConfigurations(listOf(sub))
                            }
                        }
                        .build()

                    // Stored in the field so later code sees the rebuilt item, not the one that
                    // failed.
                    this@VideoDetailsActivity.mediaItem = mediaItem

                    player?.setMediaItem(mediaItem)
                    player?.prepare()
                    // The view is rebound to the player after the new item is prepared.
                    binding.player.player = player
                    player?.playWhenReady = true
                }

                PlaybackException.ERROR_CODE_DECODING_FAILED -> {

                    Log.e("ExoPlayer", "Decoding failed")
                }

                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                    Log.e("ExoPlayer", "File not found")
                }

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                    Toast.makeText(this@VideoDetailsActivity, "Network Error", Toast.LENGTH_SHORT)
                        .show()
                }

                else -> Log.e("ExoPlayer", "Unhandled error: ${error.errorCodeName}")
            }
        }


    }

    // Keeps credentials and user ids out of the log output
    private fun redactSensitive(message: String?): String {
        // A null or blank message logs as "empty" instead of "null" or an empty field.
        if (message.isNullOrBlank()) return "empty"
        // Each value is cut at the next "&" or whitespace, so "authorization=abc&x=1" becomes
        // "authorization=<redacted>&x=1". Matching is case-sensitive and covers only these three
        // keys.
        return message
            .replace(Regex("authorization=[^&\\s]+"), "authorization=<redacted>")
            .replace(Regex("payload=[^&\\s]+"), "payload=<redacted>")
            .replace(Regex("user_id=[^&\\s]+"), "user_id=<redacted>")
    }

    // Describes the manually selected video track as "WxH, N kbps"
    private fun getSelectedVideoTrackInfo(exoPlayer: ExoPlayer): String? {
        // Returns null when the selector is not a DefaultTrackSelector, when no tracks are mapped
        // yet, or when no video override is set, as with adaptive selection.
        val selector = exoPlayer.trackSelector as? DefaultTrackSelector
        if (selector != null) {
            val mappedTrackInfo = selector.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                    if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                        val selectionOverride =
                            selector.parameters.getSelectionOverride(rendererIndex, trackGroups)
                        if (selectionOverride != null) {
                            // Only the first track of the override is described, even if it lists
                            // several.
                            val format = trackGroups.get(selectionOverride.groupIndex)
                                .getFormat(selectionOverride.tracks[0])
                            // Integer division drops the remainder: 2,500,500 bps gives "2500
                            // kbps". An unknown bitrate (-1) prints as "0 kbps".
                            return "${format.width}x${format.height}, ${format.bitrate / 1000} kbps"
                        }
                    }
                }
            }
        }
        return null
    }

    private fun trimmedOrNull(value: String?): String? {
        // Trims the value, then treats empty text and the literal "null" in any case as absent. "
        // en " gives "en", and " NULL " gives null.
        return value?.trim()?.takeIf { it.isNotEmpty() && !"null".equals(it, ignoreCase = true) }
    }

}
