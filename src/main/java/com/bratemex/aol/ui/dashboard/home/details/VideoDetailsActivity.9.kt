package com.bratemex.aol.ui.dashboard.home.details

import android.app.PictureInPictureParams
import android.content.Intent
import android.media.AudioManager
import android.util.Rational
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.analytics.ShareChooser
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.AppUtils
import download.StateListener
import app.download2.AolManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.details.SubtitleLoader
import app.dialog2.VideoTabSwitcher
import app.dashboard.coroutines.VideoDetailsLookupJob
import xm.ContentView

/**
 * Detail and player screen. Every tappable view routes through onClick, and this class also
 * receives download state and log callbacks.
 */
class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView,
    StateListener, AolManager.LogListener {
    private lateinit var prefManager: PrefManager

    private var downloadedVideosDao: DownloadedVideosDao? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var playerController: ExoPlayer? = null

    private lateinit var btBack: AppCompatImageView
    private lateinit var btnPlays: AppCompatImageView
    private lateinit var replayButton: AppCompatImageView
    /**
     * Indexes downloadList during offline playback and the adapter items otherwise.
     */
    private var currentIndex: Int = 0
    private var audioManager: AudioManager? = null
    private var awaitingResult = false
    private lateinit var btnNext: AppCompatImageView
    private lateinit var btnPrev: AppCompatImageView
    private lateinit var timeBar: DefaultTimeBar
    private lateinit var audioTrackSelector: AppCompatImageView
    private lateinit var ivForward: AppCompatImageView
    private lateinit var playerTitle: NormalTextView
    private var listAdapter: VideoTabSwitcher? = null
    override val layoutId: Int = R.layout.activity_video_details
    override val analyticsKey: String = ""
    private var mediaItem: MediaItem? = null
    private lateinit var btnCC: AppCompatImageView
    private lateinit var ivForwardBack: AppCompatImageView

    private lateinit var btnSetting: AppCompatImageView
    private lateinit var unMuteButton: AppCompatImageView
    private lateinit var muteButton: AppCompatImageView
    private var lastPosition: Long = 0
    private lateinit var btnPip: AppCompatImageView
    private var isFullscreen: Boolean = false
    private var stringURL: String? = null

    private var drm: String? = null

    private lateinit var exoVolumeProgress: SeekBar
    /**
     * Compared against "shareUrl" and "offline" to pick back and previous-item behaviour.
     */
    private var playbackSource: String? = null

    private var drmToken: String? = null
    private var drmKeyId: String? = null
    private lateinit var btnFullScreen: AppCompatImageView
    private var closePopupButton: AppCompatImageView? = null
    private var pendingTitle: String? = null
    private var contentTitle: String? = null
    private var layoutOrientation: String? = null

    private var downloadList: ArrayList<DownloadedVideo>? = null
    private var contentGroupId: String? = null
    private var episodeNumber: Int? = null
    private var eventType: String? = null
    private var categoryType: String? = null
    private var content: Content? = null
    private var downloadedVideo: DownloadedVideo? = null
    private var contentUrl2: String? = null

    /**
     * Compared against 1 and 2 in the watchlist rules, and passed as the position argument to
     * playVideo.
     */
    internal var accessState = 1

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        val clickedId = view?.id

        when (clickedId) {
            R.id.share -> {
                // The flag is set before the chooser opens, so repeated taps cannot stack a second
                // share sheet. Playback is paused while the chooser is in front.
                if (!awaitingResult) {
                    awaitingResult = true
                    onVideoPaused()
                    val message = buildString {
                        append(" on ")
                        append(getString(R.string.app_name))
                        append("  App ")
                    }
                    val title = content?.title.toString()
                    val shareUrl = if (content?.isGroup() == "1") {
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

                    // The extras go to ShareChooser alongside the share intent. Fields of a
                    // missing content are passed as null.
                    startActivityForResult(
                        ShareChooser.createShareIntent(
                            context = this,
                            originalIntent = sendIntent,
                            shareTitle = getString(R.string.send_to),
                            extras = mapOf(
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
            // Branch order matters. Entry from a share link always opens the dashboard, even in
            // fullscreen. Offline and event playback close outright from fullscreen. Any other
            // fullscreen playback only leaves fullscreen, and the activity closes only when it is
            // not fullscreen.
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
            // The PRIME rules run first: accessState 2 asks for a purchase and 1 toggles the
            // watchlist. Other PRIME states fall through to the subscriber check. Logged-in users
            // without a subscription get the purchase dialog, and logged-out users get the home
            // sheet.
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
                    // episodeNumber doubles as the watchlist flag here: 1 means added and 0 means
                    // removed. A null or 0 value becomes 1 and 1 becomes 0, so the first tap on
                    // fresh content always sends an add.
                    episodeNumber = if (episodeNumber == 1) 0 else 1
                    showProgressDialog()
                    // An analytics failure is only printed, so the watchlist request below is
                    // still sent.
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
                    // Launched in the view model's scope, so the request is tied to the view model
                    // rather than to this activity instance.
                    viewModel.viewModelScope.launch {
                        VideoDetailsLookupJob(
                            viewModel,
                            this@VideoDetailsActivity,
                            content?.isGroup(),
                            watchList,
                            prefManager.getPrefData("token"),
                            AppUtils.getUserData(this@VideoDetailsActivity).id,
                            content?.seasonId,
                            episodeNumber,
                            content?.id
                        )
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
                            content?.isGroup(),
                            watchlist,
                            prefManager.getPrefData("token"),
                            AppUtils.getUserData(this@VideoDetailsActivity).id,
                            content?.seasonId,
                            episodeNumber,
                            content?.id
                        )
                    }
                } else if (prefManager.getLogin("login")) {
                    showPurchaseDialog("watchlist")
                } else {
                    showHomeSheet()
                }
            }
            R.id.trailerLayout -> {
                // Plays only when content is loaded and contentUrl2 is non-blank. contentUrl2 is
                // passed as the thumbnail.
                if (content != null && !contentUrl2.isNullOrBlank()) {
                    playVideo(
                        position = accessState,
                        streamUrl = content?.url.toString(),
                        thumbnail = contentUrl2.toString(),
                        isTrailer = true
                    )
                }
            }
            R.id.replayButton -> {
                // The stored position is cleared before the replay starts.
                lastPosition = 0
                // This local shadows the stringURL field, so the field keeps its value.
                val stringURL = downloadedVideo?.url.toString()
                playVideo(
                    position = accessState,
                    streamUrl = stringURL,
                    thumbnail = "",
                    isTrailer = false
                )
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

                if (playbackSource == "offline") {
                    // Step back only while a previous downloaded video exists
                    if (!downloadList.isNullOrEmpty() && currentIndex < downloadList!!.size && currentIndex > 0) {
                        currentIndex = (currentIndex - 1)
                        // downloadedVideo is replaced before playVideo, so the URL read below
                        // belongs to the new index.
                        downloadedVideo = downloadList?.get(currentIndex)

                        btnPrev.visibility = View.VISIBLE
                        btnNext.visibility = View.VISIBLE
                        // Both buttons are shown first, then updateNavigationButtons sets their
                        // final state for the new index.
                        updateNavigationButtons()

                        // Start playback
                        val stringURL = downloadedVideo?.url.toString()
                        playVideo(
                            position = accessState,
                            streamUrl = stringURL,
                            thumbnail = "",
                            isTrailer = false
                        )
                        bindContent(content)
                    }
                } else {
                    val items = adapter.snapshot().items

                    // The same bound as the offline path, here applied to the adapter's current
                    // snapshot. At the first item the tap does nothing.
                    if (currentIndex < items.size && currentIndex > 0) {
                        currentIndex -= 1

                        // Both buttons are disabled before loadContent, so further taps cannot
                        // move currentIndex again while the selected item loads.
                        btnNext.isEnabled = false
                        btnPrev.isEnabled = false

                        // content is switched before loading, so later handlers such as share and
                        // watchlist act on the newly selected item.
                        content = items[currentIndex]
                        val selectedContent = items[currentIndex]
                        selectedContent.seasonId

                        // Load selected content
                        loadContent(
                            selectedContent.id,
                            selectedContent.isGroup(),
                            false
                        )
                    }
                }
            }
            R.id.btnNext -> {
                AppUtils.pulseView(btnNext)
                playNextEpisode()
            }
            R.id.muteButton -> {
                playerController?.audioComponent?.volume = 5f // Unmute the player
                val maxVolume =
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100

                exoVolumeProgress.progress = 5
                exoVolumeProgress.max = maxVolume
                unMuteButton.visibility = View.VISIBLE
                muteButton.visibility = View.INVISIBLE
            }
            R.id.unMuteButton -> {
                playerController?.audioComponent?.volume = 0f  // Mute the player
                val maxVolume =
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
                // Set the SeekBar's progress to 0 (muted state)
                exoVolumeProgress.progress = 0
                exoVolumeProgress.max = maxVolume
                unMuteButton.visibility = View.INVISIBLE
                muteButton.visibility = View.VISIBLE
            }
            R.id.seeAll -> {
                // Logged-out users get the home sheet first. Paid OTT content needs user_subscribe
                // "1" before the description opens.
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
                // DownloadStatusCoroutine on the main thread. A null DAO gives a null savedVideo.
                GlobalScope.launch(Dispatchers.IO) {

                    val savedVideo =
                        downloadedVideosDao?.getSingleDownloadedVideoByContentId(content?.id)

                    withContext(Dispatchers.Main) {
                        DownloadStatusCoroutine(
                            savedVideo,
                            this@VideoDetailsActivity
                        )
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
            R.id.subscribeNowButton -> {
                sendPrimeViewEvent()
                openSubscription()
            }
            R.id.seasonSelector -> {
                toggleLayoutOrientation()
            }
            R.id.seasonSelectorClose -> {
                // Closing the season selector restores the vertical layout for the adapter, brings
                // back the title and back button, and resumes playback.
                layoutOrientation = "vertical"
                adapter.layoutType = layoutOrientation
                getBinding().ccSettingsLayout.closeImage.visibility = View.GONE
                playerTitle.visibility = View.VISIBLE
                btBack.visibility = View.VISIBLE
                resumePlayback()
            }
            R.id.audioTrackSelector -> {
                AppUtils.pulseView(audioTrackSelector)
                getBinding().seasonSelectorLayout.settingSelectionLinearlayout.visibility = View.GONE
                getBinding().ccSettingsLayout.closeImage.visibility = View.GONE
                // The audio-track and subtitle pickers share one panel. A second tap on either
                // button closes it, and the settings panel is hidden first so only one popup is
                // open.
                if (getBinding().addToListButton.ccSelectionLinearlayout.isVisible) {
                    getBinding().addToListButton.ccSelectionLinearlayout.visibility = View.GONE
                } else {
                    loadAudioTracks()
                }
            }
            R.id.btnCC -> {
                AppUtils.pulseView(btnCC)
                getBinding().seasonSelectorLayout.settingSelectionLinearlayout.visibility = View.GONE
                getBinding().ccSettingsLayout.closeImage.visibility = View.GONE
                if (getBinding().addToListButton.ccSelectionLinearlayout.isVisible) {
                    getBinding().addToListButton.ccSelectionLinearlayout.visibility = View.GONE
                } else {
                    GlobalScope.launch { SubtitleLoader(this@VideoDetailsActivity) }
                }
            }
            R.id.btnSetting -> {
                AppUtils.pulseView(btnSetting)
                getBinding().addToListButton.ccSelectionLinearlayout.visibility = View.GONE
                getBinding().ccSettingsLayout.closeImage.visibility = View.GONE
                observeViewModel2()
                // Tapping settings toggles its panel, after the subtitle panel has been closed.
                if (getBinding().seasonSelectorLayout.settingSelectionLinearlayout.isVisible) {
                    getBinding().seasonSelectorLayout.settingSelectionLinearlayout.visibility = View.GONE
                } else {
                    getBinding().seasonSelectorLayout.settingSelectionLinearlayout.visibility = View.VISIBLE
                }
            }
            R.id.closePopup -> {
                getBinding().addToListButton.ccSelectionLinearlayout.visibility = View.GONE
            }
            R.id.btnPip -> {
                AppUtils.pulseView(btnPip)
                btnCC.visibility = View.GONE
                btnSetting.visibility = View.GONE
                getBinding().addToListButton.ccSelectionLinearlayout.visibility = View.GONE
                getBinding().seasonSelectorLayout.settingSelectionLinearlayout.visibility = View.GONE
                getBinding().ccSettingsLayout.closeImage.visibility = View.GONE
                // The overlays and popups are hidden before entering picture-in-picture so they do
                // not show in the small 16:9 window.
                val aspectRatio = Rational(16, 9)
                val pipParams = PictureInPictureParams.Builder()
                    .setAspectRatio(aspectRatio)
                    .build()
                enterPictureInPictureMode(pipParams)
                // The player controller is hidden after the switch, so only video shows in
                // picture-in-picture.
                getBinding().episodePlayer.hideController()
            }
            R.id.btnFullScreen -> {
                AppUtils.pulseView(btnFullScreen)
                exitFullscreen(true)
            }
        }
    }
}
