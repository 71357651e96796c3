package com.bratemex.aol.ui.dashboard.home.details

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import api.appendKeyPath
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.AudioTrackLoader
import app.details.AudioTrackListLoader
import details.ScreenOffReceiver
import app.details.SeeMoreClickListener
import app.details.ToggleLineCountLayoutListener
import app.details.VideoDialogCallback
import app.details.VideoDismissCallback
import app.details.VideoDownloadStateLoader
import app.dialog2.PackageAllowedDialog
import app.dialog2.SubscribeNowDialog
import app.dialog2.VideoTabSwitcher
import download.StateListener
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.MediaManager
import app.download2.VideoUtils
import app.network.PlatformConfig
import player2.MediaPlayerHelper
import app.dashboard.coroutines.VideoStreamLookup
import thumb.findThumbUrl
import views.ContentView

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener,
    MediaManager.LogListener {

    private var content: Content? = null
    private var contentUrl2: String? = null
    private var player: ExoPlayer? = null
    private lateinit var tvTotalDuration: AppCompatTextView
    private var dislikeCount: Int? = null
    private var likeCount: Int? = null
    private var likeState: Int? = null
    private var isPlayingContent = false
    private var currentDurationText: AppCompatTextView? = null
    private var listAdapter: VideoTabSwitcher? = null
    private var closePopupButton: AppCompatImageView? = null
    private var btnCC: AppCompatImageView? = null
    private var awaitingResult = false
    private var btnSetting: AppCompatImageView? = null
    private var btnPip: AppCompatImageView? = null
    private var accessState = 0
    private var isLoading = false
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var playerTitle: NormalTextView
    private var downloadedVideo: DownloadedVideo? = null
    private lateinit var prefManager: PrefManager
    private var playbackSource: String? = null
    private var controlsBar: LinearLayoutCompat? = null
    private var isPurchaseRequested = false
    private var screenOffReceiver: ScreenOffReceiver? = null
    private var lastPosition: Long = 0
    private var ifAllowedResponse: IfAllowedResponse? = null

    fun playVideo(fPrime: Int, url: String, newUrl: String, isDownloaded: Boolean) {
        try {
            // With fPrime 2 and content already playing, the current player is kept. Every other
            // call releases it first, and the null check below then builds a new one.
            if (fPrime == 2 && isPlayingContent) {
            } else {
                releasePlayer()
            }
            binding.episodePlayer.visibility = View.VISIBLE
            if (player == null) {
                // A player is built only when none exists. An MPD url gets the player created with
                // true, any other url the one created with false.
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
                // Branches are checked in order: logged-in subscribers, then logged-in users
                // without the "1" flag, then guests. Guests and downloaded items always play
                // newUrl directly, and only the other paths fetch a stream url from url.
                if (prefManager.getLogin("login") && prefManager.getPrefData(
                        "user_subscribe") == "1") {
                    // PRIME with fPrime 1 hides the prime overlay and banner before the lookup.
                    // fPrime 0, 2 or 3 plays newUrl as is, and any other fPrime on PRIME content
                    // falls to the last branch.
                    if (content?.packageMode.equals("PRIME", ignoreCase = true) && fPrime == 1)  {
                        binding.shareBinding.primeLayout.visibility = View.GONE
                        binding.playerBanner.visibility = View.GONE
                        requestStreamUrl(url)
                    } else if (content?.packageMode.equals("PRIME", ignoreCase = true) && (fPrime == 0 || fPrime == 2 || fPrime == 3)) {
                        startPlayback(newUrl)
                    } else {
                        requestStreamUrl(url)
                    }
                } else if (prefManager.getLogin("login")) {
                    if (content?.packageMode.equals("PRIME", ignoreCase = true) && fPrime == 1)  {
                        binding.shareBinding.primeLayout.visibility = View.GONE
                        binding.playerBanner.visibility = View.GONE
                        requestStreamUrl(url)
                    } else if (content?.packageMode.equals("PRIME", ignoreCase = true) && (fPrime == 0 || fPrime == 2 || fPrime == 3)) {
                        startPlayback(newUrl)
                    } else {
                        // For a logged-in non-subscriber and non-PRIME content, paid content plays
                        // newUrl and everything else goes through the stream lookup.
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

    fun setupDescriptionToggle() {
        val contentProgressText = binding.contentProgressText
        val seeAllText = binding.seeAllText

        // maxLines is set before it is read, so the layout listener and the click listener share
        // the same collapsed count of 2.
        contentProgressText.maxLines = 2
        seeAllText.text = getString(com.bratemex.aol.R.string.see_more)
        val collapsedLines = contentProgressText.maxLines
        contentProgressText.viewTreeObserver.addOnGlobalLayoutListener(
            ToggleLineCountLayoutListener(binding, collapsedLines))
        seeAllText.setOnClickListener(SeeMoreClickListener(binding, collapsedLines, this))
    }

    fun bindContent(content: Content?) {
        // Offline binding reads downloadedVideo, not the content argument. It skips the image,
        // description, like and prime sections.
        if (!playbackSource.isNullOrBlank() && playbackSource == "offline") {
            playerTitle.text = downloadedVideo?.title
            if (!downloadedVideo?.is_group.isNullOrBlank()) {
                // For grouped downloads the title wins over seasonTitle, and a whitespace-only
                // value hides the label. When both are empty, subscribeText keeps its previous
                // state.
                if (downloadedVideo?.is_group == "1") {
                    if (!downloadedVideo?.title.isNullOrEmpty()) {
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
            AppUtils.loadImage(this, imageUrl, binding.playerBanner, "")
            binding.ccSettingsLayout.titleText.text = content?.title
            playerTitle.text = content?.title

            if (content != null && content.isGroup == "1") {
                // When a grouped item has no seasonTitle, neither subscribeText nor
                // contentProgressText is touched.
                if (!content.seasonTitle.isNullOrEmpty())  {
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
                // The parsed duration is shown as whole minutes, e.g. 42 gives "42 m".
                binding.durationText.text = String.format(Locale.getDefault(), "%d m",
                    AppUtils.parseDurationMinutes(content?.duration))
            }
            tvTotalDuration.text = content?.duration
            // A non-empty contentUrl2 shows the trailer layout and hides the prime overlay, banner
            // and total duration, whatever the login or access state.
            if (contentUrl2 != null && contentUrl2!!.length > 0) {
                binding.trailerLayout.visibility = View.VISIBLE
                binding.shareBinding.primeLayout.visibility = View.GONE
                binding.playerBanner.visibility = View.GONE
                tvTotalDuration.visibility = View.GONE
            } else {
                tvTotalDuration.visibility = View.VISIBLE
                binding.trailerLayout.visibility = View.GONE
                // The prime checks use the screen's current content, the paid check the bound one
                if (prefManager.getLogin("login") && this.content?.packageMode.equals("PRIME", ignoreCase = true) && accessState == 2)  {
                    binding.shareBinding.primeLayout.visibility = View.VISIBLE
                    binding.playerBanner.visibility = View.VISIBLE
                    binding.shareBinding.primeMessage.text =
                        resources.getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                    binding.shareBinding.purchaseNowText.text =
                        resources.getString(com.bratemex.aol.R.string.purchase_now)
                }else if(prefManager.getLogin("login") && this.content?.packageMode.equals("PRIME", ignoreCase = true) && accessState == 0){
                    binding.shareBinding.primeLayout.visibility = View.VISIBLE
                    binding.playerBanner.visibility = View.VISIBLE
                    binding.shareBinding.primeMessage.text =
                        getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                    binding.shareBinding.purchaseNowText.text =
                        resources.getString(com.bratemex.aol.R.string.purchase_now)
                }else if(!prefManager.getLogin("login")){
                    binding.shareBinding.primeLayout.visibility = View.VISIBLE
                    binding.playerBanner.visibility = View.VISIBLE
                    if(this.content?.packageMode.equals("PRIME", ignoreCase = true)){
                        binding.shareBinding.primeMessage.text =
                            resources.getString(com.bratemex.aol.R.string.this_is_a_prime_content)
                        binding.shareBinding.purchaseNowText.text =
                            resources.getString(com.bratemex.aol.R.string.purchase_now)
                    }
                    showHomeSheet()
                }else if(prefData == "0" || prefData == ""){
                    if(content?.accessType == "paid"){
                        binding.shareBinding.primeLayout.visibility = View.VISIBLE
                        binding.playerBanner.visibility = View.VISIBLE
                    }else{
                        binding.shareBinding.primeLayout.visibility = View.GONE
                        binding.playerBanner.visibility = View.GONE
                    }
                }
            }
            // Downloads are offered unless downloadExpiry is exactly "0", ignoring case. Null or
            // empty still shows the button.
            if (content?.downloadExpiry.isNullOrEmpty() || !content?.downloadExpiry.equals("0", ignoreCase = true)) {
                binding.downloadLinearLayout.visibility = View.VISIBLE
            } else {
                binding.downloadLinearLayout.visibility = View.GONE
            }
            // Download state is loaded off the main thread, and only for online content.
            CoroutineScope(Dispatchers.IO).launch(
                block = VideoDownloadStateLoader(this@VideoDetailsActivity))
        }
    }

    /**
     * Request url from Content Id only
     */
    fun requestStreamUrl(url: String) {
        // The progress bar is shown before the offline shortcut, so it also appears for offline
        // playback.
        binding.contentProgressBar.show()
        // Check if this is an offline video
        if (playbackSource == "offline") {
            playStream(url)
            return
        }
        val model = viewModel
        val baseUrl = AppUtils.getMasterData(this).result?.streamUrl.toString()
        val token = prefManager.getPrefData("token")
        val contentId = content?.id.toString()
        val userId = AppUtils.getUserData(this).id
        // Path order is the id key path with the content id, then the user id segment and value,
        // then the device segment, then the platform part. streamUrl is whatever
        // appendPlatformPath returns.
        val builder = Uri.parse(baseUrl).buildUpon()
        appendKeyPath(ApiPathKeys.ID, builder, contentId)
        builder.appendPath(ApiPathKeys.USER_ID.path)
        builder.appendPath(userId.toString())
        builder.appendPath(ApiPathKeys.DEVICE.path)
        val streamUrl = appendPlatformPath(PlatformConfig.platform, builder, "toString(...)")
        // This runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared,
        // not when this activity is.
        model.viewModelScope.launch(block = VideoStreamLookup(model, this, streamUrl, token))
    }

    fun loadAudioTracks() {
        // Nothing happens, not even the toast, when there is no player or its selector is not a
        // DefaultTrackSelector.
        player?.let { exoPlayer ->
            val trackSelector = exoPlayer.trackSelector as? DefaultTrackSelector
            trackSelector?.let { selector ->

                val audioTracks = mutableListOf<String>()

                selector.currentMappedTrackInfo?.let { mappedTrackInfo ->

                    val audioTrackGroups = mappedTrackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO)
                    if (audioTrackGroups != null) {
                        for (i in 0 until audioTrackGroups.length) {
                            val trackGroup = audioTrackGroups[i]

                            // Only the first format of each group is read. Its language, or its
                            // label when language is null, names the track.
                            val format = trackGroup.getFormat(0)
                            var language = format.language ?: format.label

                            // "und" is the undetermined language code, so such tracks are left out
                            // rather than listed.
                            if (language == "und") language = null // ignore unknown

                            if (language != null) audioTracks.add(language)
                        }
                    }
                }

                // Avoid duplicates
                val distinctTracks = audioTracks.distinct()
                // For example, ["en", "en", "hi"] becomes ["en", "hi"]. When no mapped track info
                // exists the list is empty, and only the toast shows.
                if (distinctTracks.isEmpty()) {
                    Toast.makeText(this, "No audio tracks available", Toast.LENGTH_SHORT).show()
                    return
                }
                CoroutineScope(Dispatchers.Main).launch(
                    block = AudioTrackListLoader(this, AudioTrackLoader.loadAudioTracks(this, distinctTracks))
                )
            }
        }
    }

    fun showPurchaseDialog(type: String?) {
        // This method only sets the flag, so later calls are ignored until something else clears
        // it. The prime view event is therefore sent only once as well.
        if (!isPurchaseRequested) {
            isPurchaseRequested = true
            sendPrimeViewEvent()
            if (content?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
                // A missing or unparseable price counts as 0.0. Below 1, e.g. "0.5", PRIME content
                // gets PackageAllowedDialog, while "49" falls through to the subscribe dialog.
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
                    // "download" and "watchlist" get the feature wording. Any other type,
                    // including null, gets the content wording.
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
}
