package com.bratemex.aol.ui.dashboard.home.details

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.AppUtils
import offline.OfflineManager
import app.download2.VideoUtils
import app.ui.settings.AudioLangAdapter
import app.ui.settings.QualityAdapter
import download.StateListener
import helpers.ExoVideoDownloadHelper
import home.adapters.VideoDetailsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.details.VideoAudioFocusListener
import app.details.VideoDownloadFlow
import app.details.VideoTimeUpdater
import t4.b_2
import views.ContentView

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener,
    OfflineManager.LogListener {

    private val layoutId: Int
    private val handler = Handler()

    private var timeStamp = 0L
    private var isPlayingContent: Boolean = false
    private var contentId: String? = null
    var layoutOrientation: String? = null
    private var categoryType: String? = null
    private var contentGroupId: String? = null

    private lateinit var backButton: AppCompatImageView
    private lateinit var btnPlays: AppCompatImageView
    private lateinit var btnNext: AppCompatImageView
    private lateinit var btnPrev: AppCompatImageView
    private lateinit var btnSetting: AppCompatImageView
    private lateinit var timeBar: DefaultTimeBar
    private lateinit var btnPip: AppCompatImageView
    private lateinit var controlsBar: LinearLayoutCompat
    private lateinit var seasonLayout: LinearLayoutCompat
    private lateinit var tvCurrentDuration: AppCompatTextView
    private lateinit var tvTotalDuration: AppCompatTextView
    private lateinit var seasonSelector: AppCompatImageView
    private lateinit var audioTrackSelector: AppCompatImageView
    private lateinit var unMuteButton: AppCompatImageView
    var player: ExoPlayer? = null
    private val playerListener: PlayerCallback
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var analyticsSent = false
    private var controlsHidden: Boolean = false
    private var playbackSource: String? = null


    private val logTag: String



    private lateinit var prefManager: PrefManager
    private var accessState: Int = 0

    var mediaItem: MediaItem? = null

    private var content: Content? = null



    private var contentTitle: String? = null

    private var controllerHelper: ExoVideoDownloadHelper? = null

    private var contentUrl: String? = null

    private var downloadedVideosDao: DownloadedVideosDao? = null

    private var likeCount: Int? = null


    private var eventTracker: AudioLangAdapter? = null

    private var eventType: String? = null

    private var drmKeyId: String? = null

    private var audioManager: AudioManager? = null
    private val adHelper: VideoAudioFocusListener




    private fun startPlayback(fallbackUrl: String?) {
        // Paid PRIME content goes to the purchase flow for these access states
        if (isPlayingContent &&
            content?.packageMode.equals("PRIME", ignoreCase = true) &&
            content?.accessType == "paid" &&
            (accessState == 0 || accessState == 2 || accessState == 3) &&
            prefManager.getLogin("login")
        ) {
            // Returns before any player setup, so no media item is set and no listener or time
            // updater is started.
            showPurchaseDialog(null)
            return
        }
        controlsHidden = true
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        seasonSelector.visibility = View.GONE
        btnPip.visibility = View.GONE
        audioTrackSelector.visibility = View.GONE
        tvTotalDuration.visibility = View.GONE
        analyticsSent = true
        mediaItem = MediaItem.Builder().setUri(fallbackUrl).build()
        // The non-null assertion holds because mediaItem was assigned on the line above.
        player?.setMediaItem(mediaItem!!)
        player?.prepare()
        getBinding().playerView.player = player
        player?.playWhenReady = true
        player?.addListener(playerListener)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (unMuteButton.visibility == View.VISIBLE) {
            player?.audioComponent?.volume = 5f
        } else {
            player?.audioComponent?.volume = 0f
        }

        // Keeps a reference to the exact instance posted to the handler.
        pendingRunnable = VideoTimeUpdater(this)
        // A zero delay still runs on a later message-loop pass, after this method and the play
        // toggle below have finished.
        handler.postDelayed(pendingRunnable!!, 0)
        togglePlayPause()
        updateLayoutOrientation()

        // Analytics failures are caught here, so playback that has already started is unaffected.
        try {
            // video_start is only logged when the season title is not blank. A title of "Season 1"
            // is sent as "Season 1 Trailer".
            content?.seasonTitle?.takeIf { !it.isBlank() }?.let { sTitle ->
                AnalyticsLogger.logEvent(
                    firebaseAnalytics = firebaseAnalytics,
                    paramName = "video_start",
                    itemId = content?.id,
                    itemName = "$sTitle Trailer",
                    itemType = content?.contentType,
                    currentPosition = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                    videoGenre = getGenreText(),
                    videoLanguage = getContentLanguage(),
                    contentDuration = content?.duration,
                    episodeNumber = content?.episodeNumber,
                    seasonNumber = content?.seasonNumber
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var pendingRunnable: Runnable? = null

    override fun onStreamError(code: Int?) {
        val contentId = content?.id
        val fallbackUrl = content?.url
        // This only reports whether the fallback is DASH, for the log. Playback below goes ahead
        // either way.
        val isMpd = isValidStreamUrl(fallbackUrl)
        val kId = content?.kId
        val maskedKId = maskKey(kId)
        // The position is always logged as 0, not read from the player.
        val position = 0L
        val msg = "Stream API failed. " +
                "code=$code" +
                ", contentId=$contentId" +
                ", position=$position" +
                ", fallbackIsDash=$isMpd" +
                ", fallbackKId=$maskedKId"
        Log.e(logTag, msg)
        // If the url is null, toString() passes the text "null" to playStream rather than null.
        playStream(content?.url.toString())
    }

    private fun readIntentArguments() {
        try {
            val defaultBundle = intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
            playbackSource = defaultBundle?.getString("from")

            // Offline launches read the whole bundle through readArguments and skip the keys
            // below.
            if (playbackSource != null && playbackSource == "offline") {
                readArguments(defaultBundle)
            } else {
                contentId = defaultBundle?.getString("content_id")
                contentGroupId = defaultBundle?.getString("contentType")
                // Read but not used
                defaultBundle?.getString("season_id")
                val rawFormate = defaultBundle?.getString("is_group")
                categoryType = defaultBundle?.getString("category_type")
                eventType = defaultBundle?.getString("type")
                // For webcast events, the content id itself is used as the playback URL.
                if (isWebcastEvent()) {
                    contentUrl = contentId
                    setupPlayerControls(defaultBundle)
                } else {
                    btnSetting.visibility = View.GONE
                    tvCurrentDuration.visibility = View.VISIBLE
                    tvTotalDuration.visibility = View.VISIBLE
                    loadContentDetails(contentId, rawFormate, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resumePlayback() {
        player?.play()
        btnPlays.setImageDrawable(
            b_2.getDrawable(this@VideoDetailsActivity, R.drawable.ic_player_pause)
        )
        val adapter = getAdapter()

        // The shared flag is set before the refresh so that rebound rows read the new state.
        VideoDetailsAdapter.isCurrentPlaying = true

        adapter.notifyDataSetChanged()
    }

    companion object {
        // True when the renderer has tracks and is a text renderer (isText) or a video renderer
        private fun hasTracksForRenderer(
            info: MappingTrackSelector.MappedTrackInfo,
            rendererIndex: Int,
            isText: Boolean?
        ): Boolean {
            // A null isText is handled like false, so the video renderer type is checked.
            return if (isText == true) {
                info.getTrackGroups(rendererIndex).length > 0 &&
                        info.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT
            } else {
                info.getTrackGroups(rendererIndex).length > 0 &&
                        info.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO
            }
        }

        /**
         * Flattens every format of every group into one list, in group order and then track order.
         */
        private fun getFormats(array: TrackGroupArray): ArrayList<Format> {
            val list = ArrayList<Format>()
            for (i in 0 until array.length) {
                val group = array.get(i)
                list.addAll((0 until group.length).map { group.getFormat(it) })
            }
            return list
        }

        private fun setMaxVideoSize(activity: VideoDetailsActivity, width: Int, height: Int) {
            // The safe cast means nothing changes when the player is null or its selector is not a
            // DefaultTrackSelector.
            val selector = activity.player?.trackSelector as? DefaultTrackSelector
            if (selector != null) {
                // Caps both width and height. Tracks larger than either limit are excluded where
                // the selector can avoid them.
                val builder = selector.buildUponParameters()?.setMaxVideoSize(width, height)
                if (builder != null) {
                    selector.setParameters(builder)
                    Log.d("Height:::", height.toString())
                }
            }
        }

        private fun clearVideoSizeConstraints(activity: VideoDetailsActivity) {
            val selector = activity.player?.trackSelector as? DefaultTrackSelector
            if (selector != null) {
                // Removes any cap set by setMaxVideoSize, so selection is no longer limited by
                // size.
                val builder = selector.buildUponParameters()?.clearVideoSizeConstraints()
                if (builder != null) {
                    selector.setParameters(builder)
                }
            }
        }

        private fun isValidStreamUrl(url: String?): Boolean {
            if (url != null && !url.isBlank()) {
                return try {
                    VideoUtils.isMpdUrl(url)
                } catch (e: Exception) {
                    false
                }
            }
            return false
        }

        private fun maskKey(key: String?): String {
            // Null, blank, and the literal text "null" all count as no key. Only a masked form
            // ever reaches the log.
            if (key == null || key.isBlank() || key == "null") return "empty"
            // With 8 characters or fewer, showing 4 from each end would reveal the whole key, so
            // it is hidden entirely.
            if (key.length <= 8) return "***"
            // Keeps the first and last 4 characters. A 12-character key "abcdefghijkl" becomes
            // "abcd...ijkl".
            return key.take(4) + "..." + key.takeLast(4)
        }

        private fun sendPlayerAnalytics(activity: VideoDetailsActivity, paramName: String, id: String) {
            try {
                // If reading the user data throws, the whole event is skipped by the catch below.
                val userData = AppUtils.getUserData(activity)
                AnalyticsLogger.logEvent(
                    firebaseAnalytics = activity.firebaseAnalytics,
                    paramName = paramName,
                    itemId = activity.content?.id,
                    itemName = activity.content?.title,
                    itemType = activity.content?.contentType,
                    categoryName = id,
                    userId = userData.id.toString(),
                    genre = activity.content?.categoryType,
                    contentDurationSeconds = activity.content?.duration,
                    audioQuality = QualityAdapter.selectedIndex.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun logVideoEvent(
            activity: VideoDetailsActivity,
            paramName: String,
            itemId: String,
            itemName: String,
            userId: String? = null,
            videoDuration: String? = null,
            videoPosition: String? = null,
            itemType: String? = null,
            genre: String? = null
        ) {
            try {
                // Only video_complete events get a completed duration, an event value of "100" and
                // a count of "1". All other events leave these null.
                val isComplete = paramName == "video_complete"
                AnalyticsLogger.logEvent(
                    firebaseAnalytics = activity.firebaseAnalytics,
                    paramName = paramName,
                    itemId = itemId,
                    itemName = itemName,
                    itemType = itemType,
                    userId = userId,
                    videoDuration = videoDuration,
                    genre = genre,
                    contentDurationSeconds = videoPosition,
                    completedDuration = if (isComplete) {
                        // Falls back from videoDuration to videoPosition to the content's own
                        // duration. It is null only when all three are null.
                        videoDuration ?: videoPosition ?: activity.content?.duration
                    } else {
                        null
                    },
                    videoGenre = genre ?: activity.getGenreText(),
                    videoLanguage = activity.getContentLanguage(),
                    contentDuration = videoPosition ?: activity.content?.duration,
                    episodeNumber = activity.content?.episodeNumber,
                    seasonNumber = activity.content?.seasonNumber,
                    eventValue = if (isComplete) "100" else null,
                    eventCount = if (isComplete) "1" else null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun startBackgroundWork(activity1: VideoDetailsActivity) {
            try {
                // The scope is not tied to the activity, so the work can outlive it. The try only
                // covers launching, so exceptions thrown inside the block are not caught here.
                CoroutineScope(Dispatchers.IO).launch(block = VideoDownloadFlow(activity1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }



}
