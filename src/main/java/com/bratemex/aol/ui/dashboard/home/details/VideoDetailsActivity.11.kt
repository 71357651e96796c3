package com.bratemex.aol.ui.dashboard.home.details

import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import c10.t_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.StringUtils
import com.bratemex.aol.utils.ToastUtils
import hl.ExoVideoDownloadHelper
import download.DownloadActionListener
import app.download2.DownloadTracker
import app.download2.VideoDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.settings.AudioLangAdapter
import app.ui.settings.BitRatesAdapter
import home.adapters.VideoDetailsAdapter
import t4.b_2
import app.details.BundleExtras
import app.details.VideoDownloadStateListener
import app.player.PlayerManager
import app.dialog2.ContentRepository
import xm.ContentView

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, DownloadActionListener,
    DownloadTracker.StateListener {


    // --- Core State ---
    var player: ExoPlayer? = null
    val handler = Handler()
    lateinit var btnFullScreen: AppCompatImageView
    var isFullscreen = false
    val originalMinHeight: Int = 0
    lateinit var seasonSelector: AppCompatImageView
    lateinit var btnSetting: AppCompatImageView
    lateinit var btnCC: AppCompatImageView
    lateinit var btnPip: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var btBack: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var btnForwardBack: AppCompatImageView
    lateinit var btnBack: AppCompatImageView
    lateinit var btnPlays: AppCompatImageView
    var currentIndex = 0
    lateinit var backFrameLayout: LinearLayoutCompat
    lateinit var forwardFrameLayout: LinearLayoutCompat
    lateinit var exoVideoDownloadHelper: ExoVideoDownloadHelper
    lateinit var contentRepository: ContentRepository
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var prefManager: PrefManager
    lateinit var playerTitle: NormalTextView

    // --- Player Controls ---
    var audioManager: AudioManager? = null
    var lastPosition: Long = 0
    var mediaItem: MediaItem? = null

    // --- Content Data ---
    var content: Content? = null
    var playbackSource: String? = null          // "offline" for downloaded playback
    var contentId: String? = null
    var contentCategory: String? = null
    var contentGroupId: String? = null
    var pendingUrl: String? = null
    var drmKeyId: String? = null
    var pendingTitle: String? = null
    var subtitleConfig: MediaItem.SubtitleConfiguration? = null
    var accessState: Int = 0

    // --- State flags ---
    var episodeNumber: Int? = null
    var likeState: Int? = null
    var likeCount: Int? = null
    var controlsHidden = false
    var orientationMode: String? = null
    var layoutOrientation: String? = null

    // --- Offline Playback (Downloads) ---
    var downloadList: ArrayList<DownloadedVideo>? = null
    var downloadedVideo: DownloadedVideo? = null

    // --- Logging Tags ---
    val logTag = this::class.java.simpleName
    val analyticsKey = this::class.java.simpleName

    override fun onStreamLoaded(response: GetStreamResponse) {
        content?.kId = response.kId
        // lastPosition is taken from playedDuration, which must be non-null here or this line
        // throws.
        lastPosition = response.playedDuration?.toLong()!!
        content?.url = response.url
        content?.audioLanguage = response.audioLanguage

        Log.d(
            logTag,
            "Stream response received. " +
                    "contentId=${content?.id}, " +
                    "position=0, " +
                    "kId=${formatKeyId(response.kId)}, " +
                    "isDash=${isDashUrl(response.url)}, " +
                    "drm=${response.drm}, " +
                    "playedDuration=${response.playedDuration}, " +
                    "hasUrl=${!response.url.isNullOrBlank()}"
        )

        // The language is seeded from the content only when unset, so a language already chosen
        // carries over to later streams.
        if (AudioLangAdapter.selectedLanguage == "") {
            AudioLangAdapter.selectedLanguage = content?.audioLanguage.toString()
        }
        playStream(response.url.toString())
    }

    /**
     * Falls back from audio language to content language to meta language. The result is null only
     * when all three are null.
     */
    fun getContentLanguage(): String? {
        return content?.audioLanguage
            ?: content?.language
            ?: content?.meta?.language
    }

    /**
     * Sets up offline playback from the given extras (downloaded list and selected video).
     */
    fun readArguments(extras: Bundle?) {
        // Offline playback: list of downloaded episodes
        downloadList = extras?.getParcelableArrayList("download_list")

        // Offline playback: specific episode
        downloadedVideo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.let { BundleExtras.getDownloadedVideo(it) }
        } else {
            @Suppress("DEPRECATION")
            extras?.getParcelable<DownloadedVideo>("data")
        }
        btnFullScreen.visibility = View.GONE
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        btnPip.visibility = View.GONE
        btnCC.visibility = View.VISIBLE

        // Navigation buttons are refreshed only for grouped downloads that come with a non-empty
        // list.
        if (downloadList?.isNotEmpty() == true && downloadedVideo?.is_group() == "1") {
            updateNavigationButtons()
        }
        // Initialize UI with the loaded content
        setupPlayerView(null)
        initializePlayer(accessState, downloadedVideo?.url.toString(), "", false)

        // Binding runs after the player is started with the downloaded video's URL.
        bindContentDetails(content)
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadWatchlistTypes()
        }
    }

    /**
     * Toggles like/unlike state with analytics tracking.
     */
    fun toggleLike() {
        // Toggle like / unlike state when the like button is tapped.
        if (likeState == 1) {
            // Already liked, so tapping again -> remove the like.
            likeState = 0
            binding.likeIc.setImageResource(R.drawable.ic_like)

            // Stops the count from dropping below zero when it is already 0.
            if (likeCount != 0) {
                likeCount = likeCount?.minus(1)
                binding.likeCount.text = likeCount.toString()
            }
        } else {
            // Not liked yet, so set like and increase count.
            likeState = 1
            binding.likeIc.setImageResource(R.drawable.ic_like_fill)

            likeCount = likeCount?.plus(1)
            binding.likeCount.text = likeCount.toString()
            // Analytics fires only on like, not unlike. A logging failure does not roll back the
            // UI change.
            try {
                AnalyticsLogger.logEvent(
                    firebaseAnalytics = firebaseAnalytics,
                    event = "like_item",
                    contentId = content?.id,
                    contentTitle = content?.title,
                    contentType = content?.contentType,
                    accessType = content?.accessType,
                    categoryType = content?.categoryType
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The player is stopped, detached from its surface and released before the reference is
     * cleared, so later player?. calls become no-ops.
     */
    fun releasePlayer() {
        try {
            player?.stop()
            player?.clearVideoSurface()
            player?.release()
            player = null
            PlayerManager.stop(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlaybackError(errorCode: Int, errorMessage: String?) {
        binding.eventLoader.hide()
        hideProgressDialog()
        ToastUtils.showCustomToast(this, errorMessage, errorCode)
    }

    /**
     * Returns the preferred resolution for download based on settings.
     */
    fun resolveDownloadResolution(): String? {
        // 1) Check if user set specific resolution in settings
        val prefResolution = prefManager
            .getPrefData("download_video_resolution")
            ?.let { t_2.b0(it, "*") }
            ?.trim()
            ?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }

        // A saved resolution overrides the quality setting. Blank or literal "null" values (any
        // case) were filtered out above and fall through.
        if (prefResolution != null) {
            pendingTitle = prefResolution
            return prefResolution
        }

        // 2) Fallback based on quality level
        val uiQuality = prefManager.getPrefData("video_quality_key")
        // "HD" maps to "720" and "SD" to "480". Otherwise the bitrate index is used only when
        // positive: index 3 gives "3", and index 0 gives null.
        val resolution = when (uiQuality) {
            "HD" -> "720"
            "SD" -> "480"
            else -> BitRatesAdapter.selectedIndex
                .takeIf { it > 0 }
                ?.toString()
        }

        // pendingTitle keeps its previous value when no resolution could be derived.
        if (!resolution.isNullOrBlank()) {
            pendingTitle = resolution
        }

        return resolution
    }

    /**
     * Plays next episode in the list (handles offline + online).
     */
    fun playNextEpisode() {
        // --- Offline Playback Mode ---
        if (playbackSource == "offline") {
            val list = downloadList

            // Advancing stops at the last index. With 5 downloads (indices 0 to 4), the index
            // never goes past 4, and the replay branch runs instead.
            if (!list.isNullOrEmpty() && currentIndex < list.size - 1) {
                currentIndex++
                downloadedVideo = list[currentIndex]

                // Ensure buttons are visible
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE

                // Update UI/Nav state
                updateNavigationButtons()
                // The player is re-initialized with the next downloaded video's URL before the
                // details are rebound.
                initializePlayer(accessState, downloadedVideo?.url.toString(), "", false)
                bindContentDetails(content)
            } else {
                // Reached end - show replay, hide play/pause
                btnPlays.visibility = View.GONE
                replayButton.visibility = View.VISIBLE
            }

            // Offline mode returns here, so it never falls through to the adapter-based online
            // list.
            return
        }

        // --- Online Streaming Playback Mode ---
        val currentList = adapter.snapshot().items
        // An empty list gives -1 here, so the check below fails and the replay button is shown.
        val maxIndex = currentList.size - 1

        if (currentIndex < maxIndex) {
            currentIndex++
            btnNext.isEnabled = false
            btnPrev.isEnabled = false

            // Update current content
            content = currentList[currentIndex]

            // Log completion when playback is within two minutes of the end
            try {
                AppUtils.getUserData(this)
                val totalDuration =
                    AppUtils.parseDurationMillis(content?.duration)
                val currentPos = player?.currentPosition ?: 0L

                // Completion is logged when playback is within 120000 ms of the end. For a 1800000
                // ms duration, that is any position of 1680000 ms or more.
                if (currentPos >= totalDuration - 2 * 60 * 1000) {
                    AnalyticsLogger.logEvent(
                        firebaseAnalytics = firebaseAnalytics,
                        event = "video_complete",
                        contentId = content?.id.toString(),
                        contentTitle = content?.title.toString(),
                        contentType = content?.contentType,
                        videoCategory = getCategoryType(),
                        language = getContentLanguage(),
                        contentDuration = content?.duration,
                        videoDuration = content?.duration,
                        episodeNumber = content?.episodeNumber,
                        seasonNumber = content?.seasonNumber ?: null,
                        progressPercent = "100",
                        completed = "1"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Load next content
            currentList[currentIndex].seasonId
            loadContentDetails(
                currentList[currentIndex].id,
                currentList[currentIndex].isGroup(), false
            )
        } else {
            // No more episodes
            btnPlays.visibility = View.GONE
            replayButton.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the DRM or plain auth token when it differs from the SMS access token.
     */
    fun getAuthToken(): String? {
        val smsToken = StringUtils.trimToNull(prefManager.getPrefData("sms_access_token"))
        val drmToken = StringUtils.trimToNull(prefManager.getPrefData("drm_auth_token"))

        // The DRM token wins over the general token, but neither is returned if it equals the SMS
        // token. Blank values count as absent, so this can return null.
        return drmToken?.takeIf { it != smsToken }
            ?: StringUtils.trimToNull(prefManager.getPrefData("token"))?.takeIf { it != smsToken }
    }


    /**
     * Toggles play/pause state of the ExoPlayer.
     */
    fun togglePlayPause() {
        if (player?.isPlaying == true) {
            onVideoPaused()
        } else {
            player?.play()
            btnPlays.setImageDrawable(
                b_2.getDrawable(this, R.drawable.ic_player_pause)
            )
            // The shared flag and the full refresh let list rows redraw their playing state.
            VideoDetailsAdapter.isCurrentPlaying = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Enters fullscreen mode.
     */
    fun setFullscreen(fullscreen: Boolean?) {
        // Hide system UI (status + nav bars)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        supportActionBar?.g()

        // Orientation logic
        if (orientationMode == "portrait") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            when {
                // Webcast and offline playback lock to landscape even when fullscreen is not true.
                isWebcastEvent() || playbackSource == "offline" -> {
                    // Webcast or offline: lock to landscape
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                fullscreen == true -> {
                    // Fullscreen: landscape, released after a delay when auto-rotation is on
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // With auto-rotation on, the landscape lock is lifted to full sensor after
                    // 3000 ms. With it off, landscape stays.
                    if (!AppUtils.isAutoRotationOff(this)) {
                        // This posts on a new main-looper handler, not the handler field.
                        Handler(Looper.getMainLooper()).postDelayed({
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                        }, 3000)                    }
                }

                else -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }

        // Fullscreen sizing
        binding.playerView.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.exoProgress.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Vertical layout always hidden in fullscreen
        binding.verticalLayout.visibility = View.GONE
        binding.inclVideo.moreItem.visibility = View.GONE

        // Season selector only for grouped content while controls are shown
        seasonSelector.visibility =
            if (content?.isGroup() == "1" && !controlsHidden) View.VISIBLE else View.GONE

        // Settings button logic
        btnSetting.visibility = if (isWebcastEvent()) View.GONE else View.VISIBLE

        // PIP always visible
        btnPip.visibility = View.VISIBLE

        isFullscreen = true

        updateAudioTrackVisibility()
        updatePlayerControls()

        // Navigation buttons are refreshed only when the season selector is shown, which needs
        // grouped content and visible controls.
        if (seasonSelector.visibility == View.VISIBLE) {
            updateNavigationButtons()
        }
    }

    /**
     * Starts downloading current video.
     */
    fun startDownload() {
        // Without a URL there is nothing to download, so this returns early.
        if (content?.url.isNullOrEmpty()) return

        // The listener is replaced on each call so state callbacks reach this activity.
        exoVideoDownloadHelper.listener = VideoDownloadStateListener(this)
        val icon = binding.animatedIcon
        val url = content?.url
        val context = exoVideoDownloadHelper.context
        // Download errors are swallowed so a failed toggle does not crash the screen.
        try {
            VideoDownloader.getInstance(context)
                .toggleDownload(context, icon, Uri.parse(url), exoVideoDownloadHelper.listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles between horizontal and vertical layout modes.
     */
    fun toggleLayoutOrientation() {
        // Also show/hide player title and back button, and scroll to current in horizontal mode.
        AppUtils.pulseView(seasonSelector)
        // Playback is paused before the list layout switches.
        onVideoPaused()
        // The horizontal list's visibility alone decides which way the switch goes.
        if (binding.inclHorizontalList.parentLayout.visibility == View.VISIBLE) {
            // Currently horizontal -> switch to vertical
            binding.inclHorizontalList.parentLayout.visibility = View.GONE
            playerTitle.visibility = View.VISIBLE
            btBack.visibility = View.VISIBLE

            layoutOrientation = "vertical"
            // The adapter is told the new layout type so its rows match the shown list.
            adapter.layoutType = layoutOrientation!!

        } else {
            // Currently vertical -> switch to horizontal
            binding.inclVerticalList.rcvLayout.visibility = View.GONE
            binding.inclHorizontalList.parentLayout.visibility = View.VISIBLE
            playerTitle.visibility = View.GONE
            btBack.visibility = View.GONE

            layoutOrientation = "horizontal"
            adapter.layoutType = layoutOrientation!!
            val currentIndexPos = currentIndex
            // Brings the playing episode into view in the horizontal list.
            binding.inclHorizontalList.rcvEpisodes.smoothScrollToPosition(currentIndexPos)
        }
    }
}
