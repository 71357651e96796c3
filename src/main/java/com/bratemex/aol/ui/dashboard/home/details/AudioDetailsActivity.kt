package com.bratemex.aol.ui.dashboard.home.details

import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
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
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.fabbutton.FabButton
import hl.ExoVideoDownloadHelper
import download.StateListener
import app.download2.AolManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.PlatformConfig
import app.databinding.PlayerBinding
import app.details.AudioSubtitleReceiver
import app.dialog2.AudioTabSwitcher
import xm.AudioDetailView

class AudioDetailsActivity : BaseActivity2(),
    View.OnClickListener,
    AudioDetailView,
    StateListener,
    AolManager.LogListener {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var binding: PlayerBinding
    lateinit var viewModel: AudioDetailPageViewModel
    lateinit var prefManager: PrefManager
    val handler = Handler()
    var progressRunnable: Runnable? = null
    var content: Content? = null
    var categoryName: String? = null
    var currentIndex = 0
    var favoriteFlag: Int? = null
    var likeState: Int? = null
    var likeCount: Int? = null
    var dislikeCount: Int? = null
    var source: String? = null
    var pendingContentId: String? = null
    var lastTrackedId: String? = null
    var extras: Bundle? = null
    var contentTitle: String? = null
    var subtitleLanguage: String? = ""
    var subtitleLanguageId: String? = ""
    var downloadedVideosDao: DownloadedVideosDao? = null
    var tabSwitcher: AudioTabSwitcher? = null
    var downloadHelper: ExoVideoDownloadHelper? = null
    var currentDownloadedVideo: DownloadedVideo? = null
    var downloadedVideos: ArrayList<DownloadedVideo>? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var offlinePosition = 0
    var ifAllowedResponse: IfAllowedResponse? = null
    var isInForeground = false
    var contentKind = "content"
    var isPlaying = false
    var shareLink: String? = null
    var imageUrl: String? = null
    lateinit var closePlayer: AppCompatImageView
    lateinit var minimizeButton: AppCompatImageView
    lateinit var constraintLayout: ConstraintLayout
    lateinit var playerThumbnail: AppCompatImageView
    lateinit var playerTitle: MediumTextView
    lateinit var playerDescription: NormalTextView
    lateinit var seeMoreLessButton: NormalTextView
    lateinit var contentView: LinearLayoutCompat
    lateinit var subscribeNow: LinearLayoutCompat
    lateinit var subscribeNowButton: AppCompatTextView
    lateinit var likeImage: AppCompatImageView
    lateinit var likeCountText: NormalTextView
    lateinit var viewImage: AppCompatImageView
    lateinit var viewsText: NormalTextView
    lateinit var shareButton: AppCompatImageView
    lateinit var downloadButton: AppCompatImageView
    lateinit var downloadProgressButton: FabButton
    lateinit var addPlaylistButton: AppCompatImageView
    lateinit var recommendationsTitle: BoldTextView
    lateinit var actionContainer: LinearLayoutCompat
    lateinit var season: AppCompatSpinner
    lateinit var episode: AppCompatSpinner
    lateinit var seasonView: View
    lateinit var subscriptionTitle: MediumTextView
    lateinit var contentListFrame: FrameLayout
    lateinit var categoryRecyclerView: RecyclerView
    lateinit var noRecordFound: AppCompatTextView
    lateinit var currentDuration: TextView
    lateinit var tvTotalDuration: TextView
    lateinit var timeBar: DefaultTimeBar
    lateinit var playPauseButton: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var rewindButton: AppCompatImageView
    lateinit var forwardButton: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var fullScreenButton: AppCompatImageView
    lateinit var controlsContainer: LinearLayoutCompat
    lateinit var relatedRecyclerView: RecyclerView
    lateinit var settingsButton: AppCompatImageView
    lateinit var loadingProgress: ContentLoadingProgressBar
    var contentType: String? = null
    var pendingAutoPlay = false
    var contentId: String? = null
    /**
     * The adapter is built on first access, not at construction.
     */
    val contentAdapterLazy: Lazy<AudioContentAdapter> = lazy { AudioContentAdapter(this) }
    var isFullScreen = false
    var isMinimized = false

    companion object {
        @JvmField
        var isRunning = false

        // Downloads the second subtitle track as "<content id>.srt" and listens for the download to finish
        @JvmStatic
        fun downloadSubtitles(activity: AudioDetailsActivity) {
            val subtitles = activity.content?.subtitle
            if (!subtitles.isNullOrEmpty()) {
                // Only a list with at least two subtitle tracks is downloaded, and the track at
                // index 1 is the one used; a single track falls through to the reset below, the
                // same as no tracks.
                if (activity.content?.subtitle?.size!! > 1) {
                    activity.subtitleLanguage =
                        if (activity.content?.subtitle?.get(1)?.lang != null) activity.content?.subtitle?.get(1)?.lang else ""
                    var languageId: String? = ""
                    if (activity.content?.subtitle?.get(1)?.langId != null) {
                        languageId = activity.content?.subtitle?.get(0)?.langId
                    }
                    activity.subtitleLanguageId = languageId
                    val srt = activity.content?.subtitle?.get(1)?.srt
                    try {
                        val id = activity.content?.id
                        val request = DownloadManager.Request(Uri.parse(srt))
                        request.allowScanningByMediaScanner()
                        if (activity.resources.getBoolean(R.bool.isTablet)) {
                            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$id.srt")
                        } else {
                            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$id.srt")
                        }
                        (activity.getSystemService("download") as DownloadManager).enqueue(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The receiver is registered even when the enqueue above threw, since the
                    // catch only logs.
                    val id = activity.content?.id
                    // The receiver gets the content id, which is also the base of the downloaded
                    // file name, and listens for every download-complete broadcast.
                    activity.registerReceiver(
                        AudioSubtitleReceiver(activity, id),
                        IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                    )
                    // Returning here keeps the language values set above; falling through would
                    // clear them.
                    return
                }
            }
            // With no usable second track, both language fields go back to empty strings and an
            // empty subtitle path is loaded.
            activity.subtitleLanguage = ""
            activity.subtitleLanguageId = ""
            activity.loadSubtitle("")
        }

        @JvmStatic
        fun loadDownloadedVideos(activity: AudioDetailsActivity) {
            try {
                // The try only covers starting the coroutine. The query runs later on an IO
                // thread, so downloadedVideos can still be null when this returns, and errors
                // inside the query are not caught here.
                CoroutineScope(Dispatchers.IO).launch {
                    @Suppress("UNCHECKED_CAST")
                    activity.downloadedVideos =
                        activity.downloadedVideosDao?.getAllDownloadedVideo() as ArrayList<DownloadedVideo>?
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Builds the stream URL and requests it, cancelling any stream request still running
    fun setContentDetails(id: String?, type: String?, autoPlay: Boolean) {
        contentId = id
        contentType = type
        pendingAutoPlay = autoPlay
        val model = viewModel
        val result = AppUtils.getMasterData(this).result
        val streamBase = result?.streamUrl.toString()
        val token = prefManager.getPrefData("token")
        val userId = AppUtils.getUserData(this).id
        // Segments are appended in a fixed order: ID key, content id, USER_ID key, user id, DEVICE
        // key, device type. A null user id becomes the text "null".
        val builder = Uri.parse(streamBase).buildUpon()
        builder.appendPath(ApiPathKeys.ID.path)
        builder.appendPath(id)
        builder.appendPath(ApiPathKeys.USER_ID.path)
        builder.appendPath(userId.toString())
        builder.appendPath(ApiPathKeys.DEVICE.path)
        builder.appendPath(PlatformConfig.deviceType())
        val streamUrl = builder.toString()
        // Cancelling before replacing the reference keeps one tracked stream request; otherwise a
        // slower request for an earlier id could finish after the newer one.
        model.streamJob?.cancel(null)
        model.streamJob = model.viewModelScope.launch {
            model.fetchStream(this@AudioDetailsActivity, streamUrl, token)
        }
    }

    fun showContentDetails(id: String?, type: String?, fromSeason: Boolean) {
        // The details fetch below runs whether or not the user is logged in; only the navigation
        // update depends on login.
        if (prefManager.getLogin("login")) {
            updateNavigationButtons()
        } else {
            showLoginDialog()
        }
        val result = AppUtils.getMasterData(this).result
        val contentBase = result?.contentData.toString()
        val model = viewModel
        val token = prefManager.getPrefData("token")
        val detailsId = id.toString()
        val userId = AppUtils.getUserData(this).id
        val detailsType = type.toString()
        val builder = Uri.parse(contentBase).buildUpon()
        builder.appendPath(ApiPathKeys.DEVICE.path)
        builder.appendPath(PlatformConfig.deviceType())
        // The user id segment pair is added only when logged in, between the device pair and the
        // content id pair.
        if (PrefManager(this).getLogin("login")) {
            builder.appendPath(ApiPathKeys.USERID.path)
            builder.appendPath(userId.toString())
        }
        builder.appendPath(ApiPathKeys.CONTENT_ID.path)
        builder.appendPath(detailsId)
        val detailsUrl = builder.toString()
        // This job is not stored, so overlapping detail requests are not cancelled.
        model.viewModelScope.launch {
            model.fetchContentDetails(fromSeason, detailsId, detailsType, detailsUrl, token)
        }
    }

    override fun onListChanged(key: String?, newItem: ArrayList<*>) {
        // Adapter notifications must run on the main thread; immediate runs inline when the
        // callback is already there.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            relatedRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    // Logged-in users get the first four items of PRIME content
    fun isPrimeContentAt(index: Int): Boolean {
        // Any index outside 0..3, or a logged-out user, gives false.
        if (prefManager.getLogin("login")) {
            if (content?.packageMode.equals("PRIME", true) && listOf(0, 1, 2, 3).contains(index)) {
                return true
            }
        }
        return false
    }

    /**
     * Offline mode uses the downloaded list, then a category uses the adapter, then a group uses
     * the adapter; anything else hides both buttons.
     */
    fun updateNavigationButtons() {
        if (source == "offline") {
            // A null list counts as zero items, so next stays hidden at index 0.
            val count = downloadedVideos?.size ?: 0
            val index = currentIndex
            // Index 0 is checked before the last index, so a one-item list shows neither button.
            if (index == 0) {
                btnPrev.visibility = View.GONE
                btnNext.visibility = if (count > 1) View.VISIBLE else View.GONE
                return
            }
            val list = downloadedVideos
            if (list != null && index == list.size - 1) {
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.GONE
                return
            }
            btnPrev.visibility = View.VISIBLE
            btnNext.visibility = View.VISIBLE
            return
        }
        if (categoryName != null) {
            // Counts only the items the adapter currently holds, not the full remote list.
            val size = contentAdapter().snapshot().items.size
            // With 5 items, index 4 shows prev only, index 0 shows next only, and index 2 shows
            // both.
            if (size <= 1) {
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.GONE
                return
            }
            val index = currentIndex
            if (index == size - 1) {
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.GONE
                return
            }
            if (index == 0) {
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.VISIBLE
                return
            }
            btnPrev.visibility = View.VISIBLE
            btnNext.visibility = View.VISIBLE
            return
        }
        // The group flag is the string "1", not a boolean.
        if (content?.isGroup == "1") {
            val index = currentIndex
            if (index == contentAdapter().snapshot().items.size - 1) {
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.GONE
                return
            }
            if (index == 0) {
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.VISIBLE
                return
            }
            btnPrev.visibility = View.VISIBLE
            btnNext.visibility = View.VISIBLE
            return
        }
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
    }

    fun observeViewModel() {
        viewModel.isLoading.observe(this) { loading ->
            if (loading == true) loadingProgress.show() else loadingProgress.hide()
        }
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Suppress("DEPRECATION")
    fun loadOfflineContent(bundle: Bundle?) {
        downloadedVideos = bundle?.getParcelableArrayList("download_list")
        // API 33 added the typed getParcelable; older versions need the deprecated form, hence the
        // suppression.
        val video: DownloadedVideo? = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getParcelable("data", DownloadedVideo::class.java)
        } else {
            bundle?.getParcelable("data")
        }
        currentDownloadedVideo = video
        contentView.visibility = View.GONE
        // Both buttons start hidden and are only reconsidered for a non-empty list whose current
        // video is a group.
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        if (!downloadedVideos.isNullOrEmpty()) {
            if (currentDownloadedVideo?.is_group == "1") {
                updateNavigationButtons()
            }
        }
        val url = currentDownloadedVideo?.url.toString()
        // offlinePosition is the position playback resumes from.
        playOfflineAudio(offlinePosition, url)
        bindPlayerContent(content)
    }
}
