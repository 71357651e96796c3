package com.bratemex.aol.ui.dashboard.home.details

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import app.databinding.MainContentBinding
import details.ScreenOffReceiver
import app.details.VideoScrubListener
import app.dialog2.VideoTabSwitcher
import download.StateListener
import downloader.DownloadStateNotifier
import downloader.ExoVideoDownloadHelper
import logging.LogManager
import app.ui.settings.AudioLangAdapter
import app.ui.settings.QualityAdapter
import app.ui.settings.SpeedAdapter
import app.ui.settings.SubtitleAdapter
import views.ContentView

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener,
    LogManager.LogListener {

    var likeCount: Int? = null
    var isFullscreen = false
    lateinit var currentDurationText: AppCompatTextView
    lateinit var tvTotalDuration: AppCompatTextView
    var player: ExoPlayer? = null
    var accessToken: String? = null
    lateinit var btBack: AppCompatImageView
    lateinit var playerTitle: NormalTextView
    lateinit var fullScreenButton: AppCompatImageView
    lateinit var muteButton: AppCompatImageView
    lateinit var unMuteButton: AppCompatImageView
    lateinit var btnSetting: AppCompatImageView
    lateinit var btnCC: AppCompatImageView
    lateinit var closePopupButton: AppCompatImageView
    lateinit var btnPip: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var btnPlays: AppCompatImageView
    lateinit var ivForward: AppCompatImageView
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var audioTrackSelector: AppCompatImageView
    var audioManager: AudioManager? = null
    var content: Content? = null
    var pendingRunnable: Runnable? = null
    var contentTitle: String = "";
    var pendingTitle: String? = null
    var contentGroupId: String? = ""
    var categoryType: String? = ""
    lateinit var seasonSelector: AppCompatImageView
    lateinit var backFrameLayout: LinearLayoutCompat
    var playbackSource: String? = "streaming"
    var drmToken: String? = null
    lateinit var exoVolumeProgress: SeekBar
    var lastPosition: Long = 0
    var controlsHidden: Boolean = false
    lateinit var customController: LinearLayoutCompat
    var downloadList: ArrayList<DownloadedVideo>? = null
    var currentIndex: Int = 0 // Track the index of the current video
    var eventType: String? = null
    var prefManager: PrefManager? = null
    lateinit var exoProgress: DefaultTimeBar
    var listAdapter: VideoTabSwitcher? = null
    val handler = Handler()
    var screenOffReceiver: ScreenOffReceiver? = null
    lateinit var binding5: MainContentBinding
    var controllerHelper: ExoVideoDownloadHelper? = null
    lateinit var downloadedVideosDao: DownloadedVideosDao
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var replayButton: AppCompatImageView

    /**
     * Webcasts are checked first, so they ignore orientation and return to fullscreen whenever the
     * activity is not in picture-in-picture.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when {
            isWebcastEvent() -> {
                // Webcasts go back to fullscreen outside picture-in-picture
                val isInPiP = isInPictureInPictureMode
                if (!isInPiP) {
                    setFullscreen(null)
                }
            }

            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                if (isFullscreen) exitFullscreen(null)
            }

            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                if (!isFullscreen) exitFullscreen(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The holder is cleared before the player is stopped and released, so nothing reaches
            // this activity through it during teardown.
            ActivityHolder.videoDetailsActivity = null
            stopPlayback()
            releasePlayer()
            // Remove pending callbacks
            pendingRunnable?.let {
                handler.removeCallbacksAndMessages(it)
                handler.removeCallbacks(pendingRunnable!!)
            }

            // Any exception in this outer block skips every later step, including the adapter
            // resets and the webcast end event.
            unregisterReceiver(screenOffReceiver)
            // Reset the player setting selections to their defaults
            AudioLangAdapter.selectedLanguage = ""
            QualityAdapter.selectedIndex = 0
            SpeedAdapter.selectedSpeed = "1.0x"
            SubtitleAdapter.selectedSubtitle = "off"
            if (isWebcastEvent()) {
                // A separate catch keeps a failure in user lookup or tracking from surfacing as an
                // error in onDestroy.
                try {
                    val activity = this
                    val user = AppUtils.getUserData(activity)
                    AnalyticsLogger.trackEvent(
                        firebaseAnalytics,
                        eventName = "live_webcast_end",
                        userId = user.id.toString(),
                        contentTitle = contentTitle,
                        durationWatched = AppUtils.formatTimeDifference(
                            accessToken,
                            AppUtils.getCurrentDateTime()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The player volume is set to the raw stream index, not a fraction. For example, index 7
        // puts the seek bar at 7 and the player volume at 7.0f. At index 0 the muteButton is shown
        // and the unMuteButton hidden.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager?.let {
                val currentVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                exoVolumeProgress.progress = currentVolume
                player?.audioComponent?.setVolume(currentVolume.toFloat())
                if (currentVolume > 0) {
                    muteButton.visibility = View.INVISIBLE
                    unMuteButton.visibility = View.VISIBLE
                } else {
                    player?.audioComponent?.setVolume(0F)
                    muteButton.visibility = View.VISIBLE
                    unMuteButton.visibility = View.INVISIBLE
                }

            } ?: Log.e("VideoDetailsActivity", "AudioManager is null")
        }
        // Falls through to super so the key's default handling still applies.
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Volume up is mirrored on key release, while volume down is mirrored on key press.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager?.let {
                val currentVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                exoVolumeProgress.progress = currentVolume
                player?.audioComponent?.setVolume(currentVolume.toFloat())

                if (currentVolume > 0) {
                    muteButton.visibility = View.INVISIBLE
                    unMuteButton.visibility = View.VISIBLE
                } else {
                    player?.audioComponent?.setVolume(0F)
                    muteButton.visibility = View.VISIBLE
                    unMuteButton.visibility = View.INVISIBLE
                }

            } ?: Log.e("VideoDetailsActivity", "AudioManager is null")
        }
        return super.onKeyUp(keyCode, event)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Every new intent rebinds all views, listeners and the screen-off receiver against the
        // current layout.
        this.viewModel.attachActivity(this)
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics
        // Initialize views
        backFrameLayout = findViewById(R.id.backFrameLayout)
        btBack = findViewById(R.id.btBack)
        playerTitle = findViewById(R.id.playerTitle)
        ivForwardBack = findViewById(R.id.ivForwardBack)
        btnPlays = findViewById(R.id.btnPlays)
        replayButton = findViewById(R.id.replayButton)
        ivForward = findViewById(R.id.ivForward)
        customController = findViewById(R.id.customController)

        // Initialize custom player views
        currentDurationText = findViewById(R.id.tvCurrentDuration)
        tvTotalDuration = findViewById(R.id.tvTotalDuration)
        exoProgress = findViewById(R.id.exo_progress)
        btnPrev = findViewById(R.id.btnPrev)
        btnNext = findViewById(R.id.btnNext)
        muteButton = findViewById(R.id.muteButton)
        unMuteButton = findViewById(R.id.unMuteButton)
        seasonSelector = findViewById(R.id.seasonSelector)
        exoVolumeProgress = findViewById(R.id.exo_volume_progress)
        btnSetting = findViewById(R.id.btnSetting)
        btnCC = findViewById(R.id.btnCC)
        closePopupButton = findViewById(R.id.closePopup)
        btnPip = findViewById(R.id.btnPip)
        fullScreenButton = findViewById(R.id.btnFullScreen)
        audioTrackSelector = findViewById(R.id.audioTrackSelector)
        // Uses the app's shared database when it exists and falls back to opening it here.
        downloadedVideosDao =
            (AppClass.getInstance().downloadDatabase ?: DownloadedVideoDatabase.getDatabase(this))
                .downloadedVideosDao()
        controllerHelper = ExoVideoDownloadHelper(this)
        listAdapter = VideoTabSwitcher(this)

        // Both singletons hold one listener, so this assignment replaces whichever activity was
        // registered before.
        LogManager.getInstance().baseManager = this
        DownloadStateNotifier.getInstance().listener = this

        exitFullScreen()

        readIntentArguments()
        setClickListeners()
        observeViewModel()
        exoProgress.addListener(VideoScrubListener(this))
        requestNotificationPermission()
        screenOffReceiver = ScreenOffReceiver(this)
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenOffReceiver, filter)
        observeViewModel2()
    }


    override fun onPause() {
        super.onPause()
        // Only picture-in-picture with a playing player resumes. Every other path reports the
        // video as paused.
        stopPlayback()
        try {
            if (isInPictureInPictureMode) {
                if (player?.isPlaying == true) {
                    resumePlayback()
                } else {
                    onVideoPaused()
                }
            } else {
                onVideoPaused()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // In picture-in-picture every control is hidden, and the player container is stretched to
        // fill the small window.
        if (isInPictureInPictureMode) {
            customController.visibility = View.GONE
            binding.seasonSelectorLayout.container.visibility = View.GONE
            btBack.visibility = View.GONE
            backFrameLayout.visibility = View.GONE
            btnPlays.visibility = View.GONE
            replayButton.visibility = View.GONE
            ivForwardBack.visibility = View.GONE
            ivForward.visibility = View.GONE
            val layoutParams = binding.playerContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playerContainer.layoutParams = layoutParams
            binding.myListScroll.visibility = View.GONE

        } else {
            customController.visibility = View.VISIBLE

            btBack.visibility = View.VISIBLE
            backFrameLayout.visibility = View.VISIBLE
            btnPlays.visibility = View.VISIBLE
            // Webcasts never show the seek buttons, and they return to fullscreen instead of the
            // normal layout.
            ivForwardBack.visibility = if (isWebcastEvent()) View.GONE else View.VISIBLE
            ivForward.visibility = if (isWebcastEvent()) View.GONE else View.VISIBLE
            if (isWebcastEvent()) {
                setFullscreen(null)
            } else {
                this.exitFullScreen()
            }
        }

        if (!isInPictureInPictureMode) {
            binding.episodePlayer.useController = true
            Log.e("Pip Exit", "Exit")
            // The holder references this activity only while it is in picture-in-picture.
            ActivityHolder.videoDetailsActivity = null
            // Check whether the current activity is a VideoDetailsActivity
            val activity = AppClass.currentActivity
            // If a different activity is in front when picture-in-picture ends, the video is
            // reported as paused.
            if (activity is VideoDetailsActivity) {
                Log.e("Pip Exit", activity.toString())
            } else {
                onVideoPaused()
                Log.e("Pip Exit", "Exit another Activity")
            }
        } else {
            ActivityHolder.videoDetailsActivity = this
            binding.episodePlayer.useController = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop tracking and release happen only when the activity is really finishing, not on an
        // ordinary background stop. Offline playback is never tracked.
        if (this.isFinishing) {
            if (playbackSource != "offline") {
                trackVideoStop()
            }
            releasePlayer()
        }
    }

    /**
     * Null titles become empty entries, so ["Drama", null, "Comedy"] gives "Drama, , Comedy".
     * meta.genre is used only when content or its genre list is null. An empty list yields "" and
     * not the fallback.
     */
    fun getGenreText(): String? {
        // Safely attempt to get genre from content
        return content?.genre?.joinToString(", ") { it.Title ?: "" }
            ?: run {
                // Fallback: Use meta.genre if content.genre is null
                content?.meta?.genre
            }
    }

    fun updateNavigationButtons() {
        // Offline navigation is bounded by downloadList. With 3 videos, index 0 shows only next,
        // index 2 only prev, and index 1 both.
        if (playbackSource == "offline") {
            val totalVideos = downloadList?.size ?: 0
            when (currentIndex) {
                0 -> {
                    btnPrev.visibility = View.GONE
                    // A single downloaded video matches this branch first, so both buttons are
                    // hidden.
                    btnNext.visibility = if (totalVideos > 1) View.VISIBLE else View.GONE
                }

                // When downloadList is null this evaluates to null, matches no index, and the else
                // branch shows both buttons.
                downloadList?.size?.minus(1) -> {
                    btnPrev.visibility = View.VISIBLE
                    btnNext.visibility = View.GONE
                }

                else -> {
                    btnPrev.visibility = View.VISIBLE
                    btnNext.visibility = View.VISIBLE

                }
            }
            return
        }
        // The last-index case is tested before 0, so with one streamed item index 0 shows prev and
        // hides next. With an empty snapshot the last index is -1, and index 0 falls to the second
        // case.
        when (currentIndex) {
            // Case 1: If currentIndex is the last index
            getAdapter().snapshot().items.size - 1 -> {
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.GONE
            }
            // Case 2: If currentIndex is 0 (first element)
            0 -> {
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.VISIBLE
            }
            // Case 3: All other cases
            else -> {
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
            }
        }
    }
}
