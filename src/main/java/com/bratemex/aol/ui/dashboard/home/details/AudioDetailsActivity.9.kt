package com.bratemex.aol.ui.dashboard.home.details

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.utils.AppUtils
import databinding.AlertDialogPlaylistBinding
import download.ExoVideoDownloadHelper
import events.EventManager
import holder.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import download.StateListener
import app.player.PlayerManager
import playlist.CreatePlaylistDialog
import app.ui.settings.SpeedAdapter
import views.AudioDetailView

// Audio details screen with its player controls.
class AudioDetailsActivity : BaseActivity2(), View.OnClickListener, AudioDetailView, StateListener,
    EventManager.LogListener {

    // ---------------------------
    // UI Components
    // ---------------------------
    lateinit var speedSettingsLayout: LinearLayoutCompat
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var contentView: LinearLayoutCompat
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var btnPlays: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var ivForward: AppCompatImageView
    lateinit var playerLayout: ConstraintLayout
    lateinit var titleText: MediumTextView
    lateinit var descriptionText: NormalTextView
    lateinit var coverImage: AppCompatImageView
    lateinit var backgroundImage: AppCompatImageView
    lateinit var headerText: BoldTextView
    lateinit var speedSpinner: AppCompatSpinner
    lateinit var bottomSheetView: View
    lateinit var recyclerView: RecyclerView

    // ---------------------------
    // Utilities / Helpers / Prefs
    // ---------------------------
    lateinit var prefManager: PrefManager

    // ---------------------------
    // ViewModels
    // ---------------------------
    lateinit var viewModel3: AudioDetailPageViewModel

    // ---------------------------
    // Playback State / Media IDs
    // ---------------------------
    var arguments: Bundle? = null

    var contentId: String? = null

    var contentType: String? = null

    var playlistId: String? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    var content: Content? = null

    // ---------------------------
    // Offline / Downloads
    // ---------------------------
    var downloadedVideos: ArrayList<DownloadedVideo>? = null
    var downloadedVideosDao: DownloadedVideosDao? = null
    var currentDownloadedVideo: DownloadedVideo? = null

    var downloadService: ExoVideoDownloadHelper? = null

    var isDownloading = false

    // ---------------------------
    // UI State / Flags / Data
    // ---------------------------
    var source: String? = null
    var categoryName: String? = null
    var currentIndex = 0
    /**
     * Position in the offline download list or the adapter snapshot. Previous moves it down, and
     * replay resets it from the launch arguments.
     */
    var currentIndex2 = 0

    /**
     * 1 means favourite and 0 means not; null until known.
     */
    var favoriteFlag: Int? = null
    var likeState: Int? = null
    var likeCount: Int? = null
    var dislikeCount: Int? = null

    var currentTitle: String = ""
    var contentKind: String = "content"
    // ---------------------------
    // Click Handling
    // ---------------------------
    override fun onClick(v: View?) {
        // Every click except the speed selector hides the speed panel, so it never stays open
        // behind another action; the speedSelector branch below opens and closes it itself.
        if (v?.id != R.id.speedSelector) {
            speedSettingsLayout.visibility = View.GONE
        }

        when (v?.id) {

            R.id.addPlaylist -> {
                showProgressDialog()
                // An isGroup of "1" marks an album; any other value, including null, is sent as
                // plain content.
                contentKind = if (content?.isGroup == "1") "album" else "content"
                val result = AppUtils.getMasterData(this).result
                // If the master data or its field is null, the template yields the text "null"
                // rather than failing here.
                val playlistEndpoint = "${result?.getPlaylistUidPid}"
                viewModel3.getUserPlaylists(
                    playlistEndpoint,
                    prefManager.getPrefData("token"),
                    "${AppUtils.getUserData(this).id}"
                )
            }

            R.id.bottomAddPlayList -> {
                if (!prefManager.getLogin("login")) {
                    if (prefManager.getLogin("login")) {
                        val b = Bundle().apply {
                            if (!source.isNullOrEmpty()) {
                                putString("from", source)
                                putString("contentType", contentType)
                            } else {
                                putString("from", "detailsPage")
                                putString("contentType", "audio")
                            }
                            putString("content_id", contentId)
                        }
                        startActivityWithBundle(b, SubscriptionActivity::class.java)
                    } else {
                        showLoginDialog()
                    }
                } else {
                    // The sheet is collapsed first so that only the dialog stays on screen.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    // Show the create-playlist dialog unless one is already open
                    if (!CreatePlaylistDialog.isShowing) {
                        val playlistDialog = CreatePlaylistDialog()
                        val activityHolder = ActivityHolder()
                        activityHolder.activity = this
                        // The shared flag is set before the dialog appears and cleared only in the
                        // dismiss listener. A second tap while it is open does nothing, so every
                        // way of closing the dialog must go through dismiss or no further dialog
                        // will open.
                        CreatePlaylistDialog.isShowing = true
                        playlistDialog.activityHolder = activityHolder

                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogBinding: AlertDialogPlaylistBinding =
                            DataBindingUtil.inflate(inflater, R.layout.alert_dialog_playlist, null, false)
                        val builder = AlertDialog.Builder(this)
                        builder.setView(dialogBinding.root)
                        builder.setCancelable(false)
                        val dialog: Dialog = builder.create()
                        // This later call on the dialog overrides the builder's
                        // setCancelable(false), so the back key can close it.
                        dialog.setCancelable(true)
                        // A colour value of 0 is fully transparent, so the layout's own background
                        // shape is what shows.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                        dialogBinding.createButton.setOnClickListener {
                            playlistDialog.createPlaylist(dialogBinding, dialog)
                        }
                        dialogBinding.cancelButton.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.setOnDismissListener {
                            CreatePlaylistDialog.isShowing = false
                        }
                    }
                }
            }

            R.id.bottomAddMylist -> {
                // Favourites need a login and the subscribe flag "1". Logged-in users without it
                // go to the subscription page, and everyone else gets the login dialog.
                if (prefManager.getLogin("login") && prefManager.getPrefData("user_subscribe") == "1") {

                    // A null flag counts as not favourite, so null→1, 1→0 and 0→1. The new value
                    // is what gets logged and sent.
                    favoriteFlag = if (favoriteFlag == 1) 0 else 1

                    if (favoriteFlag == 0) {
                        AnalyticsLogger.trackEvent(
                            firebaseAnalytics,
                            "remove_from_favorites",
                            contentId = content?.id,
                            contentName = content?.title,
                            contentType = content?.contentType

                        )

                    } else {

                        AnalyticsLogger.trackEvent(
                            firebaseAnalytics,
                            "add_to_favorites",
                            contentId = content?.id,
                            contentName = content?.title,
                            contentType = content?.contentType,
                            categoryType = content?.categoryType,
                        )
                    }
                    val result = AppUtils.getMasterData(this).result
                    val apiEndpoint = "${result?.addWatchlist2}"
                    showProgressDialog()
                    viewModel3.setAddPlayList(
                      apiEndpoint = apiEndpoint,
                      sessionId = prefManager.getPrefData("token"),
                      userId = AppUtils.getUserData(this).id,
                      pageId = null,
                      contentId = content?.id,
                      istype = content?.isGroup,
                      episodeid = content?.seasonId,
                      favoriteFlag = favoriteFlag

                    )
                } else if (prefManager.getLogin("login")) {
                    val b = Bundle().apply {
                        if (!source.isNullOrEmpty()) {
                            putString("from", source)
                            putString("contentType", contentType)
                        } else {
                            putString("from", "detailsPage")
                            putString("contentType", "audio")
                        }
                        putString("content_id", contentId)
                    }
                    startActivityWithBundle(b, SubscriptionActivity::class.java)
                } else {
                    showLoginDialog()
                }
            }

            R.id.share -> {
                shareContent()
            }

            R.id.closeAddToPlaylist -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            R.id.btnPrev -> { // PREV

                if (source.equals("offline")) {
                    val downloads = downloadedVideos
                    // Previous acts only when the index is above 0 and inside the list; on the
                    // first item the tap does nothing.
                    if (!downloads.isNullOrEmpty() && currentIndex2 < downloads.size && currentIndex2 > 0) {
                        currentIndex2--
                        currentDownloadedVideo = downloadedVideos?.get(currentIndex2)
                        contentView.visibility = View.GONE
                        btnPrev.visibility = View.VISIBLE
                        btnNext.visibility = View.VISIBLE
                        stopPlayback()
                        applyPlaybackAccess(currentIndex, currentDownloadedVideo?.url.toString())
                        bindPlayerContent(content)
                    }
                } else {
                    // The bounds check and the item lookup both use this one snapshot, so the
                    // index is checked against the same list it reads.
                    val items = getCategoryAdapter().snapshot().items
                    if (currentIndex2 < items.size && currentIndex2 > 0) {
                        currentIndex2--
                        stopPlayback()
                        // The cast throws if the snapshot item is not a Content.
                        content = items[currentIndex2] as Content
                        content?.setEpisode(true)
                        val seasonIdAt = items[currentIndex2].seasonId
                        loadContent(items[currentIndex2].id, items[currentIndex2].isGroup, false)

                    }
                }
            }

            R.id.btnNext -> { // NEXT
                playNextEpisode()

            }

            R.id.btnPlays -> {
                if (!prefManager.getLogin("login")) {
                    showLoginDialog()
                } else {

                    // Paid OTT content is blocked for users without the subscribe flag "1". The
                    // return leaves onClick, so nothing is logged or played.
                    content?.let { data ->
                        if (data.accessType.equals("paid", true) && data.packageMode.equals(
                                "OTT",
                                true
                            ) && prefManager.getPrefData("user_subscribe") != "1"
                        ) {
                            showPremiumDialog(null)
                            return
                        }
                    }


                    if (PlayerManager.getPlayer()?.isPlaying == true) {
                        AnalyticsLogger.trackEvent(
                            firebaseAnalytics,
                            "audio_play_pause",
                            contentId = content?.id,
                            contentName = content?.title,
                            contentType = content?.contentType,
                            action = "pause"
                        )
                        PlayerManager.pause()

                    } else {
                        AnalyticsLogger.trackEvent(
                            firebaseAnalytics,
                            "audio_play_pause",
                            contentId = content?.id,
                            contentName = content?.title,
                            contentType = content?.contentType,
                            action = "play"
                        )
                        // When resume returns true the current media carries on, so no new source
                        // is loaded.
                        if (PlayerManager.resume()) return
                        val urlToPlay =
                            if (source == "offline") currentDownloadedVideo?.url else content?.url

                        // The literal "null" is rejected as well, because a URL built with
                        // toString() from a null value reads "null".
                        if (!urlToPlay.isNullOrBlank() && urlToPlay != "null") {
                            applyPlaybackAccess(currentIndex, urlToPlay)
                        }
                    }
                }
            }

            R.id.replayButton -> {
                // Hide the replay button, show the play button
                replayButton.visibility = View.GONE
                btnPlays.visibility = View.VISIBLE

                if (source.equals("offline")) {
                    // Offline replay rebuilds state from the saved arguments. Online replay
                    // reloads the item the screen was opened with.
                    restoreFromBundle(arguments)
                } else {
                    val id = arguments?.getString("content_id")
                    val seasonId = arguments?.getString("season_id")
                    val isGroup = arguments?.getString("is_group")
                    playlistId = arguments?.getString("playlist_id")
                    // A missing or non-numeric position falls back to 0, so "abc"→0.
                    currentIndex2 =
                        arguments?.getString("playlist_item_position")?.toIntOrNull() ?: 0
                    val categoryId = arguments?.getString("categoryId")
                    loadContent(id, isGroup, true)
                }
            }

            R.id.ivForwardBack -> {
                AppUtils.pulseView(ivForwardBack)
                // The target is the current position minus 10,000 ms, so 25,000 ms→15,000 ms.
                val backSkipMs = 10_000L // 10 seconds
                val newPos =
                    PlayerManager.getPlayer()
                        ?.getCurrentPosition()?.minus(backSkipMs)
                PlayerManager.getPlayer()?.seekTo(newPos as Long)

                //analytics
          AnalyticsLogger.trackEvent(
              analytics = firebaseAnalytics,
              eventName = "audio_rewind",
              contentId = content?.id,
              contentName = content?.title,
              contentType = content?.contentType,
              skip_start_time = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition()),
              skip_end_time = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition()),
              playback_speed =   SpeedAdapter.selectedSpeed,
              duration = content?.duration,
          )
            }

            R.id.ivForward -> {
                AppUtils.pulseView(ivForward)
                // The target is the current position plus 10,000 ms, so 25,000 ms→35,000 ms.
                val forwardSkipMs = 10_000L // 10 seconds
                val newPos =
                    PlayerManager.getPlayer()
                        ?.getCurrentPosition()?.plus(forwardSkipMs)
                PlayerManager.getPlayer()?.seekTo(newPos as Long)

                AnalyticsLogger.trackEvent(
                    analytics = firebaseAnalytics,
                    eventName = "audio_forward",
                    contentId = content?.id,
                    contentName = content?.title,
                    contentType = content?.contentType,
                    skip_start_time = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition()),
                    skip_end_time = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition()),
                    playback_speed =   SpeedAdapter.selectedSpeed,
                    duration = content?.duration,
                )
            }

            // SPEED
            R.id.speedSelector -> {
                // Tapping the selector toggles the panel, and the speed list is requested only
                // when it opens.
                if (speedSettingsLayout.visibility == View.VISIBLE) {
                    speedSettingsLayout.visibility = View.GONE
                } else {
                    speedSettingsLayout.visibility = View.VISIBLE
                    viewModel3.getSpeedControl()

                    viewModel3.getSpeedControlList()
                        .observe(this, Observer<HashMap<String, Any>> { response ->
                        })
                }
            }

            R.id.playerCollapsed -> {
                finish()
                // The exit animation slides this screen down, and 0 means the screen underneath
                // gets no enter animation.
                overridePendingTransition(
                    0,
                    R.anim.slide_out_top_to_bottom
                )
            }

            R.id.closePlayer -> {
                // Opened from a shared link
                if (!source.isNullOrEmpty() && source == "shareUrl") {
                    // Release the player and stop the audio service
                    releasePlayer()
                    AppUtils.stopAudioService(this)

                    // Navigate to DashboardActivity
                    val intent = Intent(this, DashboardActivity::class.java)
                    startActivity(intent)
                    finish() // Finish the current activity
                } else {
                    // For any other scenario, release the player, stop the audio service and finish the activity
                    releasePlayer()
                    AppUtils.stopAudioService(this)
                    finish()
                }
            }

            R.id.likeImage -> {
                toggleLike()
            }

            R.id.subscribeNowButton -> {
                if (prefManager.getLogin("login")) {
                    openSubscriptionPage()
                } else {
                    showLoginDialog()
                }
            }

            R.id.downloadButton -> {

                // The DAO lookup runs on the IO dispatcher, and the toast or download start
                // switches back to Main.
                GlobalScope.launch(Dispatchers.IO) {

                    val d = downloadedVideosDao?.getSingleDownloadedVideoByContentId(content?.id)
                    withContext<Unit>(Dispatchers.Main) {
                        // Only a COMPLETED record blocks a new download. Any other status, or no
                        // record at all, starts one.
                        when (d?.status) {
                            DownloadedVideo.DownloadStatus.COMPLETED -> {
                                Toast.makeText(
                                    this@AudioDetailsActivity,
                                    "Audio already Downloaded",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                                initExoDownload()
                            }
                        }
                    }
                }
            }



            R.id.downloadImageViewProgress -> {
                // Tapping the progress view starts the download without the completed-status
                // check.
                initExoDownload()
            }

        }
    }
}
