package com.bratemex.aol.ui.dashboard.home.details

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.ActionRunnable
import com.bratemex.aol.utils.AppUtils
import app.alert.ContentAlertDialog
import app.databinding.MainContentBinding
import app.details.ContentChildHelper
import app.details.VideoAudioFocusListener
import app.dialog2.VideoTabSwitcher
import download.StateListener
import app.download2.AolManager
import app.ui.settings.SubtitleAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xm.ContentView

class VideoDetailsActivity : BaseActivity2(), ContentView, AolManager.LogListener,
    StateListener, View.OnClickListener {

    lateinit var prefManager: PrefManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var content: Content? = null
    private lateinit var adHelper: VideoAudioFocusListener
    private var player: ExoPlayer? = null
    lateinit var backFrameLayout: LinearLayoutCompat
    private var isFullscreen = false
    private var isLoading = false
    private val handler = Handler()
    private var awaitingResult: Boolean = false
    var currentIndex = 0
    private var pendingTitle: String? = null
    private var episodeNumber: Int? = null
    var accessState = 0
    private var contentTitle: String? = null
    private var contentId: String? = null
    private var contentUrl2: String? = null
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var btnForwardBack: AppCompatImageView
    private lateinit var seasonSelector: AppCompatImageView
    lateinit var exoVolumeProgress: SeekBar
    lateinit var muteButton: AppCompatImageView
    lateinit var unMuteButton: AppCompatImageView
    lateinit var tvTotalDuration: AppCompatTextView
    private lateinit var listAdapter: VideoTabSwitcher

    private lateinit var btnSetting: AppCompatImageView
    private lateinit var btnBack: AppCompatImageView

    private lateinit var downloadedVideosDao: DownloadedVideosDao
    private lateinit var audioTrackSelector: AppCompatImageView
    private lateinit var btnCC: AppCompatImageView

    private var lastPosition = 0L
    private val availableFormats = mutableListOf<Format>()
    private var mediaItem: MediaItem? = null
    private var playbackSource: String? = null
    private var subtitleConfig: MediaItem.SubtitleConfiguration? = null
    private var subtitlesDisabled = false
    private var audioManager: AudioManager? = null
    private var drmKeyId: String? = null
    private var layoutOrientation: String? = null
    private var likedFlagSecondary: Int? = null
    private var likeState: Int? = null
    private var dislikeCount: Int? = null
    lateinit var binding5: MainContentBinding
    /**
     * Rebuilds availableFormats from scratch on every call. Only a DefaultTrackSelector exposes
     * mapped track info. Without it the list stays empty and neither btnCC nor the track
     * parameters are touched.
     */
    private fun updateSubtitleTracks() {
        val mappedTrackInfo = player?.trackSelector
            ?.let { it as? DefaultTrackSelector }
            ?.currentMappedTrackInfo
        availableFormats.clear()

        if (mappedTrackInfo != null) {
            // Collect the matching renderer indices
            val textRendererIndices = (0 until mappedTrackInfo.rendererCount).filter { i ->
                hasRendererOfType(mappedTrackInfo, i, true)
            }

            // availableFormats keeps growing across text renderers, so the check below also counts
            // formats from earlier renderers.
            for (rendererIndex in textRendererIndices) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                val formats = collectFormats(trackGroups)
                availableFormats.addAll(formats)

                // The CC button can only appear in fullscreen during non-offline playback. Every
                // branch still applies the same text-track parameters; only btnCC visibility
                // differs.
                if (availableFormats.isNotEmpty() && isFullscreen && playbackSource != "offline") {
                    var hasValidSubtitle = false

                    for (i in availableFormats.indices) {
                        // Falls back to the label when a format has no language tag.
                        val language = availableFormats[i].language
                            ?: availableFormats[i].label?.toString()

                        // "und" is the undetermined-language code, so such a track does not count
                        // as a choosable subtitle.
                        if (!language.isNullOrEmpty() && language != "und") {
                            btnCC.visibility = View.VISIBLE
                            player?.let { player ->
                                val parameters = player.trackSelectionParameters.buildUpon()
                                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitlesDisabled)
                                if (!subtitlesDisabled) {
                                    val selectedSubtitle = SubtitleAdapter.selectedSubtitle
                                    parameters.setPreferredTextLanguages(selectedSubtitle)
                                }
                                player.trackSelectionParameters = parameters.build()
                            }
                            hasValidSubtitle = true
                            // One usable language is enough to show the button, so the scan stops
                            // here.
                            break
                        }
                    }

                    if (!hasValidSubtitle) {
                        btnCC.visibility = View.GONE
                        player?.let { player ->
                            val parameters = player.trackSelectionParameters.buildUpon()
                                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitlesDisabled)
                            if (!subtitlesDisabled) {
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
                        if (!subtitlesDisabled) {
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
     * The request goes out only when likeState differs from likedFlagSecondary, and two nulls
     * count as unchanged. likedFlagSecondary is not updated here, so a second call with the same
     * state sends again.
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
     * The isLoading parameter shadows the field of the same name and is passed straight to the
     * view model.
     */
    private fun loadUserContent(url: String, contentType: String, isLoading: Boolean) {
        val url2 = AppUtils.masterData(this).result?.contentData.toString()
        viewModel.fetchContentUserData(
            isLoading,
            contentType,
            this@VideoDetailsActivity,
            prefManager.getPrefData("token"),
            AppUtils.userData(this).id,
            url,
            url2
        )
        // Navigation buttons are refreshed only for logged-in users, and right after the request
        // call, not from its result.
        if (prefManager.getLogin("login"))
            updateNavigationButtons()
    }

    /**
     * The continue-watching entry is removed first. The activity closes only when the dialog is
     * dismissed.
     */
    override fun onClearContinueWatching() {
        viewModel.makeDeleteContentWatchingApi(
            AppUtils.masterData(this).result?.clearContinueWatching.toString(), prefManager.getPrefData("token"), contentId, AppUtils.userData(this).id.toString(), ApiPathKeys.VIDEO()
        )
        ContentAlertDialog(this).showDialog(object : ContentAlertDialog.DismissCallback {
            override fun onDismiss() {
                finish()
                Log.d("ContentNotFound", "Dialog dismissed")
            }
        })
    }

    private fun setupVolumeControls() {
        // With no AudioManager, both max and current volume fall back to 100.
        val maxVolume = audioManager?.getStreamMaxVolume(C.STREAM_TYPE_MUSIC) ?: 100
        val currentVolume = audioManager?.getStreamVolume(C.STREAM_TYPE_MUSIC) ?: 100
        exoVolumeProgress.progress = currentVolume
        exoVolumeProgress.max = maxVolume
        // The listener is attached after the initial progress is set, so that first sync does not
        // write back to the stream volume.
        exoVolumeProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so any later programmatic progress change also sets the
                // system volume. Flag 0 shows no system volume UI.
                audioManager?.setStreamVolume(C.STREAM_TYPE_MUSIC, seekBar?.progress!!, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                audioManager?.setStreamVolume(C.STREAM_TYPE_MUSIC, seekBar.progress, 0)
                val volume = audioManager?.getStreamVolume(C.STREAM_TYPE_MUSIC) ?: 100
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
     * An empty or null id means the content was not found. The entry is cleared from continue
     * watching, a dialog closes the screen, and nothing is played.
     */
    override fun onContentLoaded(content: Content?) {
        hideProgressDialog()

        if (content?.id.isNullOrEmpty()) {
            viewModel.makeDeleteContentWatchingApi(
                AppUtils.masterData(this).result?.clearContinueWatching.toString(), prefManager.getPrefData("token"), contentId, AppUtils.userData(this).id.toString(), ApiPathKeys.VIDEO()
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
            // drmKeyId holds the last id a view_item event was logged for, so reloading the same
            // content does not log it twice. It is set only after logging succeeds, so a failure
            // is retried on the next load.
            if (this.drmKeyId != contentId) {
                try {
                    val user = AppUtils.userData(this)

                    val data = mapOf(
                        "content_name" to (content?.title ?: content?.seasonTitle),
                        "content_type" to content?.contentType,
                        "content_category" to run {
                            // content_category is the first non-empty of: the trimmed genre names
                            // joined with ", ", then meta.genre, then categoryType; otherwise
                            // null. For example, genres " Drama " and "Comedy" give "Drama,
                            // Comedy".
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
        contentUrl2 = content?.trailerUrl
        when {
            // CASE 1: Group content
            content?.isGroup == "1" -> {
                // Group content starts at index 0 with prev/next hidden; updateNavigationButtons
                // decides whether they show again.
                currentIndex = 0
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.GONE
                binding.detailsLayout.visibility = View.VISIBLE
                binding.ccSettingsLayout.ccSettingsLayout.visibility = View.VISIBLE
                binding.progressLabel.visibility = View.GONE

                // If there are no seasons, or the first season has no episodes, all season and
                // episode UI is hidden.
                if (content.groupInfo?.child.isNullOrEmpty()
                    || ContentChildHelper.getChildItem(content, 0)?.episodeArrays.isNullOrEmpty()) {
                    // CASE 1.2: Has season but no episodes
                    seasonSelector.visibility = View.GONE
                    binding.detailsLayout.visibility = View.GONE
                    binding.ccSettingsLayout.ccSettingsLayout.visibility = View.GONE
                    binding.seasonLabel.visibility = View.GONE
                    binding.descriptionRecycler.visibility = View.GONE
                    binding.ccSettingsLayout.scrollViewAction.visibility = View.GONE
                    binding.scrollActionText.visibility = View.GONE
                } else {
                    binding.seasonLabel.visibility = View.VISIBLE
                    binding.detailsLayout.visibility = View.VISIBLE
                    binding.ccSettingsLayout.ccSettingsLayout.visibility = View.VISIBLE

                    val vm = this.viewModel
                    val seasonId = content.seasonId

                    // safely find the season (or null)
                    val selectedSeason = content.groupInfo?.child?.firstOrNull { it?.id == seasonId }

                    // The season matching seasonId is moved to index 0 so the spinners open on it.
                    // If none matches, the order is unchanged and the spinners are not set up.
                    if (selectedSeason != null) {
                        val currentList = content.groupInfo?.child?.toMutableList() ?: mutableListOf()

                        // Remove the selected season
                        currentList.remove(selectedSeason)

                        // Insert it at the top (index 0)
                        currentList.add(0, selectedSeason)

                        // The reordered list replaces groupInfo.child in place, so later
                        // getChildItem lookups by index see the new order.
                        content.groupInfo?.child = currentList
                        if (!content.groupInfo?.child.isNullOrEmpty()) {
                            // Build season names
                            val seasonNames = Array(content.groupInfo?.child?.size!!) { index -> ContentChildHelper.getChildItem(content, index)?.title }
                            (vm.getViewRef() as ContentView?)?.setupSeasonSpinners(seasonNames, content)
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
                binding.ccSettingsLayout.ccSettingsLayout.visibility = View.GONE
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.GONE
                binding.progressLabel.visibility = View.VISIBLE
                binding.seasonLabel.visibility = View.GONE
                // Non-group content is bound directly at position 0, 0.
                bindContent(content, 0, 0)
            }
        }

        val pManager = prefManager
        // A logged-in user with a PRIME package waits for checkIfAllowed before anything plays.
        // All other cases play at once with the current accessState.
        if (pManager.getLogin("login") && content?.packageMode != null) {
            if (content.packageMode.toString().equals("PRIME", true)) {
                isLoading = true
                viewModel.checkIfAllowed(
                    this@VideoDetailsActivity, AppUtils.masterData(this).result?.deviceIfallowedSms.toString(), prefManager.getPrefData("token").toString(), AppUtils.userData(this).id.toString(), content.id.toString(), AppUtils.countryData(this).countryCode
                )
            } else {
                // Package is not Prime, normal playback
                isLoading = false
                prepareContent(content)
                val videoUrl = content?.url.toString()
                playVideo(accessState, videoUrl, contentUrl2.toString(), false)
            }
        } else {
            // User not logged in or no package info
            isLoading = false
            prepareContent(content)
            val videoUrl = content?.url.toString()
            playVideo(accessState, videoUrl, contentUrl2.toString(), false)
        }

        // The type video list is fetched on IO whichever playback path was taken.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchTypeVideoList()
        }

        // ActionRunnable runs on the main thread 3 seconds after every load, including the PRIME
        // path that is still waiting for its check.
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 0), 3000L)

    }



}
