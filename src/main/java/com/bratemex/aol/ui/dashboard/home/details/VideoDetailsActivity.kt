/*
 * Runs one playback screen for online streams, downloaded videos and live webcast events, together
 * with the item's details, related list, seasons and episodes. The launch extras pick the route:
 * offline extras go to readArguments and playVideo, webcasts to setupPlayerControls and
 * playStream, and other items to loadUserContent. The ContentView callbacks carry the online flow
 * on: updateContentData and onContentLoaded call checkIfAllowed or playVideo, onIfAllowedResponse
 * calls playVideo, requestStreamUrl starts VideoStreamLookup, and onStreamLoaded and onStreamError
 * call playStream. Shared state lives in content, player, accessState, playbackSource,
 * currentIndex and isFullscreen. playerListener decides what follows the end of playback.
 */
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
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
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
import xm.ContentView
import app.databinding.MainContentBinding
import details.ScreenOffReceiver
import app.details.VideoAudioFocusListener
import app.dialog2.VideoTabSwitcher
import download.StateListener
import app.download2.AolManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import hl.ExoVideoDownloadHelper
import android.content.Context
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import app.download2.VideoUtils
import app.ui.settings.AudioLangAdapter
import app.ui.settings.QualityAdapter
import home.adapters.VideoDetailsAdapter
import kotlinx.coroutines.CoroutineScope
import app.details.VideoDownloadFlow
import app.details.VideoTimeUpdater
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.DownloadRequest
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.utils.DeviceIdUtils
import com.bratemex.aol.utils.DrmLicenseUrlBuilder
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import player2.MediaPlayerHelper
import app.details.PagingDataSubmitter
import androidx.paging.PagingData
import app.details.ContentChildHelper
import app.details.SaveDownloadedVideoAction
import app.details.VideoLoginDialogListener
import app.details.VideoOrientationTask
import app.details.VideoSetMediaItemRunnable
import app.dialog2.RegisterDialog
import app.download.loader.QueryParams
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.utils.AudioTrackLoader
import app.details.AudioTrackListLoader
import app.details.SeeMoreClickListener
import app.details.ToggleLineCountLayoutListener
import app.details.VideoDialogCallback
import app.details.VideoDismissCallback
import app.details.VideoDownloadStateLoader
import app.dialog2.PackageAllowedDialog
import app.dialog2.SubscribeNowDialog
import java.util.Locale
import app.network.PlatformConfig
import app.dashboard.coroutines.VideoStreamLookup
import app.thumb.findThumbUrl
import app.alert.ContentAlertDialog
import app.ui.settings.SubtitleAdapter
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import app.details.LoadStateCollector
import app.details.NextItemScrollListener
import app.ui.settings.TypeAdapter
import app.ui.callbacks2.ContentPlayCallback
import app.dashboard.coroutines.VideoDetailsFetcher
import java.util.Collections
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.model.controller.QualitySelectorModel
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.HideOnAnimationEndListener
import com.bratemex.aol.utils.ToastUtils
import app.details.VideoDownloadStatusTask
import app.details.VideoScrubListener
import app.details.sendVideoUserAnalytics
import hl.DownloadController
import downloader.DownloadNotifier
import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.bratemex.aol.ui.dashboard.DashboardActivity
import android.app.PictureInPictureParams
import android.util.Rational
import androidx.core.view.isVisible
import com.bratemex.aol.analytics.ShareChooser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import app.details.SubtitleLoader
import app.dashboard.coroutines.VideoDetailsLookupJob
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.KeyEvent
import app.ui.settings.SpeedAdapter
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.utils.StringUtils
import download.DownloadActionListener
import app.dialog2.PackageAllowedDialog.Companion.show
import app.details.BundleExtras
import app.details.VideoDownloadStateListener
import app.player.PlayerManager
import app.dialog2.ContentRepository
import androidx.core.net.toUri
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.utils.DeviceInfo
import org.json.JSONException
import app.details.DismissAlertCallback
import app.dashboard.coroutines.AnalyticsSender
import android.graphics.Color
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.common.collect.ImmutableList
import app.download2.DownloadHelper2
import app.details.DurationUpdater
import app.details.VideoOrientationListener


/**
 * One instance is both the click handler for the screen's buttons (a single onClick switching on
 * view id) and a listener for downloads: init and onNewIntent register it as AolManager's
 * baseManager and as DownloadNotifier's listener. ActivityHolder.videoDetailsActivity is set to it
 * by init and on entering picture-in-picture, and cleared on leaving picture-in-picture, in
 * releaseAndFinish and in onDestroy.
 */
