package com.bratemex.aol.ui.dashboard.home.details

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlayerBinding
import download2.DownloadEventManager
import app.download2.DownloadHelper2
import app.alert.ContentAlertDialog
import app.player.PlayerManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsTracker
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.utils.fabbutton.FabButton
import com.bratemex.aol.utils.AppUtils
import download.LifecycleCallbacks
import download.StateListener
import exodownload.DownloadController
import exodownload.ExoVideoDownloadHelper
import detailview.AudioDetailView
import kotlinx.coroutines.launch

class AudioDetailsActivity : BaseActivity2(),
    View.OnClickListener,
    AudioDetailView, StateListener, DownloadEventManager.LogListener {

    lateinit var prefManager: PrefManager
    var content: Content? = null
    var categoryRecyclerView: RecyclerView? = null
    lateinit var viewModel: AudioDetailPageViewModel
    lateinit var contentView: LinearLayoutCompat
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var playerTitle: MediumTextView? = null
    var descriptionView: NormalTextView? = null
    lateinit var downloadButton: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnPlays: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var binding: PlayerBinding

    //////////////////////////////////////DOWNLOAD////////////////////////////////////////////////
    var ifAllowedResponse: IfAllowedResponse? = null
    /**
     * Decides which extras openSubscriptionPage puts in the bundle.
     */
    var isDownloading = false
    lateinit var exoVideoDownloadHelper: ExoVideoDownloadHelper
    var downloadedVideosDao: DownloadedVideosDao? = null
    lateinit var downloadImageViewProgress: FabButton
    var source: String? = null
    var downloadedVideos: ArrayList<DownloadedVideo>? = null
    /**
     * Position within downloadedVideos when offline, or within the adapter snapshot when online.
     */
    var currentIndex2 = 0
    lateinit var recommendations: BoldTextView

    var likeCount: Int? = null
    var likeState: Int? = null
    var contentId: String? = null
    var categoryName: String? = null
    var contentType: String? = null
    var playlistId: String? = null
    var currentDownloadedVideo: DownloadedVideo? = null
    var currentIndex = 0
    /**
     * The pending fields are read and then cleared by attachPlayerView.
     */
    var pendingContentId: String? = null
    var pendingPlayUrl: String? = null
    var pendingAutoPlay = false

    /////////////////////////Firebase////////////////////////////////
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun clearContinueWatching() {
        viewModel.lookUpContinue(
            AppUtils.getMasterData(this@AudioDetailsActivity)?.result?.clearContinueWatching.toString(),
            prefManager.getPrefData("token"),
            contentId,
            AppUtils.getUserData(this@AudioDetailsActivity)?.id.toString(),
            ApiPathKeys.VIDEO.value
        )
        // The activity finishes only when this dialog is dismissed, after the continue-watching
        // request has been sent.
        ContentAlertDialog(this@AudioDetailsActivity)
            .showDialog(object : ContentAlertDialog.DismissCallback {
                override fun onDismiss() {
                    finish()
                    Log.d("ContentNotFound", "Dialog dismissed")
                }
            })
    }

    fun toggleLike() {
        // A null likeState counts as not liked, so the toggle sets it to 1. The state changes
        // before the request is sent.
        if (likeState == 1) {
            likeState = 0
            showProgressDialog()
            viewModel.likeDislike(
                likeState,
                AppUtils.getMasterData(this@AudioDetailsActivity)?.result?.like.toString(),
                prefManager.getPrefData("token"),
                AppUtils.getUserData(this@AudioDetailsActivity)?.id,
                content?.id
            )
        } else {
            likeState = 1
            showProgressDialog()
            viewModel.likeDislike(
                likeState,
                AppUtils.getMasterData(this@AudioDetailsActivity)?.result?.like.toString(),
                prefManager.getPrefData("token"),
                AppUtils.getUserData(this@AudioDetailsActivity)?.id,
                content?.id
            )
            // Only likes are tracked, not unlikes. Analytics failures are swallowed so the like
            // request is unaffected.
            try {
                AnalyticsTracker.trackEvent(
                    firebaseAnalytics,
                    event = "like_item",
                    contentId = content?.id,
                    title = content?.title,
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
     * Moves to the next offline download or adapter item, or shows replay at the end. The
     * completion event below is sent in both cases, even when no next item exists.
     */
    fun playNextEpisode() {

        /////////////////////// OFFLINE MODE ///////////////////////
        if (source == "offline") {

            // Advances only while a next item exists. With 3 downloads, the index goes 0 to 1 to
            // 2; at 2 the replay button shows instead.
            if (!downloadedVideos.isNullOrEmpty() &&
                currentIndex2 < (downloadedVideos?.size ?: 0) - 1
            ) {

                // The index is incremented before the lookup, so the fetched item is the next one.
                currentIndex2++

                currentDownloadedVideo = downloadedVideos?.get(currentIndex2)

                // Update UI
                contentView.visibility = View.GONE
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
                clearPlaybackState()
                applyPlaybackAccess(currentIndex, currentDownloadedVideo?.url.toString())
                bindPlayerContent(content)

            } else {
                btnPlays.visibility = View.GONE
                replayButton.visibility = View.VISIBLE
            }

        } else {

            /////////////////////// ONLINE MODE ///////////////////////

            val currentList = getCategoryAdapter().snapshot().items

            // An empty snapshot gives a bound of -1, so the replay branch runs.
            if (currentIndex2 < currentList.size - 1) {

                currentIndex2++
                clearPlaybackState()

                val nextContent = currentList[currentIndex2]

                content = nextContent
                // The next item is flagged as an episode before its details are loaded.
                content?.isEpisode = true

                val nextSeasonId = nextContent.seasonId

                loadContent(
                    contentId = nextContent.id,
                    contentType = nextContent.isGroup,
                    isGroup = false
                )

            } else {
                btnPlays.visibility = View.GONE
                replayButton.visibility = View.VISIBLE
            }
        }

        // Logged as a full listen: 100 percent, completed flag "1"
        AnalyticsTracker.trackEvent(
            firebaseAnalytics,
            event = "audio_complete",
            contentId = content?.id,
            title = content?.title,
            contentType = content?.contentType,
            timeSec = content?.duration,
            durationSeconds = content?.duration,
            episodeNumber = content?.episodeNumber,
            seasonNumber = content?.seasonNumber,
            genre = getGenreText(),
            language = getLanguageText(),
            watchPercentage = "100",
            isCompleted = "1"
        )
    }

    fun logError(errorMessage: String) {
        // The same text is sent as both the error type and the error message.
        try {
            AnalyticsTracker.trackEvent(
                firebaseAnalytics,
                event = "error",
                errorType = errorMessage,
                errorMessage = errorMessage
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun initExoDownload() {
        // Without a URL there is nothing to parse or track, so no listener is installed.
        if (content?.url.isNullOrEmpty()) return

        exoVideoDownloadHelper.listener = object : LifecycleCallbacks {
            override fun onRelease() {
                downloadImageViewProgress.setShadow(false)
                downloadImageViewProgress.setIndefinite(true)
                downloadImageViewProgress.progress = 0.0f

                exoVideoDownloadHelper.startDownload(Uri.parse(content?.url))
                content?.let {
                    lifecycleScope.launch {
                        // The row is deleted asynchronously on lifecycleScope, so the UI reset
                        // below can finish before the deletion does.
                        downloadedVideosDao?.deleteByContentId(it.id)
                    }
                }
                downloadButton.setImageResource(R.drawable.ic_download)
                downloadImageViewProgress.visibility = View.INVISIBLE
                downloadButton.visibility = View.VISIBLE
                DownloadController.stopDownloads(this@AudioDetailsActivity)
                try {
                    AnalyticsTracker.trackEvent(
                        firebaseAnalytics,
                        event = "download_cancel",
                        contentId = content?.id,
                        title = content?.title,
                        contentType = content?.contentType
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // While paused, the button shows the download icon. While resumed, it shows the pause
            // icon.
            override fun onPause() {
                downloadImageViewProgress.visibility = View.VISIBLE
                downloadButton.visibility = View.VISIBLE
                downloadButton.setImageResource(R.drawable.ic_download)
            }

            override fun onResume() {
                downloadImageViewProgress.visibility = View.VISIBLE
                downloadButton.visibility = View.VISIBLE
                downloadButton.setImageResource(R.drawable.ic_down_pause)
            }
        }

        // A tracking failure is caught so the screen still opens.
        try {
            DownloadHelper2.getDownloadTracker(exoVideoDownloadHelper.context).startTracking(
                exoVideoDownloadHelper.context,
                downloadImageViewProgress,
                Uri.parse(content?.url),
                exoVideoDownloadHelper.listener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackWatchProgress(position: Long, content: Content) {
        // Zero positions are never reported.
        if (position.toString().isNotEmpty() && position.toString() != "null" && position.toInt() != 0) {
            try {
                // Sent only when the player duration is known and the position does not exceed it.
                // With a duration of 300000 and a position of 310000, nothing is sent.
                if (PlayerManager.player?.contentDuration != null && PlayerManager.player?.contentDuration!! >= position
                ) {
                    viewModel.playDuration(
                        AppUtils.getMasterData(this@AudioDetailsActivity)?.result?.analyticsMservice.toString(),
                        prefManager.getPrefData("token"),
                        content,
                        PlayerManager.player?.contentDuration,
                        position
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openSubscriptionPage() {
        val bundle = Bundle()
        // When downloading, the serialized IfAllowedResponse is passed and subscriptionType is
        // true. Otherwise isFromStacking is set instead.
        if (isDownloading) {
            bundle.putString("data", AppUtils.getGson()?.toJson(ifAllowedResponse))
        }
        bundle.putBoolean("subscriptionType", isDownloading)
        if (!isDownloading) {
            bundle.putBoolean("isFromStacking", true)
        }
        // A known source also passes the stored contentType. Without one, the page is told
        // "detailsPage" and "audio".
        if (!source.isNullOrEmpty()) {
            bundle.putString("from", source)
            bundle.putString("contentType", contentType)
        } else {
            bundle.putString("from", "detailsPage")
            bundle.putString("contentType", "audio")
        }
        bundle.putString("content_id", contentId)
        startActivityWithBundle(bundle, SubscriptionActivity::class.java)
    }


    override fun attachPlayerView() {
        // Playing into a finishing or destroyed activity would attach the player to a dead view,
        // so such calls stop here.
        if (isFinishing || isDestroyed) return
        // A late attach for content that has since changed is ignored: play only proceeds while
        // the pending id still matches the current content's id.
        if (pendingContentId != content?.id) return

        content?.let { safeContent ->
            PlayerManager.play(
                activity = this@AudioDetailsActivity,
                binding.exoPlayerView,
                content = safeContent,
                rawDrmResponse = requestDrmToken(),
                autoPlay = pendingAutoPlay,
                firebaseAnalytics = firebaseAnalytics,
            )
        }

        // Cleanup once consumed
        pendingContentId = null
        // After this reset, a repeated call returns at the id check unless the current content id
        // is also null.
        pendingPlayUrl = null
        pendingAutoPlay = false
    }

}