class VideoDetailsActivity : BaseActivity2<MainContentBinding, VideoDetailsViewModel>(), View.OnClickListener, ContentView,
    StateListener, AolManager.LogListener, DownloadActionListener {
    // members used by app/details
    /** The subtitle language stored with a download (DownloadedVideo.lang), set as the download starts. */
    var downloadExtras: String? = null

    /**
     * Public accessor for the private lateinit viewModel, for helper classes outside this file;
     * calling it before setupViewModel has run throws UninitializedPropertyAccessException.
     */
    fun getViewModel(): VideoDetailsViewModel = viewModel

    /**
     * Refills availableFormats from the player's current text renderers through
     * updateSubtitleTracks; with no player or no mapped track info the list ends up empty.
     */
    fun loadSubtitleFormats() = updateSubtitleTracks()

    /**
     * Returns the same mutable list that updateSubtitleTracks clears and refills, not a copy, so a
     * caller holding it sees later refreshes.
     */
    val subtitleFormats: List<Format>
        get() = availableFormats

    /**
     * Goes on with the download in the stored quality (the quality dialog's choice or the remembered
     * default). The content's second subtitle track is fetched first as "<content id>.srt" and
     * VideoSubtitleReceiver hands its path to loadStreamUrl, which saves the row and starts the video;
     * without such a track the video starts at once. Status 0 queues it behind a running download.
     */
    fun showDefaultQualityDialog() = runOnUiThread {
        // The whole body runs on the UI thread through runOnUiThread. Both sources are read once
        // here; a download that starts after this check does not change the status already written
        // into content.
        val busy = DownloadHelper2.getDownloadTracker(this).hasActiveDownloads() ||
                DownloadController.registrationsInProgress.isNotEmpty()
        content?.downloadStatus = if (busy) 0 else 1
        // getOrNull(1) takes the second entry; with zero or one subtitle entries it is null,
        // downloadExtras becomes "" and the download is saved at once with no subtitle file.
        // Example: a list holding a single track skips the subtitle download.
        val subtitle = content?.subtitle?.getOrNull(1)
        downloadExtras = subtitle?.lang ?: ""
        // loadStreamUrl returns Unit, so this line both starts saving the download with an empty
        // subtitle path and leaves the lambda.
        if (subtitle?.srt.isNullOrEmpty()) return@runOnUiThread loadStreamUrl("")
        val id = content?.id
        // A bad URI or a refused enqueue is only printed; the receiver below is registered
        // whatever happens here.
        try {
            val request = android.app.DownloadManager.Request(Uri.parse(subtitle?.srt))
                .setDestinationInExternalFilesDir(this, android.os.Environment.DIRECTORY_DOWNLOADS, "$id.srt")
            (getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager).enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A new VideoSubtitleReceiver is made for the content id captured above and listens for
        // ACTION_DOWNLOAD_COMPLETE; RECEIVER_EXPORTED lets the system DownloadManager's broadcast
        // reach it.
        ContextCompat.registerReceiver(
            this, app.details.VideoSubtitleReceiver(this, id),
            IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
        )
    }


    /**
     * Holds the activity for QualityAdapter, which setupQualityList hands it; it declares no
     * members of its own.
     */
    class QualitySelectCallback(val activity: VideoDetailsActivity)

    /**
     * Taps on the related list's items: the tapped item becomes the screen's content and its
     * details are loaded, as for the previous/next buttons.
     */
    class ContentClickListener(private val activity: VideoDetailsActivity) : ContentPlayCallback {
        /**
         * The old item is paused first, so its pause event and the play icon are updated before
         * content changes. currentIndex takes the tapped position so btnPrev, btnNext and
         * playNextEpisode carry on from there, and loadUserContent is called with false for its
         * loading flag.
         */
        override fun onContentPlay(item: Content?, itemPosition: Int, sectionId: String) {
            if (item == null) return
            activity.onVideoPaused()
            activity.currentIndex = itemPosition
            activity.content = item
            activity.loadUserContent(item.id.toString(), item.isGroup.toString(), false)
        }
    }

    /** Shows the settings type row's previous/next arrows only where the row can scroll that way. */
    class VideoScrollListener(
        private val layoutManager: LinearLayoutManager,
        private val activity: VideoDetailsActivity
    ) : RecyclerView.OnScrollListener() {
        /**
         * Uses fully visible positions only. Example with 6 types: positions 0 to 3 fully visible
         * give first 0, so navigation is hidden, and last 3 < 5, so container is shown. When no
         * item is fully visible both calls return RecyclerView.NO_POSITION (-1), which hides
         * navigation and shows container.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            val last = layoutManager.findLastCompletelyVisibleItemPosition()
            activity.binding.seasonSelectorLayout.navigation.visibility =
                if (first > 0) View.VISIBLE else View.INVISIBLE
            activity.binding.seasonSelectorLayout.container.visibility =
                if (last < layoutManager.itemCount - 1) View.VISIBLE else View.INVISIBLE
        }
    }
    companion object {
        const val NO_FLAG = 0
        // True when the renderer has tracks and is a text renderer (isText) or a video renderer
        private fun hasTracksForRenderer(
            info: MappingTrackSelector.MappedTrackInfo,
            rendererIndex: Int,
            isText: Boolean?
        ): Boolean {
            // A null isText is treated like false, so the video renderer check is made.
            return if (isText == true) {
                info.getTrackGroups(rendererIndex).length > 0 &&
                        info.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT
            } else {
                info.getTrackGroups(rendererIndex).length > 0 &&
                        info.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO
            }
        }

        /**
         * Flattens every group's formats in group order, then track order. Example: groups of 3
         * and 2 formats give a list of 5; an empty array gives an empty list.
         */
        private fun getFormats(array: TrackGroupArray): ArrayList<Format> {
            val list = ArrayList<Format>()
            for (i in 0 until array.length) {
                val group = array.get(i)
                list.addAll((0 until group.length).map { group.getFormat(it) })
            }
            return list
        }

        /**
         * Caps the video size the track selector may choose, keeping its other parameters; it does
         * nothing when there is no player or the selector is not a DefaultTrackSelector.
         */
        fun setMaxVideoSize(activity: VideoDetailsActivity, width: Int, height: Int) {
            val selector = activity.player?.trackSelector as? DefaultTrackSelector
            if (selector != null) {
                val builder = selector.buildUponParameters()?.setMaxVideoSize(width, height)
                if (builder != null) {
                    selector.setParameters(builder)
                    Log.d("Height:::", height.toString())
                }
            }
        }

        /**
         * Removes the size caps set by setMaxVideoSize, keeping the other parameters; it does
         * nothing without a player or a DefaultTrackSelector.
         */
        fun clearVideoSizeConstraints(activity: VideoDetailsActivity) {
            val selector = activity.player?.trackSelector as? DefaultTrackSelector
            if (selector != null) {
                val builder = selector.buildUponParameters()?.clearVideoSizeConstraints()
                if (builder != null) {
                    selector.setParameters(builder)
                }
            }
        }

        /**
         * True only for a non-blank URL that VideoUtils.isMpdUrl accepts; null, blank or a
         * throwing check give false. Its result goes into log messages as the isDash or
         * fallbackIsDash flag.
         */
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

        /**
         * Shortens a key for logs: null, blank or the text "null" give "empty", keys of up to 8
         * characters give "***", and longer keys keep 4 characters at each end. Example: the
         * 12-character "abcdefghijkl" becomes "abcd...ijkl".
         */
        private fun maskKey(key: String?): String {
            if (key == null || key.isBlank() || key == "null") return "empty"
            if (key.length <= 8) return "***"
            return key.take(4) + "..." + key.takeLast(4)
        }

        @JvmStatic
        fun sendPlayerAnalytics(activity: VideoDetailsActivity, paramName: String, id: String) {
            try {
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

        /**
         * Only paramName "video_complete" fills completedDuration, eventValue "100" and eventCount
         * "1". completedDuration falls back from videoDuration to videoPosition to
         * content.duration, and contentDuration from videoPosition to content.duration. Example:
         * trackVideoStop's completion call passes neither, so both take content.duration, while
         * genre falls back to getGenreText.
         */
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

        /**
         * Starts VideoDownloadFlow on a fresh IO scope that is not tied to the activity's
         * lifecycle. The try covers only the launch call; an exception thrown inside execute() is
         * not caught here.
         */
        private fun startBackgroundWork(activity1: VideoDetailsActivity) {
            try {
                CoroutineScope(Dispatchers.IO).launch { VideoDownloadFlow(activity1).execute() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Built while the activity object is being constructed, so the listener receives the activity
     * before onCreate and init have run.
     */
    private val isGlobalAudioFocus = VideoAudioFocusListener(this)
    /**
     * Assigned by setupBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainContentBinding
    /**
     * Assigned by setupViewModel and exposed through getViewModel.
     */
    private lateinit var viewModel: VideoDetailsViewModel
    @JvmField var content: Content? = null
    /**
     * Filled only for offline playback, from the extras in readArguments and then by btnPrev and
     * playNextEpisode. A non-null value also stops onPlayerError from retrying a DRM error.
     */
    private var downloadedVideo: DownloadedVideo? = null
    /**
     * The "from" extra of the launch bundle, null when missing; the code compares it with
     * "offline", "shareUrl" and "detailsPage".
     */
    @JvmField var playbackSource: String? = null
    private var defaultLang: String = ""
    /**
     * Latch for showPurchaseDialog: the dialog opens only while this is false, and within this
     * class it is only ever set to true.
     */
    @JvmField var isPurchaseRequested = false
    var eventTracker: AudioLangAdapter? = null
    /**
     * True while the share chooser is open; onClick ignores further share taps until
     * onActivityResult for request code 123 clears it.
     */
    private var awaitingResult = false
    lateinit var downloadedVideosDao: DownloadedVideosDao
    /**
     * Video formats gathered by buildQualityList, cleared at the start of each rebuild.
     */
    private val trackFormats = ArrayList<Format>()
    private val audioFormats = ArrayList<Format>()

    /**
     * True after setFullscreen, false after either exit method. updateSubtitleTracks,
     * updateAudioTrackVisibility, btBack and onConfigurationChanged read it.
     */
    private var isFullscreen = false

    /**
     * Saved position from the stream response, added to the player's position in playStream to
     * resume; the replay button sets it to 0.
     */
    private var lastPosition: Long = 0
    /**
     * Set by startPlayback and cleared by playStream; while true, setFullscreen keeps the season
     * selector hidden.
     */
    private var controlsHidden = false

    private var buttonClickedByUser = false

    private var isFirstLoad = true

    /**
     * Assigned in init and onNewIntent; the companion's analytics helpers read it through the
     * activity.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var lastPlaybackSource: String? = null

    lateinit var listAdapter: VideoTabSwitcher
    /**
     * Holds the isFavorite value from updateContentData: 1 shows the check icon on playerImage.
     * The myList tap flips it between 1 and 0 before sending the request, and onWatchlistResult
     * reads the flipped value.
     */
    private var episodeNumber: Int? = null
    private var seasonIndex: Int? = null
    private var episodeIndex: Int? = null
    private var audioTrackIndex: Int? = null
    private var subtitleTrackIndex: Int? = null

    /**
     * At most one player is held. releasePlayer stops and releases it and sets this to null;
     * playVideo and playStream build a new one when it is null.
     */
    @JvmField var player: ExoPlayer? = null

    /**
     * The no-argument Handler uses the looper of the constructing thread, the main thread for an
     * activity. Runnables posted on it are tracked through pendingRunnable so onDestroy can remove
     * them.
     */
    val handler = Handler()
    /**
     * Registered in init for screen-off broadcasts; onNewIntent unregisters the old receiver
     * before registering a new one, and onDestroy unregisters it.
     */
    private var screenOffReceiver: ScreenOffReceiver? = null

    /**
     * Assigned by startPlayback, playStream and the DRM retry in onPlayerError. onDownloadReady
     * reads it, and reading it before any item was built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaItem: MediaItem
    /**
     * Side-loaded SRT subtitle for the current stream; playStream resets it on each call and the
     * DRM retry in onPlayerError reuses it.
     */
    private var subtitleConfig: MediaItem.SubtitleConfiguration? = null
    /**
     * Latch for showHomeSheet so the register sheet opens once while this stays true.
     */
    @JvmField var dialogShown = false

    /**
     * True while a PRIME entitlement check is pending (set just before checkIfAllowed) and false
     * on the direct-play paths; openSubscription uses it to decide whether the entitlement
     * response goes to the subscription screen.
     */
    private var isLoading: Boolean = false

    // qualities
    val qualityModels = ArrayList<VideoQualityModel>()
    private lateinit var timeBar: DefaultTimeBar
    lateinit var seekBar: SeekBar
    private lateinit var tvTotalDuration: AppCompatTextView
    lateinit var currentDurationText: AppCompatTextView
    var qualityFilter: String = ""
    private var subtitleLanguage: String? = null

    lateinit var controllerHelper: ExoVideoDownloadHelper

    /**
     * Position of the current item: in the related list's adapter snapshot when streaming, in
     * downloadList when offline. updateNavigationButtons, btnPrev and playNextEpisode read and
     * move it.
     */
    private var currentIndex = 0

    lateinit var muteButton: AppCompatImageView
    private lateinit var unMuteButton: AppCompatImageView
    lateinit var fullScreenButton: AppCompatImageView
    private lateinit var btnPip: AppCompatImageView
    private lateinit var replayButton: AppCompatImageView
    lateinit var closePopupButton: AppCompatImageView
    private lateinit var btnPlays: AppCompatImageView
    lateinit var btnForwardBack: AppCompatImageView
    private lateinit var btnBack: AppCompatImageView

    private lateinit var btnSetting: AppCompatImageView
    lateinit var btnCC: AppCompatImageView
    private lateinit var audioTrackSelector: AppCompatImageView
    private var btnLock: AppCompatImageView? = null
    private var btnSpeed: AppCompatImageView? = null

    /**
     * Assigned in init, and again by startPlayback and playStream before the volume controls are
     * set up.
     */
    lateinit var audioManager: AudioManager

    /**
     * Not a layout: requestNotificationPermission passes it as the permission request code.
     */
    private val layoutId: Int = 1
    /**
     * Downloaded videos passed in the "download_list" extra for offline playback; btnPrev and
     * playNextEpisode walk it by currentIndex.
     */
    private var downloadList: ArrayList<DownloadedVideo>? = null
    lateinit var prefManager: PrefManager
    /**
     * Holds the time text from AppUtils.getCurrentDateTime when a webcast starts in
     * setupPlayerControls; onDestroy compares it with the time at close for the live_webcast_end
     * event.
     */
    private var accessToken: String? = null

    /**
     * Passed to playVideo as fPrime and compared with 0, 1, 2 and 3 across the class;
     * onIfAllowedResponse sets it to 1.
     */
    private var accessState: Int = 0

    /**
     * Layout mode of the related-list adapter, "vertical" or "horizontal". adapterLazy reads it
     * once when the adapter is first created, taking "vertical" for null; later changes must also
     * be written to the adapter's layoutType.
     */
    @JvmField var layoutOrientation: String? = null
    private var playerOrientation: String = "landscape"

    private lateinit var btnPrev: AppCompatImageView
    private lateinit var playerTitle: NormalTextView
    lateinit var backFrameLayout: LinearLayoutCompat
    private lateinit var controlsBar: LinearLayoutCompat
    private lateinit var btnNext: AppCompatImageView

    /**
     * Snaps the horizontal category list one page at a time; attached when a range is picked in
     * episodeSpinner.
     */
    private val recyclerHelper = PagerSnapHelper()

    private val logTag = "VideoDRM"
    /**
     * Assigned by onIfAllowedResponse; buildDrmLicenseUrl checks isInitialized before reading it.
     */
    lateinit var ifAllowedResponse: IfAllowedResponse
    var lastStreamUrl: String? = null
    private val analyticsKey = "VideoStartContent"
    private var currentVideoResolution: String? = null
    var pendingTitle: String? = null
    /**
     * True while the URL given to startPlayback is playing, false once playStream starts a stream.
     * At STATE_ENDED true moves straight to the next episode, and trackVideoStop sends no server
     * report while it is true.
     */
    private var analyticsSent = false

    /**
     * The adapter is created on the first getAdapter call, with the orientation current at that
     * moment; ContentClickListener receives its item taps.
     */
    val adapterLazy: Lazy<VideoDetailsAdapter> = lazy { VideoDetailsAdapter(this, layoutOrientation ?: "vertical", ContentClickListener(this)) }
    /**
     * Holds the id of the content last reported as view_item, so onContentLoaded logs that event
     * once per id even when the same content loads again.
     */
    private var drmKeyId: String? = null
    /**
     * For webcasts readIntentArguments stores the content id here; trackVideoStop sends it as the
     * asset id.
     */
    private var contentUrl: String? = null
    /**
     * Webcast title from the launch bundle, used in the stop report and the live_webcast_end
     * event.
     */
    private var contentTitle: String? = null
    /**
     * Content id from the launch bundle; sent with the continue-watching delete call and to the
     * subscription screen.
     */
    @JvmField var contentId: String? = null
    /**
     * The bundle's "contentType" extra; openSubscription forwards it when playbackSource is set.
     */
    @JvmField var contentGroupId: String? = null
    /**
     * The bundle's "category_type"; "webcast" here, with eventType "event", makes isWebcastEvent
     * true.
     */
    private var categoryType: String? = null
    /**
     * Watchlist types from the last non-empty watchlistType emission.
     */
    @JvmField var typeItems: ArrayList<TypeItem>? = null
    /**
     * Last runnable posted on handler (VideoTimeUpdater or DurationUpdater); onDestroy removes it.
     */
    var pendingRunnable: Runnable? = null

    /**
     * Added to the player in startPlayback and playStream. It drives the play and replay buttons,
     * the progress bar and keep-screen-on, and chooses what happens when playback ends.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The screen stays on only when playWhenReady is set and the state is BUFFERING or
            // READY. Example: paused in READY gives false; playing while BUFFERING gives true.
            binding.episodePlayer.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady
            // Each state change first shows the play button and hides replay; the ENDED branches
            // below may switch them back.
            replayButton.visibility = View.GONE
            btnPlays.visibility = View.VISIBLE
            when (playbackState) {
                Player.STATE_IDLE -> {
                    binding.contentProgressBar.hide()
                }

                Player.STATE_BUFFERING -> {
                    binding.contentProgressBar.show()
                }

                // READY is reached again after each rebuffer or seek, so the click listeners are
                // set again, trackVideoStop runs and the speed controls reload each time.
                Player.STATE_READY -> {
                    binding.contentProgressBar.hide()
                    binding.noRecordImage.visibility = View.GONE
                    setClickListeners()

                    updateNavigationButtons()
                    trackVideoStop()
                    val model = viewModel
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.loadSpeedControls()
                    }
                    viewModel.speedControls.observe(this@VideoDetailsActivity) { }
                    btnNext.isEnabled = true
                    btnPrev.isEnabled = true
                    // For share-link or details-page launches, a logged-in user with
                    // user_subscribe "1" gets the subscribe button hidden.
                    if (playbackSource == "shareUrl" || playbackSource == "detailsPage") {
                        if (prefManager.getLogin("login") && prefManager.getPrefData(
                                "user_subscribe"
                            ) == "1") {
                            binding.shareBinding.subscribeNowButton.visibility = View.GONE
                        }
                    }
                }

                // Offline playback moves on only for grouped downloads and otherwise shows replay.
                // Online the first matching branch wins: PRIME with access state 0, 2 or 3 shows
                // the purchase overlay; PRIME with state 1 advances for trailer playback or group
                // content; subscribers and the final branch advance the same way or show replay;
                // logged-in paid content shows the subscribe overlay; logged-out users get the
                // register sheet.
                Player.STATE_ENDED -> {
                    if (playbackSource == "offline") {
                        // Downloaded group items continue with the next episode
                        if (downloadedVideo?.is_group.isNullOrBlank().not() && downloadedVideo?.is_group == "1") {
                            playNextEpisode()
                        } else {
                            btnPlays.visibility = View.GONE
                            replayButton.visibility = View.VISIBLE
                        }
                    } else {
                        if (prefManager.getLogin("login") && content?.packageMode.equals("PRIME", ignoreCase = true) && (accessState == 0 || accessState == 2 || accessState == 3)) {

                            binding.shareBinding.subscribeNowButton.visibility = View.VISIBLE
                            binding.noRecordImage.visibility = View.VISIBLE
                            binding.shareBinding.subscribeNowText.text =
                                resources.getString(R.string.this_is_a_prime_content)
                            binding.shareBinding.titleText.text =
                                resources.getString(R.string.purchase_now)

                        } else if (prefManager.getLogin("login") && content?.packageMode.equals("PRIME", ignoreCase = true) && accessState == 1) {

                            // When analyticsSent is true the ended item was started by
                            // startPlayback, and playback moves on; otherwise only group content
                            // moves on, and other content keeps the play button shown by the reset
                            // above.
                            if (analyticsSent) {
                                playNextEpisode()
                            } else{
                            if (content?.isGroup.isNullOrBlank().not() && content?.isGroup == "1") {
                                playNextEpisode()
                            }}
                        } else if (prefManager.getLogin("login") && prefManager.getPrefData(
                                "user_subscribe"
                            ) == "1"
                        ) {
                            binding.shareBinding.subscribeNowButton.visibility = View.GONE
                            binding.noRecordImage.visibility = View.GONE

                            // Subscribers follow the same advance rule, but a single streamed item
                            // shows the replay button instead.
                            if (analyticsSent) {
                                playNextEpisode()
                            } else if (content?.isGroup.isNullOrBlank().not() && content?.isGroup == "1") {
                                playNextEpisode()
                            } else {
                                btnPlays.visibility = View.GONE
                                replayButton.visibility = View.VISIBLE
                            }
                        } else if (prefManager.getLogin("login") && content?.accessType == "paid") {
                            binding.shareBinding.subscribeNowButton.visibility = View.VISIBLE
                            binding.noRecordImage.visibility = View.VISIBLE
                        } else if (prefManager.getLogin("login").not() && playbackSource != "offline") {
                            showHomeSheet()
                        } else {
                            binding.shareBinding.subscribeNowButton.visibility = View.GONE
                            binding.noRecordImage.visibility = View.GONE
                            if (analyticsSent) {
                                playNextEpisode()
                            } else if (content?.isGroup.isNullOrBlank().not() && content?.isGroup == "1") {
                                playNextEpisode()
                            } else {
                                try {
                                    btnPlays.visibility = View.GONE
                                    replayButton.visibility = View.VISIBLE

                                    // Example: with a duration that parses to 2,700,000 ms,
                                    // positions from 2,400,000 ms count as complete. A duration
                                    // that parses to 0 makes any position count.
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

        // Logs the error with its messages passed through redactSensitive and the key id shortened
        // by maskKey, then handles a few error codes.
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
                // Downloaded videos are not retried. Streams are rebuilt as a DASH item with a
                // newly built license URL (buildDrmLicenseUrl also replaces drmToken) and the same
                // side-loaded subtitle, then prepared and played again.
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
                            subtitleConfig?.let { sub ->
                                setSubtitleConfigurations(listOf(sub))
                            }
                        }
                        .build()

                    // The retried item replaces the field so later readers, such as
                    // onDownloadReady, see it.
                    this@VideoDetailsActivity.mediaItem = mediaItem

                    player?.setMediaItem(mediaItem)
                    player?.prepare()
                    binding.episodePlayer.player = player
                    player?.playWhenReady = true
                }

                // Decoding and missing-file errors are only logged; the network failure below
                // shows a toast, and other codes are logged as unhandled.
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
        if (message.isNullOrBlank()) return "empty"
        return message
            .replace(Regex("authorization=[^&\\s]+"), "authorization=<redacted>")
            .replace(Regex("payload=[^&\\s]+"), "payload=<redacted>")
            .replace(Regex("user_id=[^&\\s]+"), "user_id=<redacted>")
    }

    // Describes the manually selected video track as "WxH, N kbps"
    private fun getSelectedVideoTrackInfo(exoPlayer: ExoPlayer): String? {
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
                            val format = trackGroups.get(selectionOverride.groupIndex)
                                .getFormat(selectionOverride.tracks[0])
                            return "${format.width}x${format.height}, ${format.bitrate / 1000} kbps"
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Trims and rejects empty text and the word "null" in any case. Example: "  NULL " gives null
     * and " 42 " gives "42".
     */
    private fun trimmedOrNull(value: String?): String? {
        return value?.trim()?.takeIf { it.isNotEmpty() && !"null".equals(it, ignoreCase = true) }
    }

    private var timeStamp = 0L
    private var isPlayingContent: Boolean = false
    private lateinit var backButton: AppCompatImageView
    private lateinit var seasonLayout: LinearLayoutCompat
    lateinit var tvCurrentDuration: AppCompatTextView
    private lateinit var seasonSelector: AppCompatImageView
    private var likeCount: Int? = null


    private var eventType: String? = null

    private lateinit var adHelper: VideoAudioFocusListener
    /**
     * Plays the given URL as a plain MediaItem, with no DRM or subtitle, and hides navigation,
     * season, PiP, audio and total-duration views. playVideo routes its newUrl here, and callers
     * pass the trailer URL or an empty one; the gate at the top can send the user to the purchase
     * dialog instead.
     */
    private fun startPlayback(fallbackUrl: String?) {
        // Paid PRIME content goes to the purchase flow for these access states
        if (isPlayingContent &&
            content?.packageMode.equals("PRIME", ignoreCase = true) &&
            content?.accessType == "paid" &&
            (accessState == 0 || accessState == 2 || accessState == 3) &&
            prefManager.getLogin("login")
        ) {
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
        // Marks this playback for STATE_ENDED (advance to the next item) and for trackVideoStop
        // (skip the server report); playStream clears it.
        analyticsSent = true
        // The held player is reused; playVideo has normally released and rebuilt it before calling
        // here.
        mediaItem = MediaItem.Builder().setUri(fallbackUrl).build()
        player?.setMediaItem(mediaItem!!)
        player?.prepare()
        binding.episodePlayer.player = player
        player?.playWhenReady = true
        player?.addListener(playerListener)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The mute state follows the icons: a visible unMuteButton means sound is on.
        if (unMuteButton.visibility == View.VISIBLE) {
            player?.audioComponent?.volume = 5f
        } else {
            player?.audioComponent?.volume = 0f
        }

        // Posted with no delay and kept in pendingRunnable so onDestroy can remove it.
        pendingRunnable = VideoTimeUpdater(this)
        handler.postDelayed(pendingRunnable!!, 0)
        // Right after prepare the player is not yet playing, so togglePlayPause takes its play
        // branch and shows the pause icon.
        togglePlayPause()
        setupVolumeControls()

        // Here video_start is logged only when seasonTitle is non-blank, with the item named
        // "<seasonTitle> Trailer".
        try {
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

    /**
     * Falls back to the content's own URL when the stream lookup fails. The logged position is
     * fixed at 0, and a null URL reaches playStream as the text "null".
     */
    override fun onStreamError(code: Int?) {
        val contentId = content?.id
        val fallbackUrl = content?.url
        val isMpd = isValidStreamUrl(fallbackUrl)
        val kId = content?.kId
        val maskedKId = maskKey(kId)
        val position = 0L
        val msg = "Stream API failed. " +
                "code=$code" +
                ", contentId=$contentId" +
                ", position=$position" +
                ", fallbackIsDash=$isMpd" +
                ", fallbackKId=$maskedKId"
        Log.e(logTag, msg)
        playStream(content?.url.toString())
    }

    /**
     * Reads the launch bundle "DEFAULT_ACTIVITY_BUNDLE". Offline launches go to readArguments;
     * webcast events play their URL through setupPlayerControls; other launches load the item's
     * user data. A failure is printed and leaves the screen without content.
     */
    private fun readIntentArguments() {
        try {
            val defaultBundle = intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
            playbackSource = defaultBundle?.getString("from")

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
                // isWebcastEvent reads categoryType and eventType, so both must be assigned above
                // before this test.
                if (isWebcastEvent) {
                    contentUrl = contentId
                    setupPlayerControls(defaultBundle)
                } else {
                    btnSetting.visibility = View.GONE
                    tvCurrentDuration.visibility = View.VISIBLE
                    tvTotalDuration.visibility = View.VISIBLE
                    // A missing id or is_group reaches the request as the text "null"; true here
                    // asks for the loading state.
                    loadUserContent(contentId.toString(), rawFormate.toString(), true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes without any analytics event, unlike onVideoPaused; the static isCurrentPlaying flag
     * and a full adapter refresh update the list's playing marker.
     */
    private fun resumePlayback() {
        player?.play()
        btnPlays.setImageDrawable(
            ContextCompat.getDrawable(this@VideoDetailsActivity, R.drawable.ic_player_pause)
        )
        val adapter = getAdapter()

        VideoDetailsAdapter.isCurrentPlaying = true

        adapter.notifyDataSetChanged()
    }


    /**
     * Log tag used by buildDrmLicenseUrl.
     */
    val TAG: String = VideoDetailsActivity::class.java.simpleName

    /**
     * Holds totalViews from updateContentData; bindContent shows it in trailerText.
     */
    var dislikeCount: Int? = null
    /**
     * The license URL last built by buildDrmLicenseUrl.
     */
    var drmToken: String? = null
    /**
     * Loads the related list for an item. The do/while(true) runs once, and each break jumps past
     * the rest: group content with episodes requests its season page; otherwise, with genres, a
     * genre list of up to 10 items is requested; with neither, the related views are hidden. The
     * list is then set up vertically in descriptionRecycler.
     */
    fun bindContent(content: Content?, episodeIndex: Int, childIndex: Int) {
        do {
            if (content != null && content.isGroup == "1") {
                val seriesChildArrays = content.groupInfo?.child
                if (!seriesChildArrays.isNullOrEmpty()) {
                    val firstChild = ContentChildHelper.getChildItem(content, 0)
                    val firstChildEpisodes = ContentChildHelper.getChildItem(content, 0)?.episodeArrays

                    // Group content whose first child has no episodes falls through to the genre
                    // request below.
                    if (firstChild?.episodeArrays != null && firstChildEpisodes != null && !firstChildEpisodes.isEmpty()) {
                        val selectedChildEpisodes = ContentChildHelper.getChildItem(content, childIndex)?.episodeArrays

                        val episodeIndices = selectedChildEpisodes?.indices!!
                        var offset: String? = null
                        var limit: String? = null

                        // Paging window of the requested episode in the selected child
                        for (index in episodeIndices) {
                            // Example: episodeIndex 2 takes the offset and limit of the third
                            // episode range of the chosen child; an index outside the range leaves
                            // both null and the request goes out without them.
                            if (index == episodeIndex) {
                                offset = ContentChildHelper.getChildItem(content, childIndex)?.episodeArrays?.get(index)?.offset
                                limit = ContentChildHelper.getChildItem(content, childIndex)?.episodeArrays?.get(index)?.limit
                                break
                            }
                        }

                        binding.bannerProgress.visibility = View.VISIBLE

                        viewModel.requestContent(
                            GetContentModel(
                                url = AppUtils.getMasterData(this).result?.list.toString(),
                                token = prefManager.getPrefData("token"),
                                seasonId = ContentChildHelper.getChildItem(content, childIndex)?.id,
                                offset = offset,
                                limit = limit,
                                isGroup = content.isGroup,
                                contentId = content.id.toString(),
                                countryCode = AppUtils.getCountryCode(this)
                            )
                        )

                        break
                    }
                }
            }
            // Genre ids are joined with commas, e.g. ids 3 and 7 give "3,7"; the request asks for
            // offset 0, limit 10, season "0" and isGroup "0".
            var genreId: String? = null
            if (content?.genre != null && !content?.genre?.isEmpty()!!) {
                val genreIdList = ArrayList<String>()
                for (i in content?.genre?.indices!!) {
                    genreIdList.add("${content?.genre?.get(i)?.id}")
                }
                // genreIdList gets one entry per genre, so a non-empty genre list always sends
                // this request.
                if (!genreIdList.isEmpty()) {
                    binding.descriptionRecycler.visibility = View.VISIBLE
                    binding.scrollActionText.visibility = View.GONE
                    val tempStr = genreIdList.joinToString(",")
                    genreId = tempStr
                    binding.bannerProgress.visibility = View.VISIBLE
                    viewModel.requestContent(
                        GetContentModel(
                            url = AppUtils.getMasterData(this).result?.list.toString(),
                            token = prefManager.getPrefData("token"),
                            seasonId = "0",
                            offset = "0",
                            limit = "10",
                            isGroup = "0",
                            genreId = genreId,
                            contentId = content?.id,
                            countryCode = AppUtils.getCountryCode(this),
                        )
                    )
                }
                break
            }
            // Reached only when neither request was sent.
            binding?.progressLabel?.visibility = View.GONE
            binding?.descriptionRecycler?.visibility = View.GONE
            binding?.scrollActionText?.visibility = View.GONE

            break
        } while (true)

        // Both request paths and the empty path end with the vertical list in descriptionRecycler.
        val gridLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.descriptionRecycler?.layoutManager = gridLayoutManager

        binding.descriptionRecycler.adapter = getAdapter()

        layoutOrientation = "vertical"
        // Written to the adapter as well, because the adapter read the orientation only when it
        // was created.
        getAdapter().layoutType = layoutOrientation!!

        try {
            val adapter = getAdapter()
            lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the license request JSON and has DrmLicenseUrlBuilder turn it, the device id and the
     * auth token into the license URL, which is stored in drmToken and returned. playStream calls
     * it for online DASH items and onPlayerError for DRM retries.
     */
    fun buildDrmLicenseUrl(): String {
        // The comparison is case-sensitive: "paid" gives content_type "1", while "Paid" or
        // anything else gives "0".
        val isElite = content?.accessType.equals("paid", false)
        val contentType = if (isElite) {
            "1"
        } else {
            "0"
        }

        // An expiry that daysToSeconds turns into 0 is replaced by daysToSeconds("30").
        val licenceDuration = if (VideoUtils.daysToSeconds(content?.downloadExpiry) == 0) {
            VideoUtils.daysToSeconds("30")
        } else {
            VideoUtils.daysToSeconds(content?.downloadExpiry)
        }

        val securityLevel = "0"
        val rentalDuration = "0"
        val isDownload = "1"

        val reqLicenseJson = JSONObject()
        // The "" + prefix turns null values into the text "null" rather than JSON null.
        reqLicenseJson.put("content_id", "" + content?.id)
        reqLicenseJson.put("k_id", "" + content?.kId)
        reqLicenseJson.put("user_id", "" + AppUtils.getUserData(this).id)
        reqLicenseJson.put("licence_duration", "$licenceDuration")
        reqLicenseJson.put("security_level", securityLevel)
        reqLicenseJson.put("rental_duration", rentalDuration)
        reqLicenseJson.put("content_type", contentType)
        reqLicenseJson.put("download", isDownload)
        reqLicenseJson.put("can_renew", true)

        // Order of package ids: the entitlement response's, if one was received; then for PRIME
        // content the stored package_id_prime, the content's own and the stored package_id; for
        // other content the stored package_id and then the content's. With none, "" is sent.
        var packageIdToSend = trimmedOrNull(if (::ifAllowedResponse.isInitialized) ifAllowedResponse.result?.packageId else null)

        // Falls back through the stored package ids when the entitlement response has none
        if (packageIdToSend == null) {
            if (content?.packageMode.equals("PRIME", true)) {
                packageIdToSend = trimmedOrNull(prefManager.getPrefData("package_id_prime"))
                    ?: trimmedOrNull(content?.packageId)
                            ?: trimmedOrNull(prefManager.getPrefData("package_id"))
            } else {
                packageIdToSend = trimmedOrNull(prefManager.getPrefData("package_id"))
                    ?: trimmedOrNull(content?.packageId)
            }
        }
        reqLicenseJson.put("package_id", packageIdToSend ?: "")

        // These values are gathered only for the log line below, with the key id masked.
        val deviceId = DeviceIdUtils.getDeviceId(this)
        val contentIdValue = content?.id
        val keyId = maskKey(content?.kId)
        val userIdValue = AppUtils.getUserData(this).id
        val hasPackageId = !packageIdToSend.isNullOrBlank()
        val hasAuthToken = !getAuthToken().isNullOrBlank()

        Log.d(
            TAG,
            "Creating DRM license request. contentId=$contentIdValue, kId=$keyId, userId=$userIdValue, hasPackageId=$hasPackageId, licenceDuration=$licenceDuration, contentType=$contentType, download=1, hasAuthToken=$hasAuthToken"
        )

        val token = DrmLicenseUrlBuilder.buildDrmLicenseUrl(deviceId, reqLicenseJson, getAuthToken())
        drmToken = token

        // Only the host, path and query keys are logged, never the token values
        val safeDrmTokenLog = if (token.isBlank()) {
            "empty"
        } else {
            try {
                val uri = Uri.parse(token)
                val queryKeys = uri.queryParameterNames.joinToString(",")
                "${uri.scheme}://${uri.host}${uri.path}?queryKeys=$queryKeys"
            } catch (e: Exception) {
                redactSensitive(token)
            }
        }

        Log.d("DRM_TOKEN", safeDrmTokenLog)

        return drmToken as String
    }

    /**
     * Runs SaveDownloadedVideoAction with the given text on a fresh IO scope. The catch covers
     * only starting the coroutine and rethrows such a failure as a RuntimeException.
     */
    fun loadStreamUrl(streamUrl: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch { SaveDownloadedVideoAction(this@VideoDetailsActivity, streamUrl).run() }
        } catch (err: Exception) {
            throw RuntimeException(err)
        }
    }

    /**
     * Seeks 10,000 ms back and logs video_rewind with the position before the seek in whole
     * seconds. Example: at 125,000 ms it seeks to 115,000 and sends "125".
     */
    fun rewind() {
        val currentPosition = player?.currentPosition
        var newPosition = if (currentPosition != null) currentPosition - 10000 else null
        player?.seekTo(newPosition as Long)
        if (currentPosition != null) {
            try {
                AnalyticsLogger.trackEventSimpleDefaults(
                    eventName = "video_rewind",
                    params = mapOf(
                        "content_id" to content?.id,
                        "movie_name" to content?.title,
                        "content_type" to content?.contentType,
                        "category_type" to content?.categoryType,
                        "duration" to content?.duration,
                        "mediaplayer_name" to player?.let { playerTag(it) },
                        "total_duration" to content?.duration,
                        "position_value" to (currentPosition / 1000).toString()
                    )
                )
            } catch (err: java.lang.Exception) {
                err.printStackTrace()
            }
        }
    }

    fun getAdapter(): VideoDetailsAdapter = adapterLazy.value

    /**
     * Seeks 10,000 ms forward and logs video_forward with the target position formatted by
     * formatDurationHms, unlike rewind, which sends whole seconds. Example: at 60,000 ms it seeks
     * to 70,000.
     */
    fun fastForward() {
        val currentPosition = player?.currentPosition
        var newPosition = if (currentPosition != null) currentPosition + 10000 else null
        player?.seekTo(newPosition as Long)
        if (newPosition != null) {
            try {
                AnalyticsLogger.trackEventSimpleDefaults(
                    eventName = "video_forward",
                    params = mapOf(
                        "content_id" to content?.id,
                        "movie_name" to content?.title,
                        "content_type" to content?.contentType,
                        "category_type" to content?.categoryType,
                        "duration" to content?.duration,
                        "mediaplayer_name" to player?.let { playerTag(it) },
                        "total_duration" to content?.duration,
                        "position_value" to AppUtils.formatDurationHms(newPosition)
                    )
                )
            } catch (err2: java.lang.Exception) {
                err2.printStackTrace()
            }
        }
    }

    /**
     * Toggles: when fullscreen it restores the normal layout, otherwise it calls
     * setFullscreen(isOnline). On restore, isOnline true locks portrait and, with auto-rotation
     * on, posts VideoOrientationTask after 3 seconds; null or false leaves orientation
     * unspecified.
     */
    fun exitFullscreen(isOnline: Boolean?) {
        if (isFullscreen) {
            binding?.ccSettingsLayout?.seasonSelectorClose?.visibility = View.GONE
            binding?.seasonSelectorLayout?.next?.visibility = View.GONE
            audioTrackSelector.visibility = View.GONE
            btnPrev.visibility = View.GONE
            btnNext.visibility = View.GONE
            seasonSelector.visibility = View.GONE
            btnCC.visibility = View.GONE
            btnPip.visibility = View.GONE
            btnSetting.visibility = View.GONE
            binding?.myListScroll?.visibility = View.VISIBLE
            binding?.addToListButton?.ccSelectionText?.visibility = View.GONE


            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            supportActionBar?.show()

            if (isOnline == true) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (!AppUtils.isAutoRotationOff(this)) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        VideoOrientationTask(this),
                        3000L
                    )
                }
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            var layoutParams = binding?.btnBackSeeAll?.layoutParams
            if (layoutParams != null) {
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                val density = getApplicationContext().resources.displayMetrics.density
                // 220 dp in pixels; example: density 2.0 gives 440 px.
                layoutParams.height = (density * 220.toFloat()).toInt()
            }
            binding?.btnBackSeeAll?.layoutParams = layoutParams

            var cardLayoutParams = binding?.cardView?.layoutParams
            cardLayoutParams?.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
            cardLayoutParams?.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            binding?.cardView?.layoutParams = cardLayoutParams

            isFullscreen = false
        } else {
            setFullscreen(isOnline)
        }
    }

    /**
     * Opens the register sheet once; while dialogShown stays true later calls do nothing.
     */
    fun showHomeSheet() {
        if (!dialogShown) {
            dialogShown = true
            RegisterDialog().show(this, "home", VideoLoginDialogListener(this))
        }
    }

    /**
     * Sets the preferred audio language on a DefaultTrackSelector, keeping the other parameters;
     * without one nothing changes.
     */
    fun setPreferredAudioLanguage(language: String?) {
        val trackSelector = player?.getTrackSelector()
        var defaultTrackSelector: DefaultTrackSelector? = null
        if (trackSelector is DefaultTrackSelector) {
            defaultTrackSelector = trackSelector
        }
        if (defaultTrackSelector != null) {
            var parameters = defaultTrackSelector.buildUponParameters()
                .setPreferredAudioLanguage(language)
                .build()
            defaultTrackSelector.setParameters(parameters)
        }
    }

    /**
     * Paging data is submitted to the adapter through PagingDataSubmitter on the lifecycle scope,
     * and message text is shown as a toast.
     */
    fun observeViewModel() {
        viewModel.contentPagingData.observe(
            this,
            ObserverFunctionAdapter { lifecycleScope.launch(block = PagingDataSubmitter(this, it as PagingData<Content>?)) }
        )
        viewModel.messageText.observe(
            this,
            ObserverFunctionAdapter { ToastUtils.showCustomToast(this, it as String?, 0) }
        )
    }

    /**
     * Takes the first download whose contentId matches; with none, nothing happens. The media item
     * built from the current mediaItem, the request and the record is set on the main looper
     * through VideoSetMediaItemRunnable.
     */
    override fun onDownloadReady(
        downloadedVideos: ArrayList<DownloadedVideo>,
        downloadRequest: DownloadRequest,
        contentId: String
    ) {
        val selectedVideo = downloadedVideos
            .firstOrNull { it.contentId == contentId }
        if (selectedVideo != null) {
            val downloadedMediaItem = MediaPlayerHelper.buildDownloadedMediaItem(
                this.mediaItem,
                downloadRequest,
                selectedVideo
            )
            Handler(Looper.getMainLooper()).post(
                VideoSetMediaItemRunnable(this, downloadedMediaItem)
            )
        }
    }
    private var trailerUrl: String? = null
    private var likeState: Int? = null
    /**
     * Chooses between startPlayback, which plays newUrl directly, and requestStreamUrl, which asks
     * the API for the stream of content.id. isDownloaded sends newUrl straight to startPlayback.
     * For logged-in users PRIME with fPrime 1 streams and PRIME with 0, 2 or 3 plays newUrl; other
     * content streams for subscribers, and for non-subscribers plays newUrl when paid. Logged-out
     * users play newUrl. Example: a logged-out user on free content gets the trailer URL.
     */
    fun playVideo(fPrime: Int, url: String, newUrl: String, isDownloaded: Boolean) {
        try {
            // With fPrime 2 while isPlayingContent is true the current player is kept; otherwise
            // it is released first.
            if (fPrime == 2 && isPlayingContent) {
            } else {
                releasePlayer()
            }
            binding.episodePlayer.visibility = View.VISIBLE
            // The DRM flag follows url, not newUrl.
            if (player == null) {
                player = if (VideoUtils.isMpdUrl(url)) {
                    MediaPlayerHelper.createExoPlayer(this@VideoDetailsActivity,
                        binding.episodePlayer, true)
                } else {
                    MediaPlayerHelper.createExoPlayer(this@VideoDetailsActivity,
                        binding.episodePlayer, false)
                }
            }
            if (isDownloaded) {
                startPlayback(newUrl)
            } else {
                if (prefManager.getLogin("login") && prefManager.getPrefData(
                        "user_subscribe") == "1") {
                    if (content?.packageMode.equals("PRIME", ignoreCase = true) && fPrime == 1)  {
                        binding.shareBinding.subscribeNowButton.visibility = View.GONE
                        binding.noRecordImage.visibility = View.GONE
                        requestStreamUrl(url)
                    } else if (content?.packageMode.equals("PRIME", ignoreCase = true) && (fPrime == 0 || fPrime == 2 || fPrime == 3)) {
                        startPlayback(newUrl)
                    } else {
                        requestStreamUrl(url)
                    }
                } else if (prefManager.getLogin("login")) {
                    if (content?.packageMode.equals("PRIME", ignoreCase = true) && fPrime == 1)  {
                        binding.shareBinding.subscribeNowButton.visibility = View.GONE
                        binding.noRecordImage.visibility = View.GONE
                        requestStreamUrl(url)
                    } else if (content?.packageMode.equals("PRIME", ignoreCase = true) && (fPrime == 0 || fPrime == 2 || fPrime == 3)) {
                        startPlayback(newUrl)
                    } else {
                        tvTotalDuration.visibility = View.GONE
                        if (content?.accessType == "paid") {
                            startPlayback(newUrl)
                        } else {
                            requestStreamUrl(url)
                        }
                    }
                } else {
                    startPlayback(newUrl)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collapses the description to 2 lines; the layout listener and the see-more click listener
     * both get that count to switch between collapsed and full text.
     */
    fun setupDescriptionToggle() {
        val contentProgressText = binding.contentProgressText
        val seeAllText = binding.seeAllText

        contentProgressText.maxLines = 2
        seeAllText.text = getString(com.bratemex.aol.R.string.see_more)
        val collapsedLines = contentProgressText.maxLines
        contentProgressText.viewTreeObserver.addOnGlobalLayoutListener(
            ToggleLineCountLayoutListener(binding, collapsedLines))
        seeAllText.setOnClickListener(SeeMoreClickListener(binding, collapsedLines, this))
    }

    /**
     * Fills the title, description, like counts, duration, overlays and download controls. Offline
     * it shows the downloadedVideo's titles and duration; online it uses the given content, the
     * login and subscription state and accessState, and ends by loading the download state on an
     * IO scope.
     */
    fun bindContent(content: Content?) {
        if (!playbackSource.isNullOrBlank() && playbackSource == "offline") {
            playerTitle.text = downloadedVideo?.title
            if (!downloadedVideo?.is_group.isNullOrBlank()) {
                if (downloadedVideo?.is_group == "1") {
                    if (!downloadedVideo?.title.isNullOrEmpty()) {
                        // A title made only of spaces hides the label; a grouped download without
                        // a title falls back to its season title.
                        if (downloadedVideo != null && downloadedVideo!!.title?.isBlank() == true) {
                            binding.subscribeText.visibility = View.GONE
                        } else {
                            binding.subscribeText.visibility = View.VISIBLE
                            binding.subscribeText.text = downloadedVideo?.title
                        }
                    } else if (!downloadedVideo?.seasonTitle.isNullOrEmpty())  {
                        if (downloadedVideo != null && downloadedVideo!!.seasonTitle?.isBlank() == true) {
                            binding.subscribeText.visibility = View.GONE
                        } else {
                            binding.subscribeText.visibility = View.VISIBLE
                            binding.subscribeText.text =
                                downloadedVideo?.seasonTitle
                        }
                    }
                } else {
                    if (downloadedVideo?.title.isNullOrEmpty())  {
                        binding.subscribeText.visibility = View.GONE
                    } else {
                        binding.subscribeText.visibility = View.VISIBLE
                        binding.subscribeText.text = downloadedVideo?.title
                    }
                }
            } else {
                if (downloadedVideo?.title.isNullOrEmpty())  {
                    binding.subscribeText.visibility = View.GONE
                } else {
                    binding.subscribeText.visibility = View.VISIBLE
                    binding.subscribeText.text = downloadedVideo?.title
                }
            }

            tvTotalDuration.text = downloadedVideo?.mediaDuration
        } else {
            val imageUrl = findThumbUrl(content, null)
            AppUtils.loadImage(this, imageUrl, binding.noRecordImage, "")
            binding.ccSettingsLayout.seasonSelectorTitle.text = content?.title
            playerTitle.text = content?.title

            if (content != null && content.isGroup == "1") {
                if (!content.seasonTitle.isNullOrEmpty())  {
                    // Inside the non-empty check this is true only for a season title made of
                    // spaces.
                    if (content.seasonTitle.isNullOrBlank()) {
                        binding.subscribeText.visibility = View.GONE
                    } else {
                        binding.subscribeText.visibility = View.VISIBLE
                        binding.subscribeText.text = content.seasonTitle
                    }

                    if (content.seasonDes.isNullOrBlank()) {
                        binding.contentProgressText.visibility = View.GONE
                    } else {
                        binding.contentProgressText.visibility = View.VISIBLE
                        binding.contentProgressText.text = content.seasonDes
                        setupDescriptionToggle()
                    }
                }
            } else {
                if (content?.title.isNullOrEmpty())  {
                    binding.subscribeText.visibility = View.GONE
                } else {
                    binding.subscribeText.visibility = View.VISIBLE
                    binding.subscribeText.text = content?.title
                }
                if (content?.des.isNullOrBlank()) {
                    binding.contentProgressText.visibility = View.GONE
                } else {
                    binding.contentProgressText.visibility = View.VISIBLE
                    binding.contentProgressText.text =
                        content?.des.toString().trim()
                    setupDescriptionToggle()
                }
            }
            val prefData = prefManager.getPrefData("user_subscribe")
            if (prefManager.getLogin("login")) {
                binding.settingsImage.visibility = View.VISIBLE
                binding.addToListText.visibility = View.VISIBLE
                binding.likesIcon.visibility = View.VISIBLE
                binding.trailerText.visibility = View.VISIBLE
                if (likeState != null && likeState == 1) {
                    binding.settingsImage.setImageResource(com.bratemex.aol.R.drawable.ic_like_fill)
                } else {
                    binding.settingsImage.setImageResource(com.bratemex.aol.R.drawable.ic_like)
                }
                // A null count shows the text "null".
                binding.addToListText.text = likeCount.toString()
                binding.trailerText.text = dislikeCount.toString()
            } else {
                binding.settingsImage.visibility = View.GONE
                binding.addToListText.visibility = View.GONE
                binding.likesIcon.visibility = View.GONE
                binding.trailerText.visibility = View.GONE
            }
            if (content?.duration.isNullOrBlank()) {
                binding.downloadsIcon.visibility = View.GONE
                binding.durationText.visibility = View.GONE
            } else {
                binding.downloadsIcon.visibility = View.VISIBLE
                binding.durationText.visibility = View.VISIBLE
                // Example: a duration of 45 minutes shows "45 m".
                binding.durationText.text = String.format(Locale.getDefault(), "%d m",
                    AppUtils.parseDurationMinutes(content?.duration))
            }
            tvTotalDuration.text = content?.duration
            // A non-empty trailerUrl shows the trailer layout and hides the prime overlay, banner
            // and total duration, whatever the login or access state.
            if (trailerUrl != null && trailerUrl!!.length > 0) {
                binding.trailerLayout.visibility = View.VISIBLE
                binding.shareBinding.subscribeNowButton.visibility = View.GONE
                binding.noRecordImage.visibility = View.GONE
                tvTotalDuration.visibility = View.GONE
            } else {
                tvTotalDuration.visibility = View.VISIBLE
                binding.trailerLayout.visibility = View.GONE
                // The prime checks use the screen's current content, the paid check the bound one
                if (prefManager.getLogin("login") && this.content?.packageMode.equals("PRIME", ignoreCase = true) && accessState == 2)  {
                    binding.shareBinding.subscribeNowButton.visibility = View.VISIBLE
                    binding.noRecordImage.visibility = View.VISIBLE
                    binding.shareBinding.subscribeNowText.text =
                        resources.getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                    binding.shareBinding.titleText.text =
                        resources.getString(com.bratemex.aol.R.string.purchase_now)
                }else if(prefManager.getLogin("login") && this.content?.packageMode.equals("PRIME", ignoreCase = true) && accessState == 0){
                    binding.shareBinding.subscribeNowButton.visibility = View.VISIBLE
                    binding.noRecordImage.visibility = View.VISIBLE
                    binding.shareBinding.subscribeNowText.text =
                        getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                    binding.shareBinding.titleText.text =
                        resources.getString(com.bratemex.aol.R.string.purchase_now)
                }else if(!prefManager.getLogin("login")){
                    binding.shareBinding.subscribeNowButton.visibility = View.VISIBLE
                    binding.noRecordImage.visibility = View.VISIBLE
                    if(this.content?.packageMode.equals("PRIME", ignoreCase = true)){
                        binding.shareBinding.subscribeNowText.text =
                            resources.getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                        binding.shareBinding.titleText.text =
                            resources.getString(com.bratemex.aol.R.string.purchase_now)
                    }
                    showHomeSheet()
                }else if(prefData == "0" || prefData == ""){
                    if(content?.accessType == "paid"){
                        binding.shareBinding.subscribeNowButton.visibility = View.VISIBLE
                        binding.noRecordImage.visibility = View.VISIBLE
                    }else{
                        binding.shareBinding.subscribeNowButton.visibility = View.GONE
                        binding.noRecordImage.visibility = View.GONE
                    }
                }
            }
            // Only the exact expiry "0" hides the download controls. Example: "7" or a missing
            // value shows them.
            if (content?.downloadExpiry.isNullOrEmpty() || !content?.downloadExpiry.equals("0", ignoreCase = true)) {
                binding.downloadProgressLayout.visibility = View.VISIBLE
            } else {
                binding.downloadProgressLayout.visibility = View.GONE
            }
            // VideoDownloadStateLoader runs on a new IO scope that is not tied to the activity's
            // lifecycle.
            CoroutineScope(Dispatchers.IO).launch(
                block = VideoDownloadStateLoader(this@VideoDetailsActivity))
        }
    }

    /**
     * Request url from Content Id only
     */
    fun requestStreamUrl(url: String) {
        binding.contentProgressBar.show()
        // Check if this is an offline video
        if (playbackSource == "offline") {
            // Offline playback skips the API and plays the given local URL.
            playStream(url)
            return
        }
        val model = viewModel
        val baseUrl = AppUtils.getMasterData(this).result?.streamUrl.toString()
        val token = prefManager.getPrefData("token")
        val contentId = content?.id.toString()
        val userId = AppUtils.getUserData(this).id
        // The lookup URL is the master data's stream URL with the content id added by QueryParams,
        // then the user-id segment and the user id, the device segment, and the platform.
        val builder = Uri.parse(baseUrl).buildUpon()
        QueryParams.appendParam(ApiPathKeys.ID, builder, contentId)
        builder.appendPath(ApiPathKeys.USER_ID.path)
        builder.appendPath(userId.toString())
        builder.appendPath(ApiPathKeys.DEVICE.path)
        val streamUrl = builder.appendPlatformPath(PlatformConfig.platform)
        // VideoStreamLookup runs in the view model's scope with the stored token.
        model.viewModelScope.launch { VideoStreamLookup(model, this@VideoDetailsActivity, streamUrl, token).load() }
    }

    /**
     * Builds the list of audio languages from the first format of each audio track group, dropping
     * "und" and duplicates, then shows it through AudioTrackListLoader on the main thread. Without
     * a player or a DefaultTrackSelector nothing happens; with no languages a toast says so.
     */
    fun loadAudioTracks() {
        player?.let { exoPlayer ->
            val trackSelector = exoPlayer.trackSelector as? DefaultTrackSelector
            trackSelector?.let { selector ->

                val audioTracks = mutableListOf<String>()

                selector.currentMappedTrackInfo?.let { mappedTrackInfo ->

                    val audioTrackGroups = mappedTrackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO)
                    if (audioTrackGroups != null) {
                        for (i in 0 until audioTrackGroups.length) {
                            val trackGroup = audioTrackGroups[i]

                            // Only the first format decides a group's language, with the label
                            // used when language is null.
                            val format = trackGroup.getFormat(0)
                            var language = format.language ?: format.label

                            if (language == "und") language = null // ignore unknown

                            if (language != null) audioTracks.add(language)
                        }
                    }
                }

                // Avoid duplicates
                val distinctTracks = audioTracks.distinct()
                // Example: "en", "hi", "en" and "und" give "en" and "hi".
                if (distinctTracks.isEmpty()) {
                    Toast.makeText(this, "No audio tracks available", Toast.LENGTH_SHORT).show()
                    return
                }
                CoroutineScope(Dispatchers.Main).launch { AudioTrackListLoader(this@VideoDetailsActivity, ArrayList<Any>(AudioTrackLoader.loadAudioTracks(this@VideoDetailsActivity, distinctTracks))).load() }
            }
        }
    }

    /**
     * Opens one purchase prompt while the latch allows, sending view_prime first. PRIME content
     * whose entitlement price is below 1 (missing or unparsable counts as 0.0) gets
     * PackageAllowedDialog; other cases get SubscribeNowDialog with prime or premium texts, and
     * feature texts when type is "download" or "watchlist". Example: price "0.00" opens
     * PackageAllowedDialog and "49" the subscribe dialog.
     */
    fun showPurchaseDialog(type: String?) {
        if (!isPurchaseRequested) {
            isPurchaseRequested = true
            sendPrimeViewEvent()
            if (content?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
                val freePrimePrice = ifAllowedResponse?.result?.price?.toDoubleOrNull() ?: 0.0
                if (freePrimePrice < 1) {
                    PackageAllowedDialog().show(this, VideoDismissCallback(this))
                    return
                }
            }
            SubscribeNowDialog().show(this, VideoDialogCallback(this),
                if (content?.packageMode.toString()
                        .equals("PRIME", ignoreCase = true)
                ) {
                    if ((type == "download" || type == "watchlist")) getString(com.bratemex.aol.R.string.this_is_a_prime_feature) else getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                } else {
                    if ((type == "download" || type == "watchlist")) {
                        getString(com.bratemex.aol.R.string.this_is_premium_features_please_subscribe)
                    } else {
                        getString(com.bratemex.aol.R.string.this_is_premium_content_please_subscribe)
                    }
                }, if (content?.packageMode
                    .toString().equals("PRIME", ignoreCase = true)
            ) getString(com.bratemex.aol.R.string.purchase_now) else getString(
                com.bratemex.aol.R.string.subscribe_now))
        }
    }
    lateinit var exoVolumeProgress: SeekBar
    private val availableFormats = mutableListOf<Format>()
    /**
     * When true, text tracks are disabled each time updateSubtitleTracks applies the parameters.
     */
    var subtitlesDisabled = false
    /**
     * The like value received from the server in updateContentData; sendLikeStatusIfChanged
     * compares likeState with it.
     */
    private var likedFlagSecondary: Int? = null
    lateinit var binding5: MainContentBinding
    /**
     * Collects text formats from each text renderer with tracks and applies the subtitle
     * parameters. The CC button shows only in fullscreen online playback when some format has a
     * language or label other than "und". Text tracks follow subtitlesDisabled and, unless
     * disabled or "off", prefer SubtitleAdapter.selectedSubtitle. Without mapped track info the
     * list is emptied and nothing else changes.
     */
    private fun updateSubtitleTracks() {
        val mappedTrackInfo = player?.trackSelector
            ?.let { it as? DefaultTrackSelector }
            ?.currentMappedTrackInfo
        availableFormats.clear()

        if (mappedTrackInfo != null) {
            // Collect the matching renderer indices
            val textRendererIndices = (0 until mappedTrackInfo.rendererCount).filter { i ->
                hasTracksForRenderer(mappedTrackInfo, i, true)
            }

            for (rendererIndex in textRendererIndices) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                val formats = getFormats(trackGroups)
                availableFormats.addAll(formats)

                // The check runs after each renderer's formats are appended, so it also counts
                // formats of earlier renderers.
                if (availableFormats.isNotEmpty() && isFullscreen && playbackSource != "offline") {
                    var hasValidSubtitle = false

                    for (i in availableFormats.indices) {
                        val language = availableFormats[i].language
                            ?: availableFormats[i].label?.toString()

                        // Example: formats with languages "und" and "en" show the button; formats
                        // with only "und" hide it.
                        if (!language.isNullOrEmpty() && language != "und") {
                            btnCC.visibility = View.VISIBLE
                            player?.let { player ->
                                val parameters = player.trackSelectionParameters.buildUpon()
                                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitlesDisabled)
                                if (!subtitlesDisabled && SubtitleAdapter.selectedSubtitle != "off") {
                                    val selectedSubtitle = SubtitleAdapter.selectedSubtitle
                                    parameters.setPreferredTextLanguages(selectedSubtitle)
                                }
                                player.trackSelectionParameters = parameters.build()
                            }
                            hasValidSubtitle = true
                            break
                        }
                    }

                    if (!hasValidSubtitle) {
                        btnCC.visibility = View.GONE
                        player?.let { player ->
                            val parameters = player.trackSelectionParameters.buildUpon()
                                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitlesDisabled)
                            if (!subtitlesDisabled && SubtitleAdapter.selectedSubtitle != "off") {
                                val selectedSubtitle = SubtitleAdapter.selectedSubtitle
                                parameters.setPreferredTextLanguages(selectedSubtitle)
                            }
                            player.trackSelectionParameters = parameters.build()
                        }
                    }
                } else {
                    btnCC.visibility = View.GONE
                    player?.let { player ->
                        val parameters = player.trackSelectionParameters.buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitlesDisabled)
                        if (!subtitlesDisabled && SubtitleAdapter.selectedSubtitle != "off") {
                            val selectedSubtitle = SubtitleAdapter.selectedSubtitle
                            parameters.setPreferredTextLanguages(selectedSubtitle)
                        }
                        player.trackSelectionParameters = parameters.build()
                    }
                }
            }
        }
    }

    /**
     * Sends the like API only when the like state differs from the server's value. Example: server
     * 0 and two taps (1, then 0) leave it unchanged, so nothing is sent.
     */
    fun sendLikeStatusIfChanged() {
        if (likeState != likedFlagSecondary) {
            viewModel.makeLikedDislikeContentWiseApi(
                AppUtils.masterData(this).result?.like.toString(),
                prefManager.getPrefData("token"),
                AppUtils.userData(this).id,
                content?.id,
                likeState
            )
        }
    }
    /**
     * Callers pass the content id as url. The user data request goes to the view model with the
     * content-data endpoint; for logged-in users the navigation buttons are refreshed at once with
     * the current index.
     */
    private fun loadUserContent(url: String, contentType: String, isLoading: Boolean) {
        val contentDataUrl = AppUtils.masterData(this).result?.contentData.toString()
        viewModel.fetchContentUserData(
            isLoading,
            contentType,
            this@VideoDetailsActivity,
            prefManager.getPrefData("token"),
            AppUtils.userData(this).id,
            url,
            contentDataUrl
        )
        if (prefManager.getLogin("login"))
            updateNavigationButtons()
    }

    /**
     * Deletes the continue-watching entry for contentId and shows the not-found alert; dismissing
     * the alert finishes the screen.
     */
    override fun onClearContinueWatching() {
        viewModel.makeDeleteContentWatchingApi(
            AppUtils.masterData(this).result?.clearContinueWatching.toString(), prefManager.getPrefData("token"), contentId, AppUtils.userData(this).id.toString(), ApiPathKeys.VIDEO.value()
        )
        ContentAlertDialog(this).showDialog(object : ContentAlertDialog.DismissCallback {
            override fun onDismiss() {
                finish()
                Log.d("ContentNotFound", "Dialog dismissed")
            }
        })
    }

    /**
     * Matches the volume bar to the music stream; C.STREAM_TYPE_MUSIC is ExoPlayer's name for
     * AudioManager.STREAM_MUSIC.
     */
    private fun setupVolumeControls() {
        val maxVolume = audioManager?.getStreamMaxVolume(C.STREAM_TYPE_MUSIC) ?: 100
        val currentVolume = audioManager?.getStreamVolume(C.STREAM_TYPE_MUSIC) ?: 100
        exoVolumeProgress.progress = currentVolume
        exoVolumeProgress.max = maxVolume
        exoVolumeProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for programmatic changes too, since fromUser is not checked, so the mute
                // buttons' progress writes also set the system music volume.
                audioManager?.setStreamVolume(C.STREAM_TYPE_MUSIC, seekBar?.progress!!, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                audioManager?.setStreamVolume(C.STREAM_TYPE_MUSIC, seekBar.progress, 0)
                val volume = audioManager?.getStreamVolume(C.STREAM_TYPE_MUSIC) ?: 100
                // The player's volume is set to the stream step count as a float, e.g. step 7
                // gives 7f.
                player?.audioComponent?.volume = volume.toFloat()
                // If volume is 0, enable mute mode, otherwise enable volume mode
                if (volume > 0) {
                    unMuteButton.visibility = View.VISIBLE
                    muteButton.visibility = View.INVISIBLE
                } else {
                    unMuteButton.visibility = View.INVISIBLE
                    muteButton.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Handles the loaded details. An empty id deletes the continue-watching entry and closes the
     * screen after an alert. Otherwise it logs view_item once per id, sets up seasons or the
     * related list, then either checks PRIME entitlement or binds and plays, and asks for the type
     * list.
     */
    override fun onContentLoaded(content: Content?) {
        hideProgressDialog()

        if (content?.id.isNullOrEmpty()) {
            viewModel.makeDeleteContentWatchingApi(
                AppUtils.masterData(this).result?.clearContinueWatching.toString(), prefManager.getPrefData("token"), contentId, AppUtils.userData(this).id.toString(), ApiPathKeys.VIDEO.value()
            )
            ContentAlertDialog(this@VideoDetailsActivity).showDialog(object : ContentAlertDialog.DismissCallback {
                override fun onDismiss() {
                    finish()
                    Log.d("ContentNotFound", "Dialog dismissed")
                }
            })
            return
        }
        this.content = content
        val contentId = this.content?.id
        if (!contentId.isNullOrBlank()) {
            if (this.drmKeyId != contentId) {
                try {
                    val user = AppUtils.userData(this)

                    // content_category falls back from the trimmed genre names joined with ", " to
                    // meta.genre to categoryType. Example: genre names " Drama " and "" give
                    // "Drama".
                    val data = mapOf(
                        "content_name" to (content?.title ?: content?.seasonTitle),
                        "content_type" to content?.contentType,
                        "content_category" to run {
                            val list = ArrayList<String>()

                            content?.genre?.forEach { genre ->
                                genre?.genreName
                                    ?.trim()
                                    ?.let { if (it.isNotEmpty()) list.add(it) }
                            }

                            var joined = list.joinToString(", ")

                            if (joined.isBlank())
                                joined = ""

                            if (joined.isNotEmpty()) {
                                joined
                            } else {
                                val legacyGenre = content?.meta?.genre
                                val normalizedGenre = legacyGenre
                                    ?.trim()
                                    ?.takeIf { it.isNotEmpty() }

                                if (normalizedGenre != null) {
                                    normalizedGenre
                                } else {
                                    content?.categoryType
                                        ?.trim()
                                        ?.takeIf { it.isNotEmpty() }
                                }
                            }
                        })
                    AnalyticsLogger.trackEventSimpleDefaults("view_item", data, user.id?.toString(), user.location)
                    this.drmKeyId = contentId
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Stored before binding, since bindContent and playVideo read trailerUrl.
        trailerUrl = content?.trailerUrl
        when {
            // CASE 1: Group content
            content?.isGroup == "1" -> {
                currentIndex = 0
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.GONE
                binding.detailsLayout.visibility = View.VISIBLE
                binding.ccSettingsLayout.lSeasonSelector.visibility = View.VISIBLE
                binding.progressLabel.visibility = View.GONE

                // Groups without children, or whose first child has no episodes, hide all season
                // and related views.
                if (content.groupInfo?.child.isNullOrEmpty()
                    || ContentChildHelper.getChildItem(content, 0)?.episodeArrays.isNullOrEmpty()) {
                    // CASE 1.2: Has season but no episodes
                    seasonSelector.visibility = View.GONE
                    binding.detailsLayout.visibility = View.GONE
                    binding.ccSettingsLayout.lSeasonSelector.visibility = View.GONE
                    binding.seasonLabel.visibility = View.GONE
                    binding.descriptionRecycler.visibility = View.GONE
                    binding.ccSettingsLayout.displayCategoryRecyclerview.visibility = View.GONE
                    binding.scrollActionText.visibility = View.GONE
                } else {
                    binding.seasonLabel.visibility = View.VISIBLE
                    binding.detailsLayout.visibility = View.VISIBLE
                    binding.ccSettingsLayout.lSeasonSelector.visibility = View.VISIBLE

                    val vm = this.viewModel
                    val seasonId = content.seasonId

                    // safely find the season (or null)
                    val selectedSeason = content.groupInfo?.child?.firstOrNull { it?.id == seasonId }

                    // The season matching content.seasonId moves to the front so spinner position
                    // 0 is that season. Example: children S1, S2, S3 with seasonId S3 become S3,
                    // S1, S2. With no match the spinners are not set up.
                    if (selectedSeason != null) {
                        val currentList = content.groupInfo?.child?.toMutableList() ?: mutableListOf()

                        // Remove the selected season
                        currentList.remove(selectedSeason)

                        // Insert it at the top (index 0)
                        currentList.add(0, selectedSeason)

                        content.groupInfo?.child = currentList
                        if (!content.groupInfo?.child.isNullOrEmpty()) {
                            // Build season names
                            val seasonNames = Array(content.groupInfo?.child?.size!!) { index -> ContentChildHelper.getChildItem(content, index)?.title }
                            // Reaches setupSeasonSpinners through the view model's view reference,
                            // which init set to this activity.
                            vm.getViewRef()?.setupSeasonSpinners(seasonNames, content)
                        }
                    }

                    updateNavigationButtons()
                }
            }

            // ------------------------------
            // CASE 2: Independent view
            // ------------------------------
            else -> {
                seasonSelector.visibility = View.GONE
                binding.detailsLayout.visibility = View.GONE
                binding.ccSettingsLayout.lSeasonSelector.visibility = View.GONE
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.GONE
                binding.progressLabel.visibility = View.VISIBLE
                binding.seasonLabel.visibility = View.GONE
                bindContent(content, 0, 0)
            }
        }

        val pManager = prefManager
        // A null packageMode takes the direct-play path like non-PRIME content.
        if (pManager.getLogin("login") && content?.packageMode != null) {
            if (content.packageMode.toString().equals("PRIME", true)) {
                isLoading = true
                viewModel.checkIfAllowed(
                    this@VideoDetailsActivity, AppUtils.masterData(this).result?.deviceIfallowedSms.toString(), prefManager.getPrefData("token").toString(), AppUtils.userData(this).id.toString(), content.id.toString(), AppUtils.countryData(this).countryCode
                )
            } else {
                // Package is not Prime, normal playback
                isLoading = false
                bindContent(content)
                val videoUrl = content?.url.toString()
                playVideo(accessState, videoUrl, trailerUrl.toString(), false)
            }
        } else {
            // User not logged in or no package info
            isLoading = false
            bindContent(content)
            val videoUrl = content?.url.toString()
            playVideo(accessState, videoUrl, trailerUrl.toString(), false)
        }

        // fetchTypeVideoList runs on the IO dispatcher inside the view model's scope.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchTypeVideoList()
        }

        // Releases any orientation lock 3 seconds after loading.
        Handler(Looper.getMainLooper()).postDelayed({ requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }, 3000L)

    }



    lateinit var snapHelper: PagerSnapHelper
    /**
     * Stores like, view and favorite data, then picks the next step. Unless androidSecureFlag is
     * true or content.isGroup is "0", logged-in PRIME content checks entitlement and other content
     * binds and plays at once; otherwise the item's details are fetched through
     * VideoDetailsFetcher. A null content counts as not "0".
     */
    override fun updateContentData(response: UserContentDataResponse, androidSecureFlag: Boolean, id: String, isGroup: String) {
        // Group values are read from seasonData and only when it is present, so without it the
        // earlier values stay; single items read contentData with counts defaulting to 0.
        if (isGroup == "1") {
            if (response.seasonData != null) {
                likeCount = response.seasonData?.totalLikes
                dislikeCount = response.seasonData?.totalViews
                likeState = response.seasonData?.isLiked
                likedFlagSecondary = response.seasonData?.isLiked
                episodeNumber = response.seasonData?.isFavorite

                if (episodeNumber == null || episodeNumber != 1) {
                    binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
                } else {
                    binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_contained))
                }
            }
        } else {

            likeState = response.contentData?.isLiked
            likedFlagSecondary = response.contentData?.isLiked
            likeCount = response.contentData?.totalLikes ?: 0
            dislikeCount = response.contentData?.totalViews ?: 0
            episodeNumber = response.contentData?.isFavorite

            if (episodeNumber == null || episodeNumber != 1) {
                binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
            } else {
                binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_contained))
            }
        }
        if (!androidSecureFlag && content?.isGroup != "0") {
            if (prefManager.getLogin("login") && content?.packageMode != null && content?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
                isLoading = true

                viewModel.checkIfAllowed(this@VideoDetailsActivity, AppUtils.getMasterData(this).result?.deviceIfallowedSms.toString(), prefManager.getPrefData("token")!!, AppUtils.getUserData(this).id.toString(), id, AppUtils.getCountryData(this).countryCode)

                return
            }

            isLoading = false
            bindContent(content)

            // The url and trailerUrl are turned into strings before the call, so a null value
            // reaches playVideo as the text "null".
            playVideo(accessState, content?.url.toString(), trailerUrl.toString(), false)

            return
        }
        showProgressDialog()
        // Details URL: the master data detail URL, then the device and platform segments, the
        // content id parameter, the location segment and the country code.
        viewModel.viewModelScope.launch { VideoDetailsFetcher(viewModel, this@VideoDetailsActivity, Uri.parse(AppUtils.getMasterData(this@VideoDetailsActivity).result?.detail.toString()).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value())
            appendPath(PlatformConfig.platform.value())
            QueryParams.appendParam(ApiPathKeys.CONTENT_ID, this, id)
            appendPath(ApiPathKeys.LOCATION.value())
            appendPath(AppUtils.getCountryCode(this@VideoDetailsActivity))
        }.toString(), prefManager.getPrefData("token")).fetch() }
    }

    /**
     * Observes the watchlist types; each non-empty emission fills the settings panel's type row,
     * wires its arrows, rebuilds the quality list and adds a scroll listener.
     */
    fun observeViewModel2() {
        viewModel.watchlistType.observe(this) { response ->
            // The watchlist types fill the settings panel's type row; its arrows scroll it by one.
            val types = response?.result?.type
            if (!types.isNullOrEmpty()) {
                typeItems = types
                val typeList = binding.seasonSelectorLayout.bannerRecyclerView
                typeList.adapter = TypeAdapter(this, types)
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                typeList.layoutManager = layoutManager
                // The previous arrow scrolls to the item before the first fully visible one; at
                // position 0 or -1 it does nothing.
                binding.seasonSelectorLayout.navigation.setOnClickListener {
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (first > 0) typeList.smoothScrollToPosition(first - 1)
                }
                binding.seasonSelectorLayout.container.setOnClickListener(NextItemScrollListener(layoutManager, this))
                setupQualityList()
                typeList.addOnScrollListener(VideoScrollListener(layoutManager, this))
            }
        }
    }

    /**
     * One season hides the selectors and loads episodes for index 0 at once; more seasons show
     * both spinners. Both spinners share one adapter and copy their picks to each other.
     */
    override fun setupSeasonSpinners(seasons: Array<String?>, content: Content) {
        when (seasons.size) {
            1 -> {
                binding.recommendationSpinner.visibility = View.GONE
                binding.ccSettingsLayout.seasonSpinner.visibility = View.INVISIBLE
                viewModel.loadEpisodeTitles(content, 0)
                binding.seasonDivider.visibility = View.VISIBLE
            }
            else -> {
                binding.recommendationSpinner.visibility = View.VISIBLE
                binding.ccSettingsLayout.seasonSpinner.visibility = View.VISIBLE
                binding.seasonDivider.visibility = View.GONE
            }
        }
        val spinnerAdapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(this, R.layout.spinner_drop_down, seasons) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).setBackgroundColor(resources.getColor(R.color.tag_background_color))
                (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
                return view
            }
        }
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down)

        // A pick copies its position to the other spinner, whose listener then runs too when its
        // position differs and loads the same season again; its copy back is the same position, so
        // the exchange stops there. Setting the adapter also reports position 0 once the spinner
        // is laid out.
        binding.recommendationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                binding.ccSettingsLayout.seasonSpinner.setSelection(pos)
                viewModel.loadEpisodeTitles(content, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.recommendationSpinner.adapter = spinnerAdapter

        binding.ccSettingsLayout.seasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                binding.recommendationSpinner.setSelection(pos)
                viewModel.loadEpisodeTitles(content, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.ccSettingsLayout.seasonSpinner.adapter = spinnerAdapter
    }

    /**
     * One episode range binds the first range at once and hides the range selector; more ranges
     * show it; none leaves it as it was. durationSpinner picks bind the picked range of child
     * groupIndex; episodeSpinner picks request a page and switch the category list to horizontal.
     */
    override fun setupEpisodeSpinner(items: Array<String>, content: Content, groupIndex: Int) {
        when {
            items.size == 1 -> {

                bindContent(content, 0, 0)

                binding.durationSpinner.visibility = View.INVISIBLE
            }
            items.size > 1 -> binding.durationSpinner.visibility = View.VISIBLE
        }
        val spinnerAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(this, R.layout.spinner_drop_down, items) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).setBackgroundColor(resources.getColor(R.color.tag_background_color))
                (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
                return view
            }
        }
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down)

        binding.durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                binding.ccSettingsLayout.episodeSpinner.setSelection(pos)
                bindContent(content, pos, groupIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.durationSpinner.adapter = spinnerAdapter

        binding.ccSettingsLayout.episodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                binding.durationSpinner.setSelection(pos)
                var offset: String? = null
                var limit: String? = null

                // Offset and limit come from child 0's ranges at the picked position, while the
                // season id sent is that of child groupIndex.
                if (content.isGroup == "1" && content.groupInfo?.child != null && content.groupInfo?.child?.isNotEmpty() == true
                    && ContentChildHelper.getChildItem(content, 0)?.episodeArrays != null
                    && ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.isNotEmpty() == true) {

                    // Find the offset and limit of the episode range picked in the spinner
                    val episodeIndices = ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.indices!!
                    val itrStart = episodeIndices.first
                    val itrEnd = episodeIndices.last
                    var it = itrStart
                    // Walks the indices until pos. Example: ranges 0..9 and 10..19 with pos 1 take
                    // the second range's offset and limit; a pos beyond the last index leaves both
                    // null.
                    if (itrStart <= itrEnd) while (true) {
                        if (it == pos) {
                            offset = ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.get(it)?.offset
                            limit = ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.get(it)?.limit
                            break
                        }
                        if (itrEnd == it) {
                            break
                        }
                        it += 1
                    }

                    binding.bannerProgress.visibility = View.VISIBLE

                    viewModel.requestContent(GetContentModel(AppUtils.getMasterData(this@VideoDetailsActivity).result?.list.toString(), null, prefManager.getPrefData("token"), null, null, null, ContentChildHelper.getChildItem(content, groupIndex)?.id, offset, limit, content.isGroup, null, content.id.toString(), null, null, null, AppUtils.getCountryCode(this@VideoDetailsActivity)))

                } else when {
                    // Non-group content requests up to 10 items of the same genres, as bindContent
                    // does.
                    content.genre?.isNotEmpty() == true -> {
                        val genreId = arrayListOf<String>()
                        for (g in content.genre.indices) {
                            genreId.add(content.genre[g]?.id.toString())
                        }

                        if (genreId.isNotEmpty()) {
                            binding.ccSettingsLayout.displayCategoryRecyclerview.visibility = View.VISIBLE
                            binding.scrollActionText.visibility = View.GONE

                            val joinedGenres = TextUtils.join(",", genreId)
                            binding.bannerProgress.visibility = View.VISIBLE

                            viewModel.requestContent(GetContentModel(AppUtils.getMasterData(this@VideoDetailsActivity).result?.list.toString(), null, prefManager.getPrefData("token"), null, null, null, "0", "0", "10", "0", joinedGenres, content.id, null, null, null, AppUtils.getCountryCode(this@VideoDetailsActivity)))
                        }
                    }
                    else -> {
                        binding.progressLabel.visibility = View.GONE
                        binding.ccSettingsLayout.displayCategoryRecyclerview.visibility = View.GONE
                        binding.scrollActionText.visibility = View.GONE
                    }
                }

                // Each pick rebuilds the horizontal list, attaches the snap helper and scrolls to
                // currentIndex.
                val layoutManager = LinearLayoutManager(this@VideoDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.ccSettingsLayout.displayCategoryRecyclerview.layoutManager = layoutManager
                binding.ccSettingsLayout.displayCategoryRecyclerview.adapter = getAdapter()
                recyclerHelper.attachToRecyclerView(binding.ccSettingsLayout.displayCategoryRecyclerview)
                binding.ccSettingsLayout.displayCategoryRecyclerview.smoothScrollToPosition(currentIndex)

                layoutOrientation = "horizontal"
                getAdapter().layoutType = layoutOrientation!!
                try {
                    lifecycleScope.launch { LoadStateCollector(getAdapter(), this@VideoDetailsActivity).run() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.ccSettingsLayout.episodeSpinner.adapter = spinnerAdapter
    }

    /**
     * Rebuilds the quality choices from the video renderers that have tracks. For one renderer
     * each format becomes a model titled with its height, an "Auto" entry is added, and the list
     * is sorted with DESCENDING_COMPARATOR. Example: formats 1080, 720 and 480 high give Auto,
     * 1080, 720 and 480 in the comparator's order.
     */
    fun buildQualityList() {
        val trackSelector = player?.trackSelector as? DefaultTrackSelector

        val selectionOverrides = trackSelector?.currentMappedTrackInfo
        qualityModels.clear()
        trackFormats.clear()

        if (selectionOverrides != null) {

            val rendererIndices = (0 until selectionOverrides.rendererCount).filter { hasTracksForRenderer(selectionOverrides, it, false) }

            for (rendererIndex in rendererIndices) {

                trackFormats.addAll(getFormats(selectionOverrides.getTrackGroups(rendererIndex)))
                qualityModels.add(VideoQualityModel("auto", 0, 0, 0, "Auto"))

                qualityModels.addAll(trackFormats.map { VideoQualityModel(it.id, it.height, it.width, it.bitrate, "${it.height}") })

                Collections.sort(qualityModels, VideoQualityModel.DESCENDING_COMPARATOR)
            }
        }
    }

    /**
     * Stores the binding passed in by the base class.
     */
    override fun setupBinding(binding: MainContentBinding) {
        this@VideoDetailsActivity.binding = binding
    }

    override fun getLayoutId(): Int = R.layout.activity_video_details

    override fun setupViewModel(viewModel: VideoDetailsViewModel) {
        this@VideoDetailsActivity.viewModel = viewModel
    }
    var eventUrl: String? = null
    var contentMode: String? = null
    lateinit var back_frameLayout: LinearLayoutCompat
    lateinit var exoProgress: DefaultTimeBar
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var btnFullScreen: AppCompatImageView
    lateinit var ivForward: AppCompatImageView
    /**
     * Sets up a webcast: records the start time in accessToken, hides seek, navigation, settings
     * and time views, shows PiP and plays the bundle's event_url. A missing URL reaches playStream
     * as "null".
     */
    fun setupPlayerControls(bundle: Bundle?) {
        accessToken = AppUtils.getCurrentDateTime()
        btnFullScreen.visibility = View.GONE
        btnPip.visibility = View.VISIBLE
        ivForwardBack.visibility = View.GONE
        ivForward.visibility = View.GONE
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        btnSetting.visibility = View.GONE
        tvCurrentDuration.visibility = View.GONE
        tvTotalDuration.visibility = View.GONE
        val mediaUrl = bundle?.getString("event_url")
        playerTitle.text = bundle?.getString("title")
        contentTitle = bundle?.getString("title")
        playStream(mediaUrl.toString())
        // When not yet fullscreen, this call enters fullscreen through setFullscreen(null), which
        // locks webcasts to landscape.
        exitFullscreen(null)

    }

    /**
     * episodeNumber was flipped before the request, so 1 here means the item was added; a null
     * result shows the removal message.
     */
    override fun onWatchlistResult(watchlist: LookUpResponses) {
        hideProgressDialog()
        if (watchlist.result != null) {
            if (episodeNumber != null && episodeNumber == 1) {
                ToastUtils.showCustomToast(this, getString(R.string.added_to_watchlist), 0)
                binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_contained))
            } else {
                ToastUtils.showCustomToast(this, getString(R.string.remove_from_watchlist), 0)
                binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
            }
        } else {
            ToastUtils.showCustomToast(this, getString(R.string.remove_from_watchlist), 0)
            binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
        }
    }

    override fun getViewModelClass(): Class<VideoDetailsViewModel> {
        return VideoDetailsViewModel::class.java
    }


    /**
     * Stores the response, sets accessState to 1 and resolves a package id from the response or
     * else the content. With none it binds and plays without storing anything; otherwise it stores
     * the id as package_id_prime for PRIME content or package_id for the rest, then binds and
     * plays with fPrime 1.
     */
    override fun onIfAllowedResponse(allowedResponse: IfAllowedResponse, error: Int) {
        ifAllowedResponse = allowedResponse
        val allowed: Int = 1
        accessState = allowed
        if (allowed == 1) {
            // Prefer the package id of the response, then the one of the content
            val resultPackageId: String? = allowedResponse.result?.packageId
            val trimmed = resultPackageId?.trim()
            // Example: " null " trims to "null" and falls back to the content's id, while " 12 "
            // gives "12".
            val resolvedPackageId = if (trimmed != null && !trimmed.isEmpty() && !trimmed.equals("null", ignoreCase = true)) {
                trimmed
            } else {
                val fallback = content
                val fallbackPackageId = fallback?.packageId
                if (fallback != null && fallbackPackageId != null) {
                    val fallbackTrimmed = fallbackPackageId.trim()
                    if (!fallbackTrimmed.isEmpty() && !fallbackTrimmed.equals("null", ignoreCase = true)) {
                        fallbackTrimmed
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            if (resolvedPackageId == null) {
                bindContent(content)
                playVideo(1, content?.url.toString(), trailerUrl.toString(), false)
                return
            }
            val storedPackageId = resolvedPackageId
            val storedContent = content
            if (storedContent?.packageMode.equals("PRIME", true)) {
                prefManager.setPrefData("package_id_prime", storedPackageId)
            } else {
                prefManager.setPrefData("package_id", storedPackageId)
            }
        } else {
            binding.contentProgressBar.hide()
        }
        bindContent(content)
        playVideo(1, content?.url.toString(), trailerUrl.toString(), false)
    }

    /**
     * Expands (true) or collapses (false) the details area. Without visible season or range
     * spinners the details layout is squeezed to 1 px. Expanding fades the card, description,
     * likes and scroll in and the back bar out; collapsing does the reverse and slides the related
     * list up.
     */
    fun updateDescriptionLayout(isVisible: Boolean) {
        if (binding.recommendationSpinner.visibility != View.VISIBLE && binding.durationSpinner.visibility != View.VISIBLE) {
            val paramsTitle: ViewGroup.LayoutParams =
                binding.detailsLayout.layoutParams
            paramsTitle.height = 1
            (binding.detailsLayout.setLayoutParams(paramsTitle))
        } else {
            val paramsTitle: ViewGroup.LayoutParams =
                binding.detailsLayout.layoutParams
            paramsTitle.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (binding.detailsLayout.setLayoutParams(paramsTitle))
        }

        if (isVisible) {
            binding.subscribeText.setSingleLine(false)
            AppUtils.fadeIn(binding.cardView)
            AppUtils.fadeIn(binding.contentProgressText)
            AppUtils.fadeIn(binding.likeLayout)
            AppUtils.fadeIn(binding.contentScroll)
            AppUtils.fadeIn(binding.seasonLabel)
            AppUtils.fadeIn(binding.seeAllText)
            AppUtils.fadeOut(binding.btnBackSeeAll)

            val paramsParent: ViewGroup.LayoutParams =
                binding.seasonLabel.layoutParams
            paramsParent.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (binding.seasonLabel.setLayoutParams(paramsParent))
        } else {
            binding.subscribeText.setSingleLine(true)
            AppUtils.fadeIn(binding.btnBackSeeAll)
            AppUtils.fadeOut(binding.cardView)
            AppUtils.fadeOut(binding.contentProgressText)
            AppUtils.fadeOut(binding.likeLayout)
            AppUtils.fadeOut(binding.seeAllText)
            AppUtils.fadeOut(binding.contentScroll)
            // With a visible spinner the season label is shrunk to 1 px and faded to alpha 0, and
            // HideOnAnimationEndListener receives it when the fade ends.
            if (binding.recommendationSpinner.visibility != View.VISIBLE && binding.durationSpinner.visibility != View.VISIBLE) {
                AppUtils.fadeOut(binding.seasonLabel)
            } else {
                val paramsParent: ViewGroup.LayoutParams =
                    binding.seasonLabel.layoutParams
                paramsParent.height = 1
                (binding.seasonLabel.setLayoutParams(paramsParent))

                val seeAll = binding.seasonLabel
                (seeAll.animate().alpha(0f).setDuration(200)
                    .setListener(HideOnAnimationEndListener(seeAll)))
            }
            val slideUpAnimation: Animation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_up
            )
            binding.descriptionRecycler.startAnimation(slideUpAnimation)
        }
    }


    /**
     * Rebuilds qualityModels and shows them in the settings panel's vertical list through
     * QualityAdapter with a QualitySelectCallback.
     */
    fun setupQualityList() {
        binding.seasonSelectorLayout.actionRecyclerView.visibility = View.VISIBLE
        buildQualityList()

        val qualityList = qualityModels
            .map { model ->
                QualitySelectorModel(
                    model.title,
                    model.width,
                    model.height
                )
            }

        val adapter = QualityAdapter(this, ArrayList(qualityList), QualitySelectCallback(this))


        binding.seasonSelectorLayout.actionRecyclerView.adapter = adapter
        binding.seasonSelectorLayout.actionRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
    /**
     * Wraps the text in VideoDownloadStatusTask and runs it on the UI thread; runOnUiThread runs
     * it at once when already there.
     */
    override fun onLog(text: String) {
        this.runOnUiThread(
            VideoDownloadStatusTask(
                this,
                text
            )
        )
    }


    /**
     * Only state 1 refreshes the downloads list; other states are ignored.
     */
    override fun onStateChanged(state: Int) {
        if (state == 1) {
            DownloadController.refreshDownloads(this)
        }
    }


    /**
     * The category comparison ignores case, the type comparison does not. Example: "WebCast" with
     * "event" is true; "webcast" with "Event" is false.
     */
    val isWebcastEvent: Boolean
        get() = categoryType.equals("webcast", true)
                && eventType == "event"


    /**
     * Order matters: views are bound before readIntentArguments, which hides buttons and may start
     * playback, and before setClickListeners. Then the download listeners and the screen-off
     * receiver are registered, user analytics are sent and the watchlist types observed.
     */
    override fun init() {

        ActivityHolder.videoDetailsActivity = this
        // Gives the view model this activity as its view; onContentLoaded reaches
        // setupSeasonSpinners through it.
        viewModel.setViewRef(this)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics

        backFrameLayout = findViewById(R.id.backFrameLayout)
        btBack = findViewById<View>(R.id.btBack) as AppCompatImageView
        playerTitle = findViewById<View>(R.id.playerTitle) as NormalTextView
        ivForwardBack =
            findViewById<View>(R.id.ivForwardBack) as AppCompatImageView
        btnPlays = findViewById<View>(R.id.btnPlays) as AppCompatImageView
        replayButton = findViewById<View>(R.id.replayButton) as AppCompatImageView
        ivForward = findViewById<View>(R.id.ivForward) as AppCompatImageView
        customController = findViewById<View>(R.id.customController) as LinearLayoutCompat
        tvCurrentDuration =
            findViewById<View>(R.id.tvCurrentDuration) as AppCompatTextView
        tvTotalDuration =
            findViewById<View>(R.id.tvTotalDuration) as AppCompatTextView
        exoProgress = findViewById<View>(R.id.exo_progress) as DefaultTimeBar
        btnPrev = findViewById<View>(R.id.btnPrev) as AppCompatImageView
        btnNext = findViewById<View>(R.id.btnNext) as AppCompatImageView
        muteButton = findViewById<View>(R.id.muteButton) as AppCompatImageView
        unMuteButton = findViewById<View>(R.id.unMuteButton) as AppCompatImageView
        seasonSelector =
            findViewById<View>(R.id.seasonSelector) as AppCompatImageView
        exoVolumeProgress = findViewById<View>(R.id.exo_volume_progress) as SeekBar
        btnSetting = findViewById<View>(R.id.btnSetting) as AppCompatImageView
        btnCC = findViewById<View>(R.id.btnCC) as AppCompatImageView
        closePopup =
            findViewById<View>(R.id.closePopup) as AppCompatImageView
        btnPip = findViewById<View>(R.id.btnPip) as AppCompatImageView
        btnFullScreen =
            findViewById<View>(R.id.btnFullScreen) as AppCompatImageView
        audioTrackSelector =
            findViewById<View>(R.id.audioTrackSelector) as AppCompatImageView
        // Keep the player screen out of screenshots and screen recordings
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The app-wide database is used when present, otherwise
        // DownloadedVideoDatabase.getDatabase supplies one.
        downloadedVideosDao =
            (AppClass.instance.database ?: DownloadedVideoDatabase.getDatabase(this))
                .downloadedVideosDao()
        exoVideoDownloadHelper = ExoVideoDownloadHelper(this)
        listAdapter = VideoTabSwitcher(this)
        AolManager.getInstance().baseManager = this
        DownloadNotifier.getInstance().listener = this
        readIntentArguments()
        setClickListeners()
        observeViewModel()
        exoProgress.addListener(VideoScrubListener(this))

        requestNotificationPermission()

        // Listens for the system screen-off broadcast; onNewIntent and onDestroy unregister it.
        screenOffReceiver = ScreenOffReceiver(this)
        registerReceiver(screenOffReceiver, IntentFilter("android.intent.action.SCREEN_OFF"))

        val userData = AppUtils.userData(this)
        sendVideoUserAnalytics(userData)

        observeViewModel2()


    }
    /** Pauses this screen's player (another screen, such as the radio, is about to play). */
    fun pausePlayer() {
        player?.pause()
    }

    /**
     * Clears the holder and finishes; the player is released later by onStop and onDestroy.
     */
    fun releaseAndFinish() {

        ActivityHolder.videoDetailsActivity = null

        finish()
    }

    /**
     * On API 33 and higher asks for POST_NOTIFICATIONS when not granted, with layoutId (1) as
     * request code; below 33 nothing happens.
     */
    fun requestNotificationPermission() {
        val sdkInt: Int = Build.VERSION.SDK_INT
        var postNotify: String = ""
        if (sdkInt >= 33) {
            postNotify = AppUtils.POST_NOTIFICATIONS_PERMISSION
        }
        if (sdkInt >= 33) {
            val permissionState =
                ContextCompat.checkSelfPermission(this, postNotify)
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(postNotify),
                    this.layoutId
                )
            }
        }
    }

    /**
     * Sends view_prime only for PRIME package mode, isRental "1" or a non-null rental; without
     * content it returns at once.
     */
    fun sendPrimeViewEvent() {
        val contentData = content ?: return
        val isPrimeContent = contentData.packageMode.toString().equals("PRIME", ignoreCase = true) ||
                contentData.isRental == "1" ||
                contentData.rental != null
        if (!isPrimeContent) {
            return
        }

        try {
            val userData = AppUtils.userData(this)
            val packageId = contentData.packageId
            val title = contentData.title ?: contentData.seasonTitle
            val contentId = contentData.id
            val contentType = contentData.contentType
            val genre = getGenreText()
            val language = getContentLanguage()
            val duration = contentData.duration
            val episodeNumber: String? = contentData.episodeNumber
            val seasonNumber: String? = contentData.seasonNumber

            val params = mapOf(
                "package_id" to packageId,
                "title" to title,
                "content_id" to contentId,
                "content_type" to contentType,
                "content_genre" to genre,
                "content_language" to language,
                "content_duration" to duration,
                "episode_number" to episodeNumber,
                "season_number" to seasonNumber
            )

            AnalyticsLogger.trackEventSimpleDefaults(
                eventName = "view_prime",
                params = params,
                analyticsUserId = userData.id?.toString(),
                location = userData.location
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var btBack: AppCompatImageView
    private lateinit var closePopup: AppCompatImageView
    /**
     * Each listed view reports to onClick. setOnClickListener replaces a view's previous listener,
     * so the repeated calls from init, onNewIntent and STATE_READY leave one listener per view.
     */
    private fun setClickListeners() {
        binding.seasonSelectorContainer.setOnClickListener(this@VideoDetailsActivity)
        binding.seeMoreLessLayout.setOnClickListener(this@VideoDetailsActivity)
        binding.titleIcon.setOnClickListener(this@VideoDetailsActivity)
        btBack.setOnClickListener(this@VideoDetailsActivity)
        btnPlays.setOnClickListener(this@VideoDetailsActivity)
        replayButton.setOnClickListener(this@VideoDetailsActivity)
        btnPrev.setOnClickListener(this@VideoDetailsActivity)
        btnNext.setOnClickListener(this@VideoDetailsActivity)
        muteButton.setOnClickListener(this@VideoDetailsActivity)
        unMuteButton.setOnClickListener(this@VideoDetailsActivity)
        btnSetting.setOnClickListener(this@VideoDetailsActivity)
        btnCC.setOnClickListener(this@VideoDetailsActivity)
        closePopup.setOnClickListener(this@VideoDetailsActivity)
        btnPip.setOnClickListener(this@VideoDetailsActivity)
        btnFullScreen.setOnClickListener(this@VideoDetailsActivity)
        audioTrackSelector.setOnClickListener(this@VideoDetailsActivity)
        ivForwardBack.setOnClickListener(this@VideoDetailsActivity)
        ivForward.setOnClickListener(this@VideoDetailsActivity)
        binding.seasonLabel.setOnClickListener(this@VideoDetailsActivity)
        binding.settingsImage.setOnClickListener(this@VideoDetailsActivity)
        binding.displayCategoryImage.setOnClickListener(this@VideoDetailsActivity)
        binding.downloadButton.setOnClickListener(this@VideoDetailsActivity)
        binding.seeMoreLessLayout.setOnClickListener(this@VideoDetailsActivity)
        binding.trailerLayout.setOnClickListener(this@VideoDetailsActivity)
        seasonSelector.setOnClickListener(this@VideoDetailsActivity)
        binding.closeImage.setOnClickListener(this@VideoDetailsActivity)
        binding.ccSettingsLayout.seasonSelectorClose.setOnClickListener(this@VideoDetailsActivity)
    }


    /**
     * Logs a one-line summary and then the whole content as Gson JSON under analyticsKey.
     */
    fun logContentSummary() {
        val item = content
        val contentId = item?.id
        val title = item?.title
        val episodeNumber = item?.episodeNumber
        val seasonNumber = item?.seasonNumber
        val seasonId = item?.seasonId
        val seasonTitle = item?.seasonTitle
        val isGroup = item?.isGroup
        val contentType = item?.contentType

        val allContent = StringBuilder("").apply {
            append("VIDEO_START playing content summary: ")
            append("contentId=")
            append(contentId)
            append(", ")
            append("title=")
            append(title)
            append(", ")
            append("episode_number=")
            append(episodeNumber)
            append(", ")
            append("season_number=")
            append(seasonNumber)
            append(", ")
            append("season_id=")
            append(seasonId)
            append(", ")
            append("season_title=")
            append(seasonTitle)
            append(", ")
            append("is_group=")
            append(isGroup)
            append(", ")
            append("content_type=")
            append(contentType)
        }.toString()
        Log.d(analyticsKey, allContent)

        val textLast =
            "VIDEO_START playing content full response=${Gson().toJson(item)}"
        // Long text is split because logcat truncates long messages (about 4 KB). Example: 8,000
        // characters log as part=1 and part=2 of 3,500 each and part=3 of 1,000.
        val maxLength = 3500
        if (textLast.length <= maxLength) {
            Log.d(analyticsKey, textLast)
        } else {
            // Long responses are logged in numbered chunks of at most maxLength characters
            textLast.chunked(maxLength).forEachIndexed { index, part ->
                Log.d(analyticsKey, "part=${index + 1} $part")
            }
        }
    }

    /**
     * Restores the normal layout whatever the fullscreen state: settings panel closed, portrait
     * requested (again after 3 seconds when auto-rotation is on), card 220 dp high, details and
     * list shown, and CC, settings and audio selectors hidden. onNewIntent and leaving
     * picture-in-picture use it.
     */
    private fun exitFullScreen() {
        seasonSelector.visibility = View.GONE
        binding.ccSettingsLayout.parentLayout.visibility = View.GONE

        btnSetting.visibility = View.VISIBLE
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        btnPip.visibility = View.GONE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        supportActionBar?.show()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val isOrientationLocked = AppUtils.isAutoRotationOff(this)
        if (!isOrientationLocked) {
            Handler(Looper.getMainLooper()).postDelayed({
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }, 3000)
        }

        val layoutParams = binding.cardView.layoutParams
        val scale = applicationContext.resources.displayMetrics.density
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = (220 * scale).toInt()
        binding.cardView.layoutParams = layoutParams

        val layoutParamsDetails = binding.detailsLayout.layoutParams
        layoutParamsDetails.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParamsDetails.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.detailsLayout.layoutParams = layoutParamsDetails
        binding.myListScroll.visibility = View.VISIBLE
        isFullscreen = false
        btnCC.visibility = View.GONE
        btnSetting.visibility = View.GONE
        binding.addToListButton.actionCCRecyclerView.visibility = View.GONE
        binding.seasonSelectorLayout.next.visibility = View.GONE
        audioTrackSelector.visibility = View.GONE
    }

    /**
     * Request code 123 is the share chooser. A cancelled share resumes playback, which the share
     * tap had paused; any result for 123 clears awaitingResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_CANCELED) {
                this@VideoDetailsActivity.togglePlayPause()
            }
        }
        if (requestCode == 123) awaitingResult = false
    }

    /**
     * Share-link launches go to the dashboard. With the player card visible the default back
     * action runs; otherwise the details area is expanded instead of leaving.
     */
    override fun onBackPressed() {
        if (!playbackSource.isNullOrEmpty() && playbackSource == "shareUrl") {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            if (binding.cardView.visibility == View.VISIBLE) {
                if (eventType == "event") {
                    super.onBackPressed()
                } else {
                    super.onBackPressed()
                }
            } else {
                updateDescriptionLayout(true)
            }
        }
    }
    private var playerController: ExoPlayer? = null

    private var stringURL: String? = null

    private var drm: String? = null

    /**
     * One handler for all registered views, switched on the view id.
     */
    override fun onClick(view: View?) {
        val clickedId = view?.id

        when (clickedId) {
            R.id.share -> {
                if (!awaitingResult) {
                    awaitingResult = true
                    onVideoPaused()
                    val message = buildString {
                        append(" on ")
                        append(getString(R.string.app_name))
                        append("  App ")
                    }
                    val title = content?.title.toString()
                    val shareUrl = if (content?.isGroup == "1") {
                        content?.let { it.shareUrl.toString() } ?: ""
                    } else {
                        content?.shareUrl.toString()
                    }

                    val sendIntent = Intent()
                    sendIntent.setAction("android.intent.action.SEND")
                    sendIntent.setType("text/plain")
                    sendIntent.putExtra("android.intent.extra.SUBJECT", resources.getString(R.string.app_name))
                    sendIntent.putExtra(
                        "android.intent.extra.TEXT",
                        " I am watching $title$message$shareUrl"
                    )

                    startActivityForResult(
                        ShareChooser.createShareIntent(
                            activity = this,
                            shareIntent = sendIntent,
                            shareTitle = getString(R.string.send_to),
                            params = mapOf(
                                "content_id" to content?.id,
                                "content_title" to content?.title,
                                "content_type" to content?.contentType,
                                "content_genre" to getGenreText(),
                                "content_language" to getContentLanguage(),
                                "content_duration" to content?.duration,
                                "episode_number" to content?.episodeNumber,
                                "season_number" to content?.seasonNumber,
                                "user_id" to AppUtils.getUserData(this).id?.toString()
                            ),
                        ),
                        123
                    );
                }
            }
            // Share-link launches go to the dashboard; fullscreen offline or event playback closes
            // the screen; other fullscreen playback returns to the portrait layout; otherwise the
            // screen closes.
            R.id.btBack -> {
                if (playbackSource?.isNotEmpty() == true && playbackSource == "shareUrl") {
                    startActivity(Intent(this@VideoDetailsActivity,DashboardActivity::class.java))
                    finish()
                }else
                if(isFullscreen && playbackSource=="offline") {
                    finish()
                }else if ( isFullscreen && eventType == "event") {
                    finish()
                }else if (isFullscreen) {
                    exitFullscreen(true)
                } else {
                    finish()
                }
            }
            // PRIME with access state 2 opens the purchase prompt; PRIME with state 1 and
            // subscribers flip the favorite flag, log it and send the watchlist request; other
            // logged-in users get the purchase prompt and logged-out users the register sheet.
            R.id.myList -> {
                if (prefManager.getLogin("login")
                    && content?.packageMode.equals(
                        "PRIME",
                        ignoreCase = true,
                    ) && accessState == 2
                ) {
                    showPurchaseDialog("watchlist")
                } else if (prefManager.getLogin("login")
                    && content?.packageMode.equals(
                        "PRIME",
                        ignoreCase = true,
                    ) && accessState == 1
                ) {
                    // null or 0 becomes 1 (add to favorites) and 1 becomes 0 (remove).
                    episodeNumber = if (episodeNumber == 1) 0 else 1
                    showProgressDialog()
                    try {
                        if (episodeNumber != 0) {
                            AnalyticsLogger.trackEvent(
                                firebaseAnalytics,
                                "add_to_favorites",
                                contentId = content?.id,
                                contentTitle = content?.title,
                                contentType = content?.contentType,
                                genre = content?.categoryType
                            )
                        } else {
                            AnalyticsLogger.trackEvent(
                                firebaseAnalytics,
                                "remove_from_favorites",
                                contentId = content?.id,
                                contentTitle = content?.title,
                                contentType = content?.contentType
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val response = AppUtils.getMasterData(this)
                    val watchList = response.result?.addWatchlist2.toString()
                    viewModel.viewModelScope.launch {
                        VideoDetailsLookupJob(
                            viewModel,
                            this@VideoDetailsActivity,
                            content?.isGroup.toString(),
                            watchList,
                            prefManager.getPrefData("token"),
                            AppUtils.getUserData(this@VideoDetailsActivity).id,
                            content?.seasonId.toString(),
                            episodeNumber,
                            content?.id.toString()
                        ).execute()
                    }
                } else if (prefManager.getLogin("login")
                    && prefManager.getPrefData("user_subscribe") == "1"
                ) {
                    episodeNumber = if (episodeNumber == 1) 0 else 1
                    try {
                        if (episodeNumber == 0) {
                            AnalyticsLogger.trackEvent(
                                firebaseAnalytics,
                                "remove_from_favorites",
                                contentId = content?.id,
                                contentTitle = content?.title,
                                contentType = content?.contentType
                            )
                        } else {
                            AnalyticsLogger.trackEvent(
                                firebaseAnalytics,
                                "add_to_favorites",
                                contentId = content?.id,
                                contentTitle = content?.title,
                                contentType = content?.contentType,
                                genre = content?.contentType
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val response = AppUtils.getMasterData(this)
                    val watchlist = response.result?.addWatchlist2.toString()

                    showProgressDialog()
                    viewModel.viewModelScope.launch {
                        VideoDetailsLookupJob(
                            viewModel,
                            this@VideoDetailsActivity,
                            content?.isGroup.toString(),
                            watchlist,
                            prefManager.getPrefData("token"),
                            AppUtils.getUserData(this@VideoDetailsActivity).id,
                            content?.seasonId.toString(),
                            episodeNumber,
                            content?.id.toString()
                        ).execute()
                    }
                } else if (prefManager.getLogin("login")) {
                    showPurchaseDialog("watchlist")
                } else {
                    showHomeSheet()
                }
            }
            R.id.trailerLayout -> {
                // Plays only when content is loaded and trailerUrl is non-blank. trailerUrl is
                // passed as the thumbnail.
                if (content != null && !trailerUrl.isNullOrBlank()) {
                    playVideo(
                        fPrime = accessState,
                        url = content?.url.toString(),
                        newUrl = trailerUrl.toString(),
                        isDownloaded = true
                    )
                }
            }
            R.id.replayButton -> {
                lastPosition = 0
                // Uses the downloaded video's URL; online it is the text "null", and playVideo
                // then either streams content.id through requestStreamUrl, which ignores the url
                // when not offline, or plays the empty newUrl.
                val stringURL = downloadedVideo?.url.toString()
                playVideo(
                    fPrime = accessState,
                    url = stringURL,
                    newUrl = "",
                    isDownloaded = false
                )
                // resumePlayback after playVideo makes sure the player plays and the pause icon
                // shows.
                btnPlays.visibility = View.VISIBLE
                replayButton.visibility = View.GONE
                resumePlayback()
            }
            R.id.btnPlays -> {
                togglePlayPause()
            }
            R.id.btnBackSeeAll -> {
                updateDescriptionLayout(true)
            }
            R.id.btnPrev -> {
                AppUtils.pulseView(btnPrev)

                // Offline steps back only for an index above 0 within downloadList; online it uses
                // the adapter's current snapshot, and both buttons stay disabled until STATE_READY
                // enables them.
                if (playbackSource == "offline") {
                    // Step back only while a previous downloaded video exists
                    if (!downloadList.isNullOrEmpty() && currentIndex < downloadList!!.size && currentIndex > 0) {
                        currentIndex = (currentIndex - 1)
                        downloadedVideo = downloadList?.get(currentIndex)

                        btnPrev.visibility = View.VISIBLE
                        btnNext.visibility = View.VISIBLE
                        updateNavigationButtons()

                        // Start playback
                        val stringURL = downloadedVideo?.url.toString()
                        playVideo(
                            fPrime = accessState,
                            url = stringURL,
                            newUrl = "",
                            isDownloaded = false
                        )
                        bindContent(content)
                    }
                } else {
                    val items = getAdapter().snapshot().items

                    if (currentIndex < items.size && currentIndex > 0) {
                        currentIndex -= 1

                        btnNext.isEnabled = false
                        btnPrev.isEnabled = false

                        content = items[currentIndex]
                        val selectedContent = items[currentIndex]
                        selectedContent.seasonId

                        // Load selected content
                        loadUserContent(
                            selectedContent.id.toString(),
                            selectedContent.isGroup.toString(),
                            false
                        )
                    }
                }
            }
            R.id.btnNext -> {
                AppUtils.pulseView(btnNext)
                playNextEpisode()
            }
            // Turns sound back on; once setupVolumeControls has installed its listener, setting
            // the bar to 5 also sets the system music volume to 5.
            R.id.muteButton -> {
                player?.audioComponent?.volume = 5f // Unmute the player
                val maxVolume =
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100

                exoVolumeProgress.progress = 5
                exoVolumeProgress.max = maxVolume
                unMuteButton.visibility = View.VISIBLE
                muteButton.visibility = View.INVISIBLE
            }
            // Mutes the player; setting the bar to 0 also sets the system music volume to 0
            // through the bar's change listener.
            R.id.unMuteButton -> {
                player?.audioComponent?.volume = 0f  // Mute the player
                val maxVolume =
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
                // Set the SeekBar's progress to 0 (muted state)
                exoVolumeProgress.progress = 0
                exoVolumeProgress.max = maxVolume
                unMuteButton.visibility = View.INVISIBLE
                muteButton.visibility = View.VISIBLE
            }
            R.id.seeAll -> {
                // Logged-out users get the register sheet; paid OTT content for non-subscribers
                // opens the purchase prompt; others collapse the details area.
                if (!prefManager.getLogin("login")) {
                    showHomeSheet()
                } else if (content?.accessType.equals(
                        "paid",
                        ignoreCase = true,
                    ) && content?.packageMode.equals(
                        "ott",
                        ignoreCase = true,
                    ) && (prefManager.getPrefData("user_subscribe") != "1")
                ) {
                    showPurchaseDialog(null)
                } else {
                    updateDescriptionLayout(false)
                }
            }
            R.id.likeImage -> {
                toggleLike()
            }
            R.id.downloadButton -> {
                // The DAO lookup runs on the IO dispatcher, and its result is passed to
                // the download limit check on the main thread. A null DAO gives a null savedVideo.
                GlobalScope.launch(Dispatchers.IO) {

                    val savedVideo =
                        downloadedVideosDao?.getSingleDownloadedVideoByContentId(content?.id)
                    val downloadedCount = downloadedVideosDao?.getAllDownloadedVideoByUserId(
                        AppUtils.getUserData(this@VideoDetailsActivity).id)?.size

                    withContext(Dispatchers.Main) {
                        VideoDownloadFlow.DownloadLimitCoroutine(
                            this@VideoDetailsActivity,
                            downloadedCount,
                            savedVideo
                        ).execute()
                    }
                }
            }
            R.id.downloadImageViewProgress -> {
                startDownload()
            }
            R.id.ivForwardBack -> {
                AppUtils.pulseView(ivForwardBack)
                rewind()
            }
            R.id.ivForward -> {
                AppUtils.pulseView(ivForward)
                fastForward()
            }
            // Sends view_prime before openSubscription decides between the package dialog and the
            // subscription screen.
            R.id.subscribeNowButton -> {
                sendPrimeViewEvent()
                openSubscription()
            }
            R.id.seasonSelector -> {
                toggleLayoutOrientation()
            }
            // Closes the horizontal panel, returns the adapter to vertical layout and resumes
            // playback.
            R.id.seasonSelectorClose -> {
                layoutOrientation = "vertical"
                getAdapter().layoutType = layoutOrientation!!
                binding.ccSettingsLayout.parentLayout.visibility = View.GONE
                playerTitle.visibility = View.VISIBLE
                btBack.visibility = View.VISIBLE
                resumePlayback()
            }
            R.id.audioTrackSelector -> {
                AppUtils.pulseView(audioTrackSelector)
                binding.seasonSelectorLayout.next.visibility = View.GONE
                binding.ccSettingsLayout.parentLayout.visibility = View.GONE
                // The audio and subtitle buttons share actionCCRecyclerView: a tap hides it when
                // it is open, otherwise fills it with audio tracks.
                if (binding.addToListButton.actionCCRecyclerView.isVisible) {
                    binding.addToListButton.actionCCRecyclerView.visibility = View.GONE
                } else {
                    loadAudioTracks()
                }
            }
            R.id.btnCC -> {
                AppUtils.pulseView(btnCC)
                binding.seasonSelectorLayout.next.visibility = View.GONE
                binding.ccSettingsLayout.parentLayout.visibility = View.GONE
                if (binding.addToListButton.actionCCRecyclerView.isVisible) {
                    binding.addToListButton.actionCCRecyclerView.visibility = View.GONE
                } else {
                    // SubtitleLoader runs in GlobalScope, not tied to the activity's lifecycle.
                    GlobalScope.launch { SubtitleLoader(this@VideoDetailsActivity).load() }
                }
            }
            R.id.btnSetting -> {
                AppUtils.pulseView(btnSetting)
                binding.addToListButton.actionCCRecyclerView.visibility = View.GONE
                binding.ccSettingsLayout.parentLayout.visibility = View.GONE
                // Observes the watchlist types again on each tap, then toggles the settings panel.
                observeViewModel2()
                if (binding.seasonSelectorLayout.next.isVisible) {
                    binding.seasonSelectorLayout.next.visibility = View.GONE
                } else {
                    binding.seasonSelectorLayout.next.visibility = View.VISIBLE
                }
            }
            R.id.closePopup -> {
                binding.addToListButton.actionCCRecyclerView.visibility = View.GONE
            }
            R.id.btnPip -> {
                AppUtils.pulseView(btnPip)
                btnCC.visibility = View.GONE
                btnSetting.visibility = View.GONE
                binding.addToListButton.actionCCRecyclerView.visibility = View.GONE
                binding.seasonSelectorLayout.next.visibility = View.GONE
                binding.ccSettingsLayout.parentLayout.visibility = View.GONE
                // Picture-in-picture with a 16:9 window; the player's controller is hidden for it.
                val aspectRatio = Rational(16, 9)
                val pipParams = PictureInPictureParams.Builder()
                    .setAspectRatio(aspectRatio)
                    .build()
                enterPictureInPictureMode(pipParams)
                binding.episodePlayer.hideController()
            }
            // exitFullscreen toggles, so this enters fullscreen from the normal layout and leaves
            // it from fullscreen, with true as the online flag.
            R.id.btnFullScreen -> {
                AppUtils.pulseView(btnFullScreen)
                exitFullscreen(true)
            }
        }
    }
    lateinit var customController: LinearLayoutCompat
    /**
     * Webcasts return to fullscreen outside picture-in-picture. Rotating to portrait while
     * fullscreen restores the normal layout, and rotating to landscape while not fullscreen enters
     * it, both through exitFullscreen(null).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when {
            isWebcastEvent -> {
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

    /**
     * Clears the holder, pauses the app audio player, releases the video player and removes posted
     * runnables, then resets the shared selections and logs the webcast end. One try covers these
     * steps, so a failure such as an unregisterReceiver error skips the rest.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            ActivityHolder.videoDetailsActivity = null
            stopPlayback()
            releasePlayer()
            // Remove pending callbacks
            pendingRunnable?.let {
                // removeCallbacksAndMessages treats its argument as a token; removeCallbacks then
                // removes the runnable itself.
                handler.removeCallbacksAndMessages(it)
                handler.removeCallbacks(pendingRunnable!!)
            }

            unregisterReceiver(screenOffReceiver)
            // Reset the player setting selections to their defaults
            AudioLangAdapter.selectedLanguage = ""
            // The adapters' selections live on their classes and outlast this screen, so they go
            // back to defaults here.
            QualityAdapter.selectedIndex = 0
            SpeedAdapter.selectedSpeed = "1.0x"
            SubtitleAdapter.selectedSubtitle = "off"
            if (isWebcastEvent) {
                try {
                    val activity = this
                    val user = AppUtils.getUserData(activity)
                    // durationWatched is the time between the start time kept in accessToken and
                    // now.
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

    /**
     * Volume-down is synced on key down and volume-up on key up: the bar and the player volume
     * take the music stream level, and level 0 shows the mute icon.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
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

    /**
     * Repeats the init setup for a new launch intent on this instance: the intent is replaced,
     * views and helpers are bound again, the layout is restored with exitFullScreen, then the new
     * arguments are read and listeners and observers added again.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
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
        // Here the views go into closePopupButton and fullScreenButton; setClickListeners uses
        // closePopup and btnFullScreen, which keep the views bound in init.
        closePopupButton = findViewById(R.id.closePopup)
        btnPip = findViewById(R.id.btnPip)
        fullScreenButton = findViewById(R.id.btnFullScreen)
        audioTrackSelector = findViewById(R.id.audioTrackSelector)
        downloadedVideosDao =
            (AppClass.getInstance().database ?: DownloadedVideoDatabase.getDatabase(this))
                .downloadedVideosDao()
        exoVideoDownloadHelper = ExoVideoDownloadHelper(this)
        listAdapter = VideoTabSwitcher(this)

        AolManager.getInstance().baseManager = this
        DownloadNotifier.getInstance().listener = this

        // Restores the normal layout before readIntentArguments, which may enter fullscreen again
        // for offline or webcast launches.
        exitFullScreen()

        readIntentArguments()
        setClickListeners()
        observeViewModel()
        exoProgress.addListener(VideoScrubListener(this))
        requestNotificationPermission()
        // The old receiver is removed before the new one is registered, so one stays registered.
        screenOffReceiver?.let { unregisterReceiver(it) }
        screenOffReceiver = ScreenOffReceiver(this)
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenOffReceiver, filter)
        observeViewModel2()
    }


    /**
     * Pauses the app audio player. In picture-in-picture a playing video keeps playing and a
     * paused one stays paused; outside it the video is paused with a pause event.
     */
    override fun onPause() {
        super.onPause()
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

    /**
     * Entering picture-in-picture hides the controls and fills the card; leaving restores them,
     * returning to fullscreen for webcasts and to the normal layout otherwise. The holder points
     * at this activity only while in picture-in-picture.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) {
            customController.visibility = View.GONE
            binding.seasonSelectorLayout.container.visibility = View.GONE
            btBack.visibility = View.GONE
            backFrameLayout.visibility = View.GONE
            btnPlays.visibility = View.GONE
            replayButton.visibility = View.GONE
            ivForwardBack.visibility = View.GONE
            ivForward.visibility = View.GONE
            val layoutParams = binding.cardView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.cardView.layoutParams = layoutParams
            binding.myListScroll.visibility = View.GONE

        } else {
            customController.visibility = View.VISIBLE

            btBack.visibility = View.VISIBLE
            backFrameLayout.visibility = View.VISIBLE
            btnPlays.visibility = View.VISIBLE
            ivForwardBack.visibility = if (isWebcastEvent) View.GONE else View.VISIBLE
            ivForward.visibility = if (isWebcastEvent) View.GONE else View.VISIBLE
            if (isWebcastEvent) {
                setFullscreen(null)
            } else {
                this.exitFullScreen()
            }
        }

        if (!isInPictureInPictureMode) {
            binding.episodePlayer.useController = true
            Log.e("Pip Exit", "Exit")
            ActivityHolder.videoDetailsActivity = null
            // Check whether the current activity is a VideoDetailsActivity
            val activity = AppClass.currentActivity
            // When AppClass.currentActivity is not a VideoDetailsActivity on leaving
            // picture-in-picture, playback pauses.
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

    /**
     * Runs only when the screen is finishing: the stop report for online playback, the like sync
     * and the player release.
     */
    override fun onStop() {
        super.onStop()
        if (this.isFinishing) {
            if (playbackSource != "offline") {
                trackVideoStop()
            }
            sendLikeStatusIfChanged()
            releasePlayer()
        }
    }

    /**
     * A non-null genre list, even an empty one, gives its names joined with ", " (null names as
     * ""); meta.genre is used only when the list is null. Example: Drama and a null name give
     * "Drama, ".
     */
    fun getGenreText(): String? {
        // Safely attempt to get genre from content
        return content?.genre?.joinToString(", ") { it.genreName ?: "" }
            ?: run {
                // Fallback: Use meta.genre if content.genre is null
                content?.meta?.genre
            }
    }

    /**
     * Offline, index 0 hides previous and shows next only with more than one download, the last
     * index hides next, and others show both. Online the last index is tested before 0: a one-item
     * list at 0 shows previous and hides next, and an empty snapshot at 0 hides previous and shows
     * next.
     */
    fun updateNavigationButtons() {
        if (playbackSource == "offline") {
            val totalVideos = downloadList?.size ?: 0
            when (currentIndex) {
                0 -> {
                    btnPrev.visibility = View.GONE
                    btnNext.visibility = if (totalVideos > 1) View.VISIBLE else View.GONE
                }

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
    val originalMinHeight: Int = 0
    lateinit var forwardFrameLayout: LinearLayoutCompat
    lateinit var exoVideoDownloadHelper: ExoVideoDownloadHelper
    lateinit var contentRepository: ContentRepository
    var contentCategory: String? = null
    var pendingUrl: String? = null
    /**
     * Read only in setFullscreen, where "portrait" leaves the orientation unspecified.
     */
    var orientationMode: String? = null
    /**
     * Copies the key id, URL and audio language into content before playStream, so
     * buildDrmLicenseUrl uses the new key id; playedDuration becomes the resume offset.
     */
    override fun onStreamLoaded(response: GetStreamResponse) {
        content?.kId = response.kId
        lastPosition = response.playedDuration?.toLong()!!
        content?.url = response.url
        content?.audioLanguage = response.audioLanguage

        Log.d(
            logTag,
            "Stream response received. " +
                    "contentId=${content?.id}, " +
                    "position=0, " +
                    "kId=${maskKey(response.kId)}, " +
                    "isDash=${isValidStreamUrl(response.url)}, " +
                    "drm=${response.drm}, " +
                    "playedDuration=${response.playedDuration}, " +
                    "hasUrl=${!response.url.isNullOrBlank()}"
        )

        // The stream's audio language becomes the default only when no language was chosen yet.
        if (AudioLangAdapter.selectedLanguage == "") {
            AudioLangAdapter.selectedLanguage = content?.audioLanguage.toString()
        }
        playStream(response.url.toString())
    }

    /**
     * Falls back from audioLanguage to language to meta.language.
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
            // On API 33 and higher the lookup goes through BundleExtras; older versions use the
            // deprecated getParcelable with key "data".
            extras?.let { BundleExtras.getDownloadedVideo(it) as DownloadedVideo? }
        } else {
            @Suppress("DEPRECATION")
            extras?.getParcelable<DownloadedVideo>("data")
        }
        btnFullScreen.visibility = View.GONE
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        btnPip.visibility = View.GONE
        btnCC.visibility = View.VISIBLE

        // Navigation buttons are set only for grouped downloads with a list.
        if (downloadList?.isNotEmpty() == true && downloadedVideo?.is_group == "1") {
            updateNavigationButtons()
        }
        // Initialize UI with the loaded content
        exitFullscreen(null)
        // The exitFullscreen call above enters fullscreen, locked to landscape for offline.
        // playVideo then routes by login and access: paths reaching requestStreamUrl play the
        // local URL through playStream, because playbackSource is offline; paths reaching
        // startPlayback get the empty newUrl.
        playVideo(accessState, downloadedVideo?.url.toString(), "", false)

        // With playbackSource offline, bindContent fills the views from downloadedVideo.
        bindContent(content)
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            model.fetchTypeVideoList()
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
            binding.settingsImage.setImageResource(R.drawable.ic_like)

            // A count of 0 is not lowered, and a null count stays null.
            if (likeCount != 0) {
                likeCount = likeCount?.minus(1)
                binding.addToListText.text = likeCount.toString()
            }
        } else {
            // Not liked yet, so set like and increase count.
            likeState = 1
            binding.settingsImage.setImageResource(R.drawable.ic_like_fill)

            // Only the local state and the like_item event change here; the server learns of it
            // from sendLikeStatusIfChanged when the screen finishes.
            likeCount = likeCount?.plus(1)
            binding.addToListText.text = likeCount.toString()
            try {
                AnalyticsLogger.logEvent(
                    firebaseAnalytics = firebaseAnalytics,
                    paramName = "like_item",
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
     * Stops, clears the surface and releases the player, then stops PlayerManager. A failure is
     * printed; if it happens before the null assignment, the field keeps the old player.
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

    /**
     * Pauses the app's audio player (PlayerManager) while this screen leaves the front; the video
     * player itself stays as it is, so picture-in-picture can keep playing.
     */
    private fun stopPlayback() {
        PlayerManager.pause()
    }

    /** The media player's name for the analytics events: the ExoPlayer library and version. */
    private fun playerTag(player: ExoPlayer): String =
        "${player.javaClass.simpleName}/${ExoPlayerLibraryInfo.VERSION}"

    /**
     * Hides both progress indicators and shows the message with the error code.
     */
    override fun onPlaybackError(errorCode: Int, errorMessage: String?) {
        binding.contentProgressBar.hide()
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
            ?.substringAfter("*")
            ?.trim()
            ?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }

        // The setting's text after "*" wins, e.g. "HD*720" gives "720"; text without "*" is used
        // whole, since substringAfter returns the input when the delimiter is missing. Blank text
        // or "null" falls through.
        if (prefResolution != null) {
            pendingTitle = prefResolution
            return prefResolution
        }

        // 2) Fallback based on quality level
        val uiQuality = prefManager.getPrefData("video_quality_key")
        // Falls back to the quality setting: "HD" gives "720" and "SD" "480"; otherwise
        // QualityAdapter's selected index as text when above 0, else null. pendingTitle is set
        // only for a non-blank result.
        val resolution = when (uiQuality) {
            "HD" -> "720"
            "SD" -> "480"
            else -> QualityAdapter.selectedIndex
                .takeIf { it > 0 }
                ?.toString()
        }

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
            // Offline advances through downloadList and shows replay at its end.
            val list = downloadList

            if (!list.isNullOrEmpty() && currentIndex < list.size - 1) {
                currentIndex++
                downloadedVideo = list[currentIndex]

                // Ensure buttons are visible
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE

                // Update UI/Nav state
                updateNavigationButtons()
                playVideo(accessState, downloadedVideo?.url.toString(), "", false)
                bindContent(content)
            } else {
                // Reached end - show replay, hide play/pause
                btnPlays.visibility = View.GONE
                replayButton.visibility = View.VISIBLE
            }

            return
        }

        // --- Online Streaming Playback Mode ---
        val currentList = getAdapter().snapshot().items
        val maxIndex = currentList.size - 1

        // Online advances through the adapter snapshot, with both buttons disabled until
        // STATE_READY; at the last item replay is shown.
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

                // Example: a duration of 1,800,000 ms counts positions from 1,680,000 ms.
                if (currentPos >= totalDuration - 2 * 60 * 1000) {
                    AnalyticsLogger.logEvent(
                        firebaseAnalytics = firebaseAnalytics,
                        paramName = "video_complete",
                        contentId = content?.id.toString(),
                        contentTitle = content?.title.toString(),
                        contentType = content?.contentType,
                        videoCategory = categoryType,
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
            loadUserContent(
                currentList[currentIndex].id.toString(),
                currentList[currentIndex].isGroup.toString(), false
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
        // Returns drm_auth_token unless it equals sms_access_token, else token unless it equals
        // sms_access_token, else null. Example: drm "A", sms "A" and token "B" give "B".
        val smsToken = StringUtils.trimToNull(prefManager.getPrefData("sms_access_token"))
        val drmToken = StringUtils.trimToNull(prefManager.getPrefData("drm_auth_token"))

        return drmToken?.takeIf { it != smsToken }
            ?: StringUtils.trimToNull(prefManager.getPrefData("token"))?.takeIf { it != smsToken }
    }


    /**
     * Toggles play/pause state of the ExoPlayer.
     */
    fun togglePlayPause() {
        // Pausing goes through onVideoPaused with its pause event; playing shows the pause icon
        // and updates the list marker. With no player the icon still switches.
        if (player?.isPlaying == true) {
            onVideoPaused()
        } else {
            player?.play()
            btnPlays.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_player_pause)
            )
            VideoDetailsAdapter.isCurrentPlaying = true
            getAdapter().notifyDataSetChanged()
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

        supportActionBar?.hide()

        // Orientation logic
        if (orientationMode == "portrait") {
            // orientationMode "portrait" leaves orientation free. Otherwise webcasts and offline
            // playback lock landscape; fullscreen true locks landscape and, with auto-rotation on,
            // switches to the full sensor after 3 seconds; anything else is unspecified.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            when {
                isWebcastEvent || playbackSource == "offline" -> {
                    // Webcast or offline: lock to landscape
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                fullscreen == true -> {
                    // Fullscreen: landscape, released after a delay when auto-rotation is on
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    if (!AppUtils.isAutoRotationOff(this)) {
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
        binding.episodePlayer.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.cardView.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Vertical layout always hidden in fullscreen
        binding.myListScroll.visibility = View.GONE
        binding.progressLabel.visibility = View.GONE

        // Season selector only for grouped content while controls are shown
        seasonSelector.visibility =
            if (content?.isGroup == "1" && !controlsHidden) View.VISIBLE else View.GONE

        // Settings button logic
        btnSetting.visibility = if (isWebcastEvent) View.GONE else View.VISIBLE

        // PIP always visible
        btnPip.visibility = View.VISIBLE

        // isFullscreen is set before the two updates below, which show the audio and CC buttons
        // only in fullscreen.
        isFullscreen = true

        updateAudioTrackVisibility()
        updateSubtitleTracks()

        if (seasonSelector.visibility == View.VISIBLE) {
            updateNavigationButtons()
        }
    }

    /**
     * Starts downloading current video.
     */
    fun startDownload() {
        // Nothing happens without a content URL; the listener is set on the helper first and then
        // passed to showDownloadMenu.
        if (content?.url.isNullOrEmpty()) return

        exoVideoDownloadHelper.listener = VideoDownloadStateListener(this)
        val icon = binding.downloadButton
        val url = content?.url
        val context = exoVideoDownloadHelper.context
        try {
            DownloadHelper2.getDownloadTracker(context)
                .showDownloadMenu(context, icon, Uri.parse(url), exoVideoDownloadHelper.listener)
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
        // Pauses first; the panel's visibility picks the direction: open switches back to
        // vertical, closed opens the horizontal panel, hides the title and back button and scrolls
        // to currentIndex.
        onVideoPaused()
        if (binding.ccSettingsLayout.parentLayout.visibility == View.VISIBLE) {
            // Currently horizontal -> switch to vertical
            binding.ccSettingsLayout.parentLayout.visibility = View.GONE
            playerTitle.visibility = View.VISIBLE
            btBack.visibility = View.VISIBLE

            layoutOrientation = "vertical"
            getAdapter().layoutType = layoutOrientation!!

        } else {
            // Currently vertical -> switch to horizontal
            binding.descriptionRecycler.visibility = View.GONE
            binding.ccSettingsLayout.parentLayout.visibility = View.VISIBLE
            playerTitle.visibility = View.GONE
            btBack.visibility = View.GONE

            layoutOrientation = "horizontal"
            getAdapter().layoutType = layoutOrientation!!
            val currentIndexPos = currentIndex
            binding.ccSettingsLayout.displayCategoryRecyclerview.smoothScrollToPosition(currentIndexPos)
        }
    }
    val requestCode: Int = 0
    var audioLangAdapter: AudioLangAdapter? = null
    /**
     * Reports the watch position. The server report is sent only with a non-zero position while
     * analyticsSent is false; the analytics events after it are logged whenever content is set.
     */
    fun trackVideoStop() {
        val currentPos = player?.currentPosition ?: 0L
        // A null player gives the text "null" and skips the report, as does position 0.
        if (player?.currentPosition.toString().isNotEmpty() &&
            player?.currentPosition.toString() != "null" &&
            player?.currentPosition?.toInt() != 0 && !analyticsSent
        ) {

            viewModel
            val packet =
                AppUtils.getMasterData(this).result?.analyticsMservice

            val tip = prefManager.getPrefData("token")

            val args = content
            val player = player


            val mService = packet.toString()
            val macID = tip
            // Type "1" for webcast events and "2" otherwise; webcasts also report contentUrl and
            // contentTitle as asset id and name.
            val subType = if (eventType == "event" && categoryType == "webcast") "1" else "2"
            var assetDuration = args?.duration
            if (!assetDuration.isNullOrBlank()) assetDuration =
                AppUtils.parseDurationSeconds(assetDuration).toString()

            val eventDuration = player?.contentDuration
            val viewedDuration = player?.currentPosition
            // The first category id, or "0" when there are none.
            val categoryId: String =
                if (!args?.categoryIds.isNullOrEmpty()) args?.categoryIds?.get(0).toString() else "0"
            val assetId: String
            val assetName: String
            if (eventType == "event" && categoryType == "webcast") {
                assetId = contentUrl.toString()
                assetName = contentTitle.toString()
            } else {
                assetId = args?.id.toString()
                assetName = args?.title.toString()
            }
            val userData = AppUtils.getUserData(this)
            val gender = userData.gender
            val networkProvider = DeviceInfo(this).getNetworkInfo1().toString()
            val customerName = userData.fullName
            val userId = userData.id.toString()
            val country = userData.country
            val countryCode = "IN"
            val accessType = args?.contentType


            val videoProgressMap = hashMapOf<String, Any>(
                "c_id" to assetId.toString(),
            )
            videoProgressMap["s_id"] = args?.seasonId.toString()
            // Device and app details sent with each progress report
            val deviceJson = JSONObject()
            // Device JSON with the OS level and empty network fields; a JSONException sends the
            // text "null".
            val dataOnDemand = try {
                deviceJson.put("os_version", Build.VERSION.SDK_INT.toString())
                deviceJson.put("app_version", "26.10.23")
                deviceJson.put("network_type", "")
                deviceJson.put("network_provider", "")
                deviceJson.toString()
            } catch (e: JSONException) {
                "null"
            }
            videoProgressMap["dod"] = dataOnDemand
            videoProgressMap["dd"] = DeviceInfo(this).getHardwareSpecsJsonString()
            videoProgressMap["type"] = subType
            videoProgressMap["content_title"] = assetName
            videoProgressMap["total_duration"] = eventDuration.toString()
            videoProgressMap["pd"] = viewedDuration.toString()
            videoProgressMap["cat_id"] = categoryId
            videoProgressMap["gender"] = gender.toString()
            videoProgressMap["network_provider"] = networkProvider
            videoProgressMap["customer_name"] = customerName.toString()
            videoProgressMap["u_id"] = userId
            videoProgressMap["country"] = country.toString()
            videoProgressMap["country_code"] = countryCode
            videoProgressMap["content_type"] = accessType.toString()

            // Report URL: the analytics service base, then the device segment and the platform
            // value; it is sent from a new main-thread scope with the token as macID.
            val signalUri =
                mService.toUri().buildUpon().appendPath(ApiPathKeys.DEVICE.path)
                    .appendPath(PlatformConfig.platform.value)
            CoroutineScope(Dispatchers.Main).launch { AnalyticsSender(signalUri, macID, videoProgressMap).send() }
        }
        // Log detailed stop event with meta and timing

        val details = content ?: return

        val DataItem = AppUtils.getUserData(this)

        val completedPercent = currentPos
        val durationMillis = AppUtils.parseDurationMillis(details.duration)

        // Example: with a duration of 3,000,000 ms, positions from 2,880,000 ms log video_complete
        // before video_stop. A duration that parses to 0 makes any position count.
        if (completedPercent >= durationMillis - 120_000) {
            logVideoEvent(
                this,
                "video_complete",
                details.id.toString(),
                details.title.toString(),
                DataItem.id.toString()

            )
        }

        logVideoEvent(
            this,
            "video_stop",
            details.id.toString(),
            details.title.toString(),
            videoPosition = AppUtils.formatDurationHms(completedPercent),
            videoDuration = details.duration,
            itemType = details.contentType,
            genre = details.meta?.genre
        )
    }


    /**
     * PRIME content whose entitlement price is below 1 gets the package dialog when logged in and
     * the register sheet otherwise. Other cases open SubscriptionActivity with the bundle below.
     */
    fun openSubscription() {
        val content1 = content
        if (content1?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
            if ((ifAllowedResponse?.result?.price?.toDoubleOrNull()
                    ?: 0.0) < 1.0
            ) {
                if (prefManager.getLogin("login")) {
                    PackageAllowedDialog().show(
                        this, DismissAlertCallback()
                    )
                } else {
                    showHomeSheet()
                }
                return
            }
        }
        val bundle = Bundle().apply {
            // While an entitlement check is pending the response JSON goes along, subscriptionType
            // is true and isFromStacking is left out.
            if (isLoading) {
                putString("data", AppUtils.getGson()?.toJson(ifAllowedResponse))
            }
            // Without a source the screen reports "detailsPage" and "video"; otherwise its source
            // and contentGroupId.
            if (playbackSource.isNullOrEmpty()) {
                putString("from", "detailsPage")
                putString("contentType", "video")
            } else {
                putString("from", playbackSource)
                putString("contentType", contentGroupId)
            }
            putString("content_id", contentId)
            putBoolean("subscriptionType", isLoading)
            if (!isLoading) {
                putBoolean("isFromStacking", true)
            }
        }
        startActivityWithBundle(bundle, SubscriptionActivity::class.java)
    }


    /**
     * While playing, the audio button shows in fullscreen online playback when at least one audio
     * group's first format has a language or label other than C.LANGUAGE_UNDETERMINED. The
     * preferred audio language is applied whether playing or not.
     */
    fun updateAudioTrackVisibility() {
        val player = player ?: return
        if (player.isPlaying) {
            val trackSelector = player.trackSelector as? DefaultTrackSelector ?: return
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
            val audioTrackGroups = mappedTrackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO) ?: return

            val hasMultipleAudioTracks = (0 until audioTrackGroups.length).any { index ->
                val trackGroup = audioTrackGroups[index]
                val format = trackGroup.getFormat(0)
                val language = format.language ?: format.label
                language != null && language != C.LANGUAGE_UNDETERMINED
            }

            audioTrackSelector.visibility =
                if (hasMultipleAudioTracks && isFullscreen && playbackSource != "offline") View.VISIBLE else View.GONE
        }
        setPreferredAudioLanguage(AudioLangAdapter.selectedLanguage)
    }



    /**
     * Logs live_webcast_pause for webcasts or video_pause otherwise, with the position formatted
     * by formatDurationHms, then pauses, shows the play icon and clears the list's playing marker.
     * Only the webcast event is wrapped in a try.
     */
    fun onVideoPaused() {
        if (isWebcastEvent) {
            try {
                // ● LOG REALTIME EVENT TO FIREBASE
                AnalyticsLogger.logEvent(
                    firebaseAnalytics,
                    "live_webcast_pause",
                    position = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                    absoluteSeconds = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            AnalyticsLogger.logEvent(
                firebaseAnalytics,
                "video_pause",
                position = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                absoluteSeconds = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
            )
        }
        player?.pause()
        btnPlays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_play))
        val adapter = getAdapter()
        VideoDetailsAdapter.isCurrentPlaying = false
        adapter.notifyDataSetChanged()
    }



    var layoutControls: LinearLayoutCompat? = null

    /**
     * Builds and starts a stream: releases any player, makes a new one, attaches a side-loaded SRT
     * for non-DASH streams, builds the media item (DASH gets DRM, online DASH a license URL),
     * routes downloaded items through the view model or a download media source, resumes from
     * lastPosition, restores mute, posts DurationUpdater and logs video_start.
     */
    fun playStream(streamUrl: String) {
        // Example: a path ending in manifest.mpd followed by ?t=1 has extension "mpd" and logs
        // "DASH/MPD"; an m3u8 ending logs "HLS/M3U8"; other endings log "UNKNOWN".
        Log.d("VideoStreamUrl", "STREAM_URL contentId=${content?.id}, streamType=${if (streamUrl.substringBefore('?').substringAfterLast('.', "").equals("mpd", ignoreCase = true)) "DASH/MPD" else if (streamUrl.substringBefore('?').substringAfterLast('.', "").equals("m3u8", ignoreCase = true)) "HLS/M3U8" else "UNKNOWN"}, extension=${streamUrl.substringBefore('?').substringAfterLast('.', "")}, isDash=${VideoUtils.isMpdUrl(streamUrl)}, url=$streamUrl")
        controlsHidden = false
        tvTotalDuration.visibility = View.VISIBLE
        // Streams count for the stop report and for STATE_ENDED's non-trailer rules.
        analyticsSent = false
        releasePlayer()

        if (player == null) {
            player = if (VideoUtils.isMpdUrl(streamUrl)) {
                MediaPlayerHelper.createExoPlayer(
                    context = this,
                    playerView = binding.episodePlayer,
                    isDrmNeeded = true
                )
            } else {
                MediaPlayerHelper.createExoPlayer(
                    context = this,
                    playerView = binding.episodePlayer,
                    isDrmNeeded = false
                )
            }
        }

        subtitleConfig = null
        // Subtitles are side-loaded only for non-DASH URLs: the first subtitle entry's srt, or for
        // offline playback the download's srt.
        val srtSource = if (!VideoUtils.isMpdUrl(streamUrl)) {
            if (!content?.subtitle.isNullOrEmpty()) {
                content?.subtitle?.get(0)?.srt
            } else if(playbackSource == "offline" && downloadedVideo?.srt.isNullOrBlank().not()){
                downloadedVideo?.srt
            }else null
        } else null

        srtSource?.trim()?.takeIf { src ->
            // Consistent safety checks for valid subtitle URL
            src.isNotEmpty() && !src.equals("null", ignoreCase = true)
        }?.let { validSrt ->
            subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(validSrt))
                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
        }?:run {
            // Offline playback with no subtitle hides the CC button.
            if (playbackSource == "offline"){
                btnCC.visibility = View.GONE
            }
        }


        val subtitleView = binding.episodePlayer.subtitleView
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
        // Online, the player built above is released and replaced by a SimpleExoPlayer with a new
        // DefaultTrackSelector, which the quality, subtitle and audio code read.
        if(playbackSource != "offline"){
             // Initialize trackSelector
            val trackSelector = DefaultTrackSelector(this)
            player?.release()
            player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
            binding.episodePlayer.player = player
        }


        player?.addListener(VideoOrientationListener(this))


         val downloadTracker = DownloadHelper2.getDownloadTracker(this)


         // downloadRequest is the tracker's request for this URI, null when it has none; it
         // decides the downloaded branches below.
         val downloadRequest = downloadTracker.getDownloadRequest(MediaItem.fromUri(streamUrl).localConfiguration?.uri)
         val meta = MediaMetadata.Builder()
             .setTitle(content?.title)
             .setDescription(content?.des)
             .build()

        mediaItem = when {
            VideoUtils.isMpdUrl(streamUrl) && subtitleConfig != null -> {
                // Downloaded DASH items get a DRM configuration without a license URI; online ones
                // get buildDrmLicenseUrl's URL, which also replaces drmToken.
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


        // For downloaded DASH the player gets no item here; loadDownloadedVideos receives the
        // request, by season for groups or "Video" for single items. Downloaded non-DASH content
        // plays from a media source built from the request.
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
            player?.setMediaItem(mediaItem!!)
        }
        player?.prepare()
        binding.episodePlayer.player = player
        player?.playWhenReady = true
        player?.addListener(playerListener)
        player?.seekTo(player!!.currentPosition)
        player?.apply {
            // Local parser: blank gives 0, a plain number is taken as milliseconds, and "m:s" or
            // "h:m:s" is converted. Example: "01:30:00" gives 5,400,000 and "45" gives 45. Parts
            // that are not numbers are dropped before the parts are counted.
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

            if (durationMs > 0) {
                // Resumes only below 95% of the duration. Example: a duration of 5,400,000 ms
                // gives a limit of 5,130,000, so a saved 6,000,000 is skipped. A duration of 0
                // skips the resume seek.
                if (currentPos + resumePosition < (durationMs * 0.95).toLong()) {
                    apply { seekTo(currentPos + resumePosition) }
                } else {
                    Log.d("Player", "Seek skipped: already past 95% of content.")
                }
            }
        }

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (unMuteButton.visibility == View.VISIBLE) {
            player?.audioComponent?.volume = 5f
        } else {
            player?.audioComponent?.volume = 0f
        }
         // DurationUpdater is posted at once and replaces the pendingRunnable reference.
         handler.postDelayed(DurationUpdater(this@VideoDetailsActivity).also { updater ->
            pendingRunnable = updater
        }, 0)
        // The player is not playing yet, so togglePlayPause starts it.
        togglePlayPause()
        setupVolumeControls()
        val adapter = getAdapter()
        // The adapter marks the item with this id as playing.
        VideoDetailsAdapter.currentPlayingId = content?.id.toString()
        adapter.notifyDataSetChanged()
        try {
            if (content != null) {
                // video_start and the content summary are logged only for content with a non-blank
                // title.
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
