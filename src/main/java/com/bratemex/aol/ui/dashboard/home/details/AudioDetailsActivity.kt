/*
 * Runs the audio player screen for one online item or one downloaded file, with its details,
 * related list, season and episode pickers, and the like, favorite, playlist, share and download
 * actions. init or onNewIntent binds the views and calls loadIntentData, which either takes the
 * offline path through loadOfflineContent or asks the view model for details that come back in
 * showContent. There the access rules either play at once or call checkIfAllowed, whose answer
 * returns in onIfAllowedResult; both paths reach applyPlaybackAccess and playContent. For online
 * play, pendingContentId, pendingPlayUrl and pendingAutoPlay link the stream request to
 * onStreamLoaded, which starts PlayerManager, while currentIndex2 marks the position that previous
 * and next move through.
 */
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
import views.AudioDetailView
import android.util.Log
import app.download2.DownloadHelper2
import app.alert.ContentAlertDialog
import app.player.PlayerManager
import com.bratemex.aol.analytics.AnalyticsTracker
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import download.LifecycleCallbacks
import hl.DownloadController
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import app.details.ContentChildHelper
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.bratemex.aol.base.BaseActivity
import home.adapters.AudioDetailsAdapter
import app.thumb.findLayoutName
import app.thumb.findThumbUrl
import kotlinx.coroutines.withContext
import kotlin.random.Random
import com.google.android.exoplayer2.ui.TimeBar
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.like.LikeDislikeResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.utils.ToastUtils
import app.download2.VideoUtils
import app.details.AudioDescriptionExpandListener
import app.details.AudioDescriptionToggleListener
import app.details.DescriptionLayoutListener
import app.details.DescriptionLayoutListener2
import app.details.DescriptionLayoutListener3
import app.details.DescriptionLineCountListener
import app.details.PlaybackTimeUpdater
import app.details.SeeMoreLessClickListener
import app.details.SeeMoreToggleListener
import app.details.SeeMoreVisibilityListener
import android.app.AlertDialog
import android.content.Intent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import app.dashboard.coroutines.AudioDetailLookup
import app.details.DownloadedStateUpdater
import app.details.UserAnalyticsUpdater
import app.details.AudioDownloadCheck
import app.dialog2.SubscribeNowDialog
import downloader.DownloadNotifier
import android.app.ActivityManager
import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.details.AudioActivityHolder
import app.details.AudioDialogDismissListener
import app.details.AudioSettingsDialogClick
import app.home.PlaylistAdapter
import com.bratemex.aol.model.create_play_list.CreatePlayListResponse
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.CreatePlaylistBaseBinding
import kotlinx.coroutines.GlobalScope
import playlist.CreatePlaylistDialog
import app.ui.settings.SpeedAdapter
import com.bratemex.aol.model.controller.SpeedControlModel
import android.annotation.SuppressLint
import app.details.AudioKeyConsumer
import app.details.AudioTouchConsumer
import android.text.TextUtils
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.DeviceIdUtils
import com.bratemex.aol.utils.DrmLicenseUrlBuilder
import com.bratemex.aol.utils.TokenUtils
import app.dialog2.RegisterDialog
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject


/**
 * Every tapped control goes to onClick, which dispatches by view id. The view model calls back
 * through the AudioDetailView methods once setViewRef has been given this activity. The download
 * singletons reach it through onStateChanged and onLog after init registers it as their listener.
 */
class AudioDetailsActivity : BaseActivity2<PlayerBinding, AudioDetailPageViewModel>(), View.OnClickListener, AudioDetailView,
    StateListener, AolManager.LogListener {

    companion object {
        /**
         * Exposed to Java as a plain static field, so one value is shared by every instance of
         * this screen.
         */
        @JvmField
        var isRunning = false

        // Downloads the second subtitle track as "<content id>.srt" and listens for the download to finish
        @JvmStatic
        fun downloadSubtitles(activity: AudioDetailsActivity) {
            // Nothing is downloaded unless the list holds at least two entries, and only the entry
            // at index 1 is used, so a list with a single track takes the empty-subtitle path at
            // the end.
            val subtitles = activity.content?.subtitle
            if (!subtitles.isNullOrEmpty()) {
                if (activity.content?.subtitle?.size!! > 1) {
                    // A missing language name or language id is stored as an empty string rather
                    // than null, so later readers get text either way.
                    activity.subtitleLanguage =
                        if (activity.content?.subtitle?.get(1)?.lang != null) activity.content?.subtitle?.get(1)?.lang else ""
                    var languageId: String? = ""
                    if (activity.content?.subtitle?.get(1)?.langId != null) {
                        languageId = activity.content?.subtitle?.get(1)?.langId
                    }
                    activity.subtitleLanguageId = languageId
                    val srt = activity.content?.subtitle?.get(1)?.srt
                    try {
                        val id = activity.content?.id
                        // A failure while building or enqueuing the request is only printed; the
                        // completion receiver below is still registered afterwards.
                        val request = DownloadManager.Request(Uri.parse(srt))
                        request.allowScanningByMediaScanner()
                        if (activity.resources.getBoolean(R.bool.isTablet)) {
                            // The file goes to the app's own external Downloads folder and is
                            // named after the content id, so content id 42 is saved as 42.srt.
                            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$id.srt")
                        } else {
                            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$id.srt")
                        }
                        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val id = activity.content?.id
                    // AudioSubtitleReceiver is given this content id and listens for the system
                    // DOWNLOAD_COMPLETE broadcast; each call registers a new receiver.
                    activity.registerReceiver(
                        AudioSubtitleReceiver(activity, id),
                        IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                    )
                    return
                }
            }
            // Fallback when there is no second track: both language fields are cleared and
            // loadSubtitle saves the download record with an empty subtitle path.
            activity.subtitleLanguage = ""
            activity.subtitleLanguageId = ""
            activity.loadSubtitle("")
        }

        /**
         * Fills downloadedVideos from the database on an IO coroutine, so the field is still
         * unchanged when this returns and is only set once the query finishes. The surrounding try
         * covers starting the coroutine, not errors raised inside it.
         */
        @JvmStatic
        fun loadDownloadedVideos(activity: AudioDetailsActivity) {
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    @Suppress("UNCHECKED_CAST")
                    activity.downloadedVideos =
                        activity.downloadedVideosDao?.getAllDownloadedVideos() as ArrayList<DownloadedVideo>?
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Cleared in init whenever PlayerManager holds no player.
         */
        @JvmField
        var isInForeground: Boolean = false
    }

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var binding: PlayerBinding
    lateinit var viewModel: AudioDetailPageViewModel
    lateinit var prefManager: PrefManager
    /**
     * Created with the activity on the main thread, so the PlaybackTimeUpdater posts it receives
     * run on the UI thread; onDestroy removes the one kept in pendingUpdate.
     */
    val handler = Handler()
    var progressRunnable: Runnable? = null
    /**
     * The online item on screen. showContent, playNextEpisode and the previous button replace it,
     * and most actions, analytics and requests read their ids and titles from it.
     */
    var content: Content? = null
    var categoryName: String? = null
    /**
     * Index given to applyPlaybackAccess, whose PRIME check accepts only indices 0 to 3;
     * onIfAllowedResult overwrites it with the index the allowed check reports.
     */
    var currentIndex = 0
    var favoriteFlag: Int? = null
    /**
     * 1 means liked; any other value, including null, is drawn with the empty like icon and is
     * turned into 1 by toggleLike.
     */
    var likeState: Int? = null
    var likeCount: Int? = null
    /**
     * Holds the total view count taken from the user content data, and is the number shown in
     * tvViews.
     */
    var dislikeCount: Int? = null
    /**
     * The "from" extra. "offline" switches playback and navigation to the download list, and
     * "shareUrl" makes back and close open the dashboard.
     */
    var source: String? = null
    /**
     * Id of the item whose stream was last requested. onStreamLoaded and attachPlayerView ignore
     * results for any other id and clear it once a result is used.
     */
    var pendingContentId: String? = null
    /**
     * Last id for which view_item was logged, so loading the same item's details again logs
     * nothing new.
     */
    var lastTrackedId: String? = null
    var extras: Bundle? = null
    var contentTitle: String? = null
    var subtitleLanguage: String? = ""
    var subtitleLanguageId: String? = ""
    lateinit var downloadedVideosDao: DownloadedVideosDao
    var tabSwitcher: AudioTabSwitcher? = null
    var downloadHelper: ExoVideoDownloadHelper? = null
    var currentDownloadedVideo: DownloadedVideo? = null
    /**
     * Downloads passed in the "download_list" extra; in offline mode currentIndex2 indexes into
     * this list.
     */
    var downloadedVideos: ArrayList<DownloadedVideo>? = null
    /////////////////////////Firebase////////////////////////////////
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Index handed to applyPlaybackAccess when offline content loads.
     */
    var offlinePosition = 0
    /**
     * Last answer to checkIfAllowed. When isDownloading is set it is serialized to JSON for the
     * subscription page's bundle.
     */
    var ifAllowedResponse: IfAllowedResponse? = null
    /**
     * Either "content" or "album", chosen from isGroup when the add-to-playlist button is tapped.
     * An album request sends the season id instead of the content id and changes the sheet's
     * header text.
     */
    var contentKind: String = "content"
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
    /**
     * Set by setContentDetails and read by onStreamLoaded or attachPlayerView, which both reset it
     * to false after use.
     */
    var pendingAutoPlay = false
    var contentId: String? = null
    /**
     * The adapter is built on the first read of this Lazy's value, through categoryAdapter's own
     * lazy initializer.
     */
    val contentAdapterLazy: Lazy<AudioDetailsAdapter> = lazy { categoryAdapter }
    var isFullScreen = false
    var isMinimized = false

    // Builds the stream URL and requests it, cancelling any stream request still running
    fun setContentDetails(id: String?, type: String?, autoPlay: Boolean) {
        // These three fields are read back by onStreamLoaded when the stream answer arrives, so
        // they must be set before the request starts.
        contentId = id
        contentType = type
        pendingAutoPlay = autoPlay
        val model = viewModel
        val result = AppUtils.getMasterData(this).result
        val streamBase = result?.streamUrl.toString()
        val token = prefManager.getPrefData("token")
        val userId = AppUtils.getUserData(this).id
        // The URL reads base/<ID>/<id>/<USER_ID>/<user id>/<DEVICE>/<platform>, with each part
        // appended as an encoded path segment.
        val builder = Uri.parse(streamBase).buildUpon()
        builder.appendPath(ApiPathKeys.ID.path)
        builder.appendPath(id)
        builder.appendPath(ApiPathKeys.USER_ID.path)
        builder.appendPath(userId.toString())
        builder.appendPath(ApiPathKeys.DEVICE.path)
        builder.appendPath(PlatformConfig.platform.value())
        val streamUrl = builder.toString()
        // Cancelling the previous job keeps only the newest stream request running when items
        // change quickly; the id check in onStreamLoaded still drops an answer for an older item.
        model.jobHolder?.cancel(null)
        model.jobHolder = model.viewModelScope.launch {
            model.fetchStream(this@AudioDetailsActivity, streamUrl, token)
        }
    }

    /**
     * Requests the item's details, which the view model delivers to showContent. Logged-in users
     * first get their previous and next buttons updated, others are shown the login dialog, and
     * the request is sent in both cases.
     */
    fun showContentDetails(id: String?, type: String?, fromSeason: Boolean) {
        if (prefManager.getLogin("login")) {
            updateNavigationButtons()
        } else {
            showLoginDialog()
        }
        val result = AppUtils.getMasterData(this).result
        val contentBase = result?.contentData.toString()
        val model = viewModel
        val token = prefManager.getPrefData("token")
        // A null id or type becomes the text "null" here and is sent as such.
        val detailsId = id.toString()
        val userId = AppUtils.getUserData(this).id
        val detailsType = type.toString()
        // The URL reads base/<DEVICE>/<platform>[/<USERID>/<user id>]/<CONTENT_ID>/<id>; the user
        // part is added only for a logged-in user.
        val builder = Uri.parse(contentBase).buildUpon()
        builder.appendPath(ApiPathKeys.DEVICE.path)
        builder.appendPath(PlatformConfig.platform.value())
        if (PrefManager(this).getLogin("login")) {
            builder.appendPath(ApiPathKeys.USERID.path)
            builder.appendPath(userId.toString())
        }
        builder.appendPath(ApiPathKeys.CONTENT_ID.path)
        builder.appendPath(detailsId)
        val detailsUrl = builder.toString()
        model.viewModelScope.launch {
            model.fetchContentDetails(fromSeason, detailsId, detailsType, detailsUrl, token)
        }
    }

    override fun onListChanged(key: String?, newItem: ArrayList<*>) {
        // Main.immediate runs the refresh inline when already on the main thread and posts it
        // otherwise; the whole list is redrawn, whatever key changed.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            displayCategoryRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    // Logged-in users get the first four items of PRIME content
    fun isPrimeContentAt(index: Int): Boolean {
        // For example, PRIME content at index 2 returns true and at index 4 returns false; a
        // logged-out user or a null packageMode gives false.
        if (prefManager.getLogin("login")) {
            if (content?.packageMode.equals("PRIME", true) && listOf(0, 1, 2, 3).contains(index)) {
                return true
            }
        }
        return false
    }

    /**
     * Chooses the visibility of previous and next from the mode: offline downloads, a category
     * list, or grouped content. Any other single item hides both buttons.
     */
    fun updateNavigationButtons() {
        if (source == "offline") {
            // Offline example: with three downloads, index 0 shows only Next, index 2 only
            // Previous and index 1 both; a single download at index 0 hides both.
            val count = downloadedVideos?.size ?: 0
            val index = currentIndex2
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
            // Category example: five loaded items at index 4 show only Previous, and one or no
            // loaded item hides both. The size counts loaded items only, since snapshot().items
            // leaves out placeholders.
            val size = categoryAdapter.snapshot().items.size
            if (size <= 1) {
                btnPrev.visibility = View.GONE
                btnNext.visibility = View.GONE
                return
            }
            val index = currentIndex2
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
        // There is no size check first here, so with one loaded item, index 0 matches the
        // last-item test and shows Previous only.
        if (content?.isGroup == "1") {
            val index = currentIndex2
            if (index == categoryAdapter.snapshot().items.size - 1) {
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
        // Each observer is bound to this activity's lifecycle, so updates stop reaching it once it
        // is destroyed.
        viewModel.isLoading.observe(this) { loading ->
            if (loading == true) contentProgress.show() else contentProgress.hide()
        }
        // Each new PagingData is handed to submitPagingData on lifecycleScope; the cast expects
        // the view model to emit PagingData of Content.
        viewModel.contentPagingData.observe(this) { pagingData ->
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch { submitPagingData(this@AudioDetailsActivity, pagingData as PagingData<Content>) }
        }
        // Null or empty messages are skipped, so clearing the error shows no empty toast.
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Offline entry point. It reads the download list and the chosen download from the bundle,
     * hides the online details and hands the download's URL to applyPlaybackAccess. From TIRAMISU
     * on, the typed getParcelable overload added in API 33 is used; older versions use the untyped
     * one.
     */
    @Suppress("DEPRECATION")
    fun loadOfflineContent(bundle: Bundle?) {
        downloadedVideos = bundle?.getParcelableArrayList("download_list")
        val video: DownloadedVideo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("data", DownloadedVideo::class.java)
        } else {
            bundle?.getParcelable("data")
        }
        currentDownloadedVideo = video
        contentView.visibility = View.GONE
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        // Previous and next are shown again only for a grouped download with a non-empty list.
        if (!downloadedVideos.isNullOrEmpty()) {
            if (currentDownloadedVideo?.is_group == "1") {
                updateNavigationButtons()
            }
        }
        // With no download in the bundle the URL becomes the text "null". playContent accepts it
        // as non-blank and then logs that the downloaded video is null.
        val url = currentDownloadedVideo?.url.toString()
        applyPlaybackAccess(offlinePosition, url)
        bindPlayerContent(content)
    }
    lateinit var descriptionView: NormalTextView
    lateinit var btnPlays: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    var isDownloading = false
    lateinit var exoVideoDownloadHelper: ExoVideoDownloadHelper
    lateinit var downloadImageViewProgress: FabButton
    /**
     * Position in downloadedVideos offline, or in the loaded list online. Previous, next, replay
     * and updateNavigationButtons all read it.
     */
    var currentIndex2 = 0
    lateinit var recommendations: BoldTextView

    var playlistId: String? = null
    var pendingPlayUrl: String? = null
    /**
     * Asks the server to drop this id from continue-watching, then shows the not-found dialog;
     * dismissing that dialog closes the screen.
     */
    override fun clearContinueWatching() {
        viewModel.lookUpContinue(
            AppUtils.getMasterData(this@AudioDetailsActivity)?.result?.clearContinueWatching.toString(),
            prefManager.getPrefData("token"),
            contentId.toString(),
            AppUtils.getUserData(this@AudioDetailsActivity)?.id.toString(),
            ApiPathKeys.VIDEO.value
        )
        ContentAlertDialog(this@AudioDetailsActivity)
            .showDialog(object : ContentAlertDialog.DismissCallback {
                override fun onDismiss() {
                    finish()
                    Log.d("ContentNotFound", "Dialog dismissed")
                }
            })
    }

    /**
     * Flips likeState before the request, so the value sent is the new state: a liked item (1)
     * sends 0. The count and icon change later in onLikeUpdated, and like_item analytics is sent
     * only when liking.
     */
    fun toggleLike() {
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
     * Advances one item in the current mode, or shows the replay button in place of play at the
     * end of the list.
     */
    fun playNextEpisode() {

        /////////////////////// OFFLINE MODE ///////////////////////
        if (source == "offline") {

            // Example: with four downloads, index 2 moves to index 3; at index 3 the replay button
            // appears instead.
            if (!downloadedVideos.isNullOrEmpty() &&
                currentIndex2 < (downloadedVideos?.size ?: 0) - 1
            ) {

                currentIndex2++

                currentDownloadedVideo = downloadedVideos?.get(currentIndex2)

                // Update UI
                contentView.visibility = View.GONE
                btnPrev.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
                PlayerManager.stop(false)
                // The item is chosen with currentIndex2, while the access check is given
                // currentIndex.
                applyPlaybackAccess(currentIndex, currentDownloadedVideo?.url.toString())
                bindPlayerContent(content)

            } else {
                btnPlays.visibility = View.GONE
                replayButton.visibility = View.VISIBLE
            }

        } else {

            /////////////////////// ONLINE MODE ///////////////////////

            val currentList = categoryAdapter.snapshot().items

            // Online the list is the loaded snapshot, so an item that has not been loaded yet
            // cannot be reached with next.
            if (currentIndex2 < currentList.size - 1) {

                currentIndex2++
                PlayerManager.stop(false)

                val nextContent = currentList[currentIndex2]

                // Marking the item as an episode makes bindPlayerContent ask findThumbUrl for the
                // episode thumbnail.
                content = nextContent
                content?.isEpisode = true

                val nextSeasonId = nextContent.seasonId

                // The new item only plays after its details arrive in showContent and pass the
                // access decision there.
                showContentDetails(
                    id = nextContent.id,
                    type = nextContent.isGroup,
                    fromSeason = false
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

    /**
     * Sends an error event with the message used as both the type and the text; a failure while
     * logging is only printed.
     */
    fun logError(errorMessage: String) {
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


    /**
     * Connects the download widget's callbacks and opens the download menu for the current URL;
     * content without a URL is left alone.
     */
    fun initExoDownload() {
        if (content?.url.isNullOrEmpty()) return

        // onRelease undoes a download: it resets the progress widget, removes the download from
        // the tracker, deletes its database rows by content id, restores the download icon,
        // refreshes state and logs download_cancel.
        exoVideoDownloadHelper.listener = object : LifecycleCallbacks {
            override fun onRelease() {
                downloadImageViewProgress.setShadow(false)
                downloadImageViewProgress.setIndefinite(true)
                downloadImageViewProgress.progress = 0.0f

                exoVideoDownloadHelper.removeDownload(Uri.parse(content?.url))
                content?.let {
                    lifecycleScope.launch {
                        // Runs on lifecycleScope, so the delete is cancelled if the activity is
                        // destroyed first.
                        downloadedVideosDao?.deleteMultipleById(it.id)
                    }
                }
                downloadButton.setImageResource(R.drawable.ic_download)
                downloadImageViewProgress.visibility = View.INVISIBLE
                downloadButton.visibility = View.VISIBLE
                DownloadController.refreshDownloadState(this@AudioDetailsActivity)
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

            // A paused download shows the download icon again, while onResume switches it to the
            // pause icon.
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

        // A failure to open the menu is printed, and the listener set above stays installed.
        try {
            DownloadHelper2.getDownloadTracker(exoVideoDownloadHelper.context).showDownloadMenu(
                exoVideoDownloadHelper.context,
                downloadImageViewProgress,
                Uri.parse(content?.url),
                exoVideoDownloadHelper.listener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the listening position only when it is non-zero and no later than the player's
     * content duration. Example: with duration 180000 a position of 60000 is sent, while 200000 is
     * skipped.
     */
    fun trackWatchProgress(position: Long, content: Content) {
        if (position.toString().isNotEmpty() && position.toString() != "null" && position.toInt() != 0) {
            try {
                if (PlayerManager.player?.contentDuration != null && PlayerManager.player?.contentDuration!! >= position
                ) {
                    AudioDetailPageViewModel.sendPlaybackAnalytics(
                        this@AudioDetailsActivity,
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

    /**
     * Example: while isDownloading, the bundle carries the allowed-check JSON and subscriptionType
     * true; otherwise subscriptionType is false and isFromStacking true. Without a source the page
     * is told "detailsPage" and "audio".
     */
    fun openSubscriptionPage() {
        val bundle = Bundle()
        if (isDownloading) {
            bundle.putString("data", AppUtils.getGson()?.toJson(ifAllowedResponse))
        }
        bundle.putBoolean("subscriptionType", isDownloading)
        if (!isDownloading) {
            bundle.putBoolean("isFromStacking", true)
        }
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


    /**
     * Plays only while the screen is alive and the pending request still matches the content on
     * screen. Unlike onStreamLoaded, it builds a DRM license URL whatever the stream format.
     */
    override fun attachPlayerView() {
        if (isFinishing || isDestroyed) return
        if (pendingContentId != content?.id) return

        content?.let { safeContent ->
            PlayerManager.play(
                act = this@AudioDetailsActivity,
                binding.exoPlayerView,
                cont = safeContent,
                licenseServer = requestDrmToken(),
                autoPlay = pendingAutoPlay,
                firebaseAnalytics = firebaseAnalytics,
            )
        }

        // Cleanup once consumed
        pendingContentId = null
        pendingPlayUrl = null
        pendingAutoPlay = false
    }

    lateinit var llSeasonSelector: LinearLayoutCompat

    lateinit var playerCollapsed: AppCompatImageView
    lateinit var seeAll: MediumTextView

    /**
     * Receives fetched details. An empty answer clears continue-watching and closes the screen
     * after the not-found dialog. Otherwise it logs view_item once per id, lays out the seasons or
     * the related list, and decides how playback is allowed.
     */
    override fun showContent(content: Content?) {
        hideProgressDialog()
        val id = content?.id
        if (content == null || id.isNullOrEmpty()) {
            Log.d("ContentNotFound", contentId.toString())
            val viewModelRef: AudioDetailPageViewModel? = viewModel
            val clearContinue = AppUtils.getMasterData(this).result
            viewModelRef!!.lookUpContinue(
                clearContinue?.clearContinueWatching.toString(),
                prefManager.getPrefData("token"),
                contentId.toString(),
                AppUtils.getUserData(this).id.toString(),
                ApiPathKeys.AUDIO.key
            )
            val dialog = ContentAlertDialog(this)
            dialog.showDialog(object : ContentAlertDialog.DismissCallback {
                override fun onDismiss() {
                    finish()
                    Log.d("ContentNotFound", "Dialog dismissed")
                }
            })
            return
        }

        this.content = content
        if (!id.isBlank() && this.lastTrackedId != id) {
            try {
                val userData = AppUtils.getUserData(this)
                val contentName = content.title ?: content.seasonTitle
                val contentType = content.contentType
                val categoryGenresList = content.genre
                // Genre text falls back in this order: genre names, then meta.genre, then
                // categoryType. Example: names " Jazz ", null and "" give "Jazz", and an all-empty
                // result moves on to meta.genre.
                val categoryGenres =
                    categoryGenresList
                        ?.mapNotNull { genre ->
                            genre?.genreName
                                ?.let { it.trim().toString() }
                                ?.takeIf { it.isNotEmpty() }
                        }
                        ?.joinToString(", ")
                        ?.takeUnless { it.isBlank() }
                        ?: (
                            content.meta
                                ?.genre
                                ?.let { it.trim().toString() }
                                ?.takeIf { it.isNotEmpty() }
                                ?: (
                                    content.categoryType
                                        ?.let { it.trim().toString() }
                                        ?.takeIf { it.isNotEmpty() }
                                    )
                            )
                // Log the view_item event once per content id
                val params = mapOf(
                    "content_name" to contentName,
                    "content_type" to contentType,
                    "content_category" to categoryGenres)
                AnalyticsLogger.trackEventSimpleDefaults("view_item",params,userData.id?.toString() ,userData.location)
                this.lastTrackedId = id
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Grouped content shows the season selector instead of recommendations, and its list is
        // loaded by the season and episode pickers.
        if (content.isGroup == "1") {
            llSeasonSelector.visibility = View.VISIBLE
            recommendations.visibility = View.GONE
            seeAll.visibility = View.GONE

            val groupInfo = content.groupInfo?.child
            if (groupInfo != null && groupInfo.isNotEmpty()) {
                val firstChild = ContentChildHelper.getChildItem(content, 0)
                val arrays = firstChild?.episodeArrays
                if (arrays != null && arrays.isNotEmpty()) {
                    // Inside a playlist the selector keeps its space but stays invisible.
                    llSeasonSelector.visibility = if (playlistId != null) View.INVISIBLE else View.VISIBLE
                    val seasonContentId = this.content?.seasonId
                    val selectedItem = content.groupInfo?.child?.firstOrNull { it?.id == seasonContentId }
                    if (selectedItem != null) {
                        // Move the current season to the top of the list
                        val tmpList = content.groupInfo?.child?.toMutableList() ?: ArrayList()
                        tmpList.remove(selectedItem)
                        tmpList.add(0, selectedItem)
                        content.groupInfo?.child = tmpList
                        val updatedGroupInfo = content.groupInfo?.child
                        if (updatedGroupInfo != null && updatedGroupInfo.isNotEmpty()) {
                            val titles = arrayOfNulls<String>(updatedGroupInfo.size)
                            for (i in updatedGroupInfo.indices) {
                                titles[i] = ContentChildHelper.getChildItem(content, i)?.title
                            }
                            // getViewRef returns the view set in init, so this call reaches
                            // onSeasonsLoaded on this activity; null titles become empty strings.
                            viewModel.getViewRef()?.onSeasonsLoaded(titles.map { it.orEmpty() }.toTypedArray(), content)
                        }
                    }
                } else {
                    llSeasonSelector.visibility = View.GONE
                }
            } else {
                llSeasonSelector.visibility = View.GONE
            }
        } else {
            // Single content path
            btnPrev.visibility = View.GONE
            btnNext.visibility = View.GONE

            llSeasonSelector.visibility = View.GONE
            recommendations.visibility = View.VISIBLE
            seeAll.visibility = View.GONE

            loadContentList(content, 0, 0)
        }

        // Access decision: logged-out users and non-PRIME content play directly with isDownloading
        // false, while logged-in PRIME content waits for checkIfAllowed, whose answer arrives in
        // onIfAllowedResult.
        if (!prefManager.getLogin("login")) {
            isDownloading = false
            val fallbackUrl = content.url
            applyPlaybackAccess(currentIndex, fallbackUrl.toString())
            bindPlayerContent(this.content)
        } else if (content.packageMode == null || !(content.packageMode.toString().equals("PRIME", ignoreCase = true))) {
            isDownloading = false
            val fallbackUrl = content.url
            applyPlaybackAccess(currentIndex, fallbackUrl.toString())
            bindPlayerContent(this.content)
        } else {
            isDownloading = true
            viewModel.checkIfAllowed(
                this,
                AppUtils.getMasterData(this).result?.deviceIfallowedSms.toString(),
                prefManager.getPrefData("token").toString(),
                AppUtils.getUserData(this).id.toString(),
                content.id.toString(),
                AppUtils.getCountryData(this).countryCode
            )
        }
    }

    /**
     * Applies the user's like, view and favorite data. When the data is not cached and the content
     * is not a single item, it runs the same access decision as showContent; otherwise it fetches
     * the details again from the detail endpoint.
     */
    override fun handleUserContentData(response: UserContentDataResponse?, cached: Boolean, contentId: String, groupFlag: String) {
        hideProgressDialog()
        val isGroup = groupFlag == "1"
        if (isGroup) {
            val seasonData = response?.seasonData
            if (seasonData != null) {
                likeCount = seasonData.totalLikes
                dislikeCount = seasonData.totalViews
                // isLiked is forced non-null for seasons, so a season answer without it throws;
                // the single-item branch accepts null and defaults the counts to 0.
                likeState = seasonData.isLiked!!
                favoriteFlag = seasonData.isFavorite
                // The header shows the checked icon for favorite flag 1 and the add icon for any
                // other value.
                if (favoriteFlag != 1) {
                    binding.contentRegion.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_add_orange), null, null, null
                    )
                } else {
                    binding.contentRegion.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_checked), null, null, null
                    )
                }
            }
        } else {
            val contentData = response?.contentData
            likeCount = contentData?.totalLikes ?: 0
            dislikeCount = contentData?.totalViews ?: 0
            likeState = contentData?.isLiked
            favoriteFlag = contentData?.isFavorite
            if (favoriteFlag != 1) {
                binding.contentRegion.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_add_orange), null, null, null
                )
            } else {
                binding.contentRegion.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_checked), null, null, null
                )
            }
        }

        // A null content also passes this test, because null differs from "0".
        if (!cached && content?.isGroup != "0") {
            if (prefManager.getLogin("login") && content?.packageMode != null && content?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
                isDownloading = true
                viewModel.checkIfAllowed(
                    this,
                    AppUtils.getMasterData(this).result?.deviceIfallowedSms.toString(),
                    prefManager.getPrefData("token")!!,
                    AppUtils.getUserData(this).id.toString(),
                    contentId,
                    AppUtils.getCountryData(this).countryCode
                )
            } else {
                isDownloading = false
                val fallbackUrl = content?.url
                applyPlaybackAccess(currentIndex, fallbackUrl.toString())
                bindPlayerContent(content)
            }
            return
        }

        // This path builds its URL from Platform.ANDROID and the keys' key values, while
        // showContentDetails uses PlatformConfig and the path values; it calls the two-argument
        // fetchContentDetails.
        showProgressDialog()
        val detailsViewModel = viewModel
        val detailUrl = AppUtils.getMasterData(this).result?.detail.toString()
        val token = prefManager.getPrefData("token")
        // Builds <detail>/<device>/<platform>/<content id>/<id>
        val builder = Uri.parse(detailUrl).buildUpon()
        builder.appendPath(ApiPathKeys.DEVICE.key)
        builder.appendPath(Platform.ANDROID.value)
        builder.appendPath(ApiPathKeys.CONTENT_ID.key)
        builder.appendPath(contentId)
        val url = builder.toString()
        detailsViewModel.viewModelScope.launch {
            detailsViewModel.fetchContentDetails(url, token)
        }
    }

    /**
     * Shows the pause icon and the collapse button only while the player is playing; a missing
     * player counts as stopped, and the replay button is hidden either way.
     */
    fun updatePlayerControls() {
        val exoPlayer: ExoPlayer? = PlayerManager.player
        if (exoPlayer == null || !exoPlayer.isPlaying) {
            btnPlays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_play))
            playerCollapsed.visibility = View.GONE
        } else {
            btnPlays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_pause))
            playerCollapsed.visibility = View.VISIBLE
        }
        replayButton.visibility = View.GONE
        btnPlays.visibility = View.VISIBLE
    }

    /**
     * Read-only alias of binding.
     */
    val binding3: PlayerBinding get() = binding

    lateinit var descriptionLayout: LinearLayoutCompat
    /**
     * Stores the current content as a DownloadedVideo on an IO coroutine, with localPath as the
     * subtitle path given by loadSubtitle.
     */
    fun saveDownloadInfo(localPath: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                // nextInt(1, 101) returns 1 to 100, so any fallback season id is one of those
                // numbers as text.
                val randomSeasonId = Random.nextInt(1, 101)
                // A missing or "0" season id is replaced by a random one
                val seasonId = if (!content?.seasonId.isNullOrEmpty() && content?.seasonId != "0") {
                    content?.seasonId
                } else {
                    randomSeasonId.toString()
                }
                // Each thumbnail prefers the first image of the download layouts and falls back to
                // findThumbUrl, using the episode type for the long thumbnail and no type for the
                // other.
                val thumbnailLongUrl =
                    if (!content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url.isNullOrEmpty()) {
                        content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url
                    } else {
                        findThumbUrl(content, "episode")
                    }
                val thumbnailUrl =
                    if (!content?.downloadLayouts?.groupInfoDownload?.globalThumb?.firstOrNull()?.imageSize?.firstOrNull()?.url.isNullOrEmpty()) {
                        content?.downloadLayouts?.groupInfoDownload?.globalThumb?.firstOrNull()?.imageSize?.firstOrNull()?.url
                    } else {
                        findThumbUrl(content, null)
                    }
                // The expiry stored is downloadExpiry days added to the current time by
                // AppUtils.addDaysToNow, and the saved time is the current clock in milliseconds.
                val video = DownloadedVideo(
                    content?.id.toString(),
                    content?.seasonTitle.toString(),
                    seasonId,
                    content?.url.toString(),
                    0,
                    content?.title.toString(),
                    content?.des.toString(),
                    content?.seasonDes.toString(),
                    content?.downloadStatus,
                    content?.isVideoDownloaded,
                    System.currentTimeMillis(),
                    thumbnailLongUrl,
                    thumbnailUrl,
                    content?.likeCount.toString(),
                    content?.duration.toString(),
                    content?.downloadPath.toString(),
                    content?.isGroup.toString(),
                    false,
                    content?.contentType.toString(),
                    categoryName.toString(),
                    observeViewModel.toString(),
                    currentTitle.toString(),
                    localPath,
                    findLayoutName(content),
                    AppUtils.addDaysToNow(content?.downloadExpiry).toString(),
                    content?.drm.toString(),
                    AppUtils.getUserData(this@AudioDetailsActivity).id,
                    content?.accessType,
                    content?.kId,
                    null
                )
                downloadedVideosDao?.insertDownloadedVideo(video)

                // Back on the main thread once the download is stored
                withContext(Dispatchers.Main) {
                    // Disabling the button blocks further taps while this download is recorded,
                    // and then the saveDownloadInfo that takes the activity, not this String one,
                    // runs.
                    downloadButton?.isEnabled = false
                    saveDownloadInfo(this@AudioDetailsActivity)
                }
            }
        } catch (e: Exception) {
            // Only errors from starting the coroutine reach this catch, and they are rethrown as
            // RuntimeException.
            throw RuntimeException(e)
        }
    }

    /**
     * Layout the base class inflates for this screen.
     */
    override fun getLayoutId(): Int = R.layout.activity_audio_details

    /** The subtitle file of the download that starts (an empty path when there is none) is saved with it. */
    fun loadSubtitle(path: String) = saveDownloadInfo(path)

    /** The subscriber's download: limit check, quality choice, then the download (AudioDownloadCheck). */
    fun startDownload() {
        // Runs on IO inside lifecycleScope, so the check is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { AudioDownloadCheck(this@AudioDetailsActivity)() }
    }

    /** Online play of [id]: its stream is requested, and played when it arrives (onStreamLoaded). */
    fun playContentById(id: String, url: String, playWhenReady: Boolean) {
        pendingContentId = id
        pendingPlayUrl = url
        // The content type comes from the contentType field, since this method takes none.
        setContentDetails(id, contentType, playWhenReady)
    }

    /** The list's loading spinner over [view]. */
    fun showProgressBar(view: View) = contentProgress.show()

    fun hideProgressBar(view: View) = contentProgress.hide()

    /** A new page of the list came in: the previous/next buttons follow its size. */
    fun onPagingDataSubmitted() = updateNavigationButtons()

    /**
     * Keeps the binding created by the base class; setupBottomSheet and bindPlayerContent read it
     * later.
     */
    override fun setupBinding(binding: PlayerBinding) {
        this.binding = binding
    }

    /**
     * Written as-is into each DownloadedVideo stored by saveDownloadInfo; the function with the
     * same name is a separate member.
     */
    var observeViewModel: String = ""
    var currentTitle: String = ""

    /**
     * With one season the spinner is hidden and season 0's episodes load directly; with more, the
     * spinner is shown and each selection loads that season's episodes.
     */
    override fun onSeasonsLoaded(seasons: Array<String>, content: Content) {
        if (seasons.size == 1) {
            season.visibility = View.GONE
            viewModel.loadEpisodeTitles(content, 0)
            seasonView.visibility = View.VISIBLE
        } else {
            season.visibility = View.VISIBLE
            seasonView.visibility = View.GONE
        }
        val seasonAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(this, R.layout.spinner_drop_down, seasons) {

                // Drop-down rows get the tag background and white text, while the closed spinner
                // keeps the layout's own look.
                override fun getDropDownView(
                    position: Int, convertView: View?, parent: ViewGroup
                ): View {
                    val view: TextView =
                        super.getDropDownView(position, convertView, parent) as TextView
                    view.setBackgroundColor(resources.getColor(R.color.tag_background_color))
                    view.setTextColor(ContextCompat.getColor(context, R.color.white))
                    return view
                }
            }
        seasonAdapter.setDropDownViewResource(R.layout.spinner_drop_down)

        season.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // A spinner reports its initial selection once its adapter is set and it is laid
                // out, which loads the first season without a tap.
                viewModel.loadEpisodeTitles(content, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing if nothing is selected.
            }
        }
        season.adapter = seasonAdapter
    }

    /**
     * Starts playback of a URL. Offline, the view model is asked for the download's offline
     * content, with flag 1 and the season id for grouped downloads or flag 0 and "Audio"
     * otherwise. Online, the stream is requested through playContentById, and a blank URL only
     * logs.
     */
    fun playContent(audioUrl: String?, playWhenReady: Boolean) {
        if (!audioUrl.isNullOrBlank()) {
            try {
                // The background-restriction warning is checked only when playback should start
                // now.
                if (playWhenReady) {
                    checkBackgroundPlaybackRestriction()
                }

                if (source == "offline") {
                    val video = currentDownloadedVideo
                    if (video != null) {
                        if (video.is_group == "1") {
                            viewModel.fetchAudioOfflineContent(
                                AppUtils.getUserData(this).id,
                                1,
                                video.seasonId.toString(),
                                video.contentId
                            )
                        } else {
                            viewModel.fetchAudioOfflineContent(
                                AppUtils.getUserData(this).id,
                                0,
                                "Audio",
                                video.contentId
                            )
                        }
                    } else {
                        Log.e("playContent", "Downloaded video is null")
                    }
                } else {
                    content?.let { safeContent ->
                        safeContent.id?.let { playContentById(it, audioUrl, playWhenReady) }
                            ?: run {
                                // Handle the case when the content ID is null
                                Log.e("playContent", "Content ID is null")
                            }
                    } ?: run {
                        // Handle the case when content is null
                        Log.e("playContent", "Content items are null")
                    }
                }
                val categoryAdapter = categoryAdapter
                // The adapter marks the playing row using this shared id; a null content gives the
                // text "null".
                AudioDetailsAdapter.currentPlayingId = content?.id.toString()
                categoryAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("playContent", "Error initializing player", e)
            }
        } else {
            Log.e("playContent", "Invalid audio URL")
        }

    }

    /**
     * A single episode group loads its list at once and hides the spinner while keeping its space,
     * whereas an empty array changes neither.
     */
    override fun onEpisodesLoaded(episodes: Array<String>, content: Content, seasonIndex: Int) {
        if (episodes.size == 1) {
            loadContentList(content, 0, seasonIndex)
            episode.visibility = View.INVISIBLE
        } else if (episodes.size > 1) {
            episode.visibility = View.VISIBLE
        }
        val episodeAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(this, R.layout.spinner_drop_down, episodes) {
                override fun getDropDownView(
                    position: Int, convertView: View?, parent: ViewGroup
                ): View {
                    val view: TextView =
                        super.getDropDownView(position, convertView, parent) as TextView
                    view.setBackgroundColor(resources.getColor(R.color.tag_background_color))
                    view.setTextColor(ContextCompat.getColor(context, R.color.white))
                    return view
                }
            }
        episodeAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
        episode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // Each selection reloads the list for that episode range of the given season.
                loadContentList(content, position, seasonIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing if nothing is selected.
            }
        }
        episode.adapter = episodeAdapter
    }

    /**
     * Logs audio_stop with the current position formatted by formatDurationHms, then stops the
     * player with true; any failure is printed.
     */
    fun stopAudio() {
        try {
            AnalyticsLogger.trackEvent(
                firebaseAnalytics, "audio_stop",
                contentName = content?.title,
                contentId = content?.id,
                contentType = content?.contentType,
                playbackRestriction = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition())
            )
            PlayerManager.stop(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The intent's DEFAULT_ACTIVITY_BUNDLE, kept so replay can rebuild the same item.
     */
    var arguments: Bundle? = null
    lateinit var playerDes: NormalTextView
    lateinit var tvLikes: NormalTextView
    lateinit var userPlayListBehaviour: BottomSheetBehavior<View>
    val viewModel3: AudioDetailPageViewModel get() = viewModel

    lateinit var exoProgress: DefaultTimeBar
    /**
     * Decides how a URL starts. Logged-in PRIME items at index 0 to 3 count as allowed: index 1
     * starts and resumes, while 0, 2 and 3 load paused. Otherwise a subscriber plays, paid content
     * loads paused behind the subscribe banner, other content plays, and a logged-out user gets a
     * paused load plus the login dialog.
     */
    fun applyPlaybackAccess(index: Int,streamUrl:String) {

        try {
            val isAllowed = isPrimeContentAt(index)

            if (isAllowed) {

                if (index == 1) {
                    subscribeNow.visibility=View.GONE

                    playContent(streamUrl, true)


                    PlayerManager.resume()

                } else {
                    playContent(streamUrl, false)

                }
            } else {
                // NOT allowed
                if (prefManager.getLogin("login")) {
                    // Example: user_subscribe "1" plays at once whatever the access type, while
                    // "0" with accessType "paid" loads paused behind the banner.
                    if (prefManager.getPrefData("user_subscribe") == "1") {
                        subscribeNow.visibility = View.GONE
                        playContent(streamUrl, true)

                        PlayerManager.resume()
                        // The controls are enabled or locked to match the banner visibility set
                        // just above.
                        updateControlsEnabled()
                        PlayerManager.activity = this@AudioDetailsActivity
                        return
                    }
                    // Logged-in user but NOT subscribed
                    if (prefManager.getLogin("login") && content?.accessType=="paid") {

                        playContent(streamUrl, false)
                        subscribeNow.visibility = View.VISIBLE
                        updateControlsEnabled()
                        PlayerManager.activity = this@AudioDetailsActivity
                        return

                    }
                    // Logged-in user, content is not paid → allow
                    subscribeNow.visibility = View.GONE
                    playContent(streamUrl, true)

                    PlayerManager.resume()
                    updateControlsEnabled()
                }
                else {
                    // NOT logged in → ask to log in
                    playContent(streamUrl, false)
                    showLoginDialog()
                    updateControlsEnabled()

                }
            }
            // PlayerManager is pointed at this activity on every path, and the early returns above
            // set it too.
            PlayerManager.activity = this@AudioDetailsActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Keeps the view model the base class provides; init then calls setViewRef on it.
     */
    override fun setupViewModel(viewModel: AudioDetailPageViewModel) {
        this.viewModel = viewModel
    }
    /**
     * Saves the player's position in seconds and the content id when a scrub starts and when it
     * stops, so onStreamLoaded can restore it for the same content. Example: 125400 ms is stored
     * as 125.
     */
    fun addScrubListener() {
        exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {

                val currentPosition = PlayerManager.player?.currentPosition ?: 0L

                // Save the position
                AppClass.resumePosition = currentPosition/1000
                AppClass.resumeContentId = content?.id



            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                val currentPosition = PlayerManager.player?.currentPosition ?: 0L

                // Save the position
                AppClass.resumePosition = currentPosition/1000
                AppClass.resumeContentId = content?.id

            }

        })
    }
    /**
     * Both methods hide the progress dialog shown for the request before moving the sheet.
     */
    override fun collapseUserPlayList() {
        hideProgressDialog()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun expandUserPlayList() {
        hideProgressDialog()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The toast and icon follow the favorite flag flipped before the request: a non-null result
     * with flag 1 shows Added and the checked icon, and anything else shows Removed.
     */
    override fun onMyListResult(lookUpResponses: LookUpResponses) {
        hideProgressDialog()
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        if (lookUpResponses.result != null && favoriteFlag != null && favoriteFlag==1){
            ToastUtils.showCustomToast(this, "Added to My List", Toast.LENGTH_SHORT)
            binding.contentRegion.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_checked),
                null,
                null,
                null
            )
        } else {
            ToastUtils.showCustomToast(this, "Removed from My List", Toast.LENGTH_SHORT)
            binding.contentRegion.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_add_orange),
                null,
                null,
                null
            )
        }
    }


    /**
     * likeCounttt is the like state that was sent: 1 adds one to the count, and any other value
     * subtracts one unless the count is 0. Example: 5 becomes 6 on like and 4 on unlike, and a
     * null count stays null and shows as "null".
     */
    override fun onLikeUpdated(lookUpResponses: LikeDislikeResponse?, likeCounttt: Int?) {
        hideProgressDialog()

        if (likeCounttt==1){
            likeImage.setImageResource(R.drawable.ic_like_fill)
            likeCount = likeCount?.plus(1)
            tvLikes.text = likeCount.toString()
        } else {
            likeImage.setImageResource(R.drawable.ic_like)
            if (likeCount != 0) {
                likeCount = likeCount?.minus(1)
                tvLikes.text = likeCount.toString()
            }
        }

    }

    /**
     * Starts playback when the stream answer for the pending item arrives.
     */
    override fun onStreamLoaded(streamResponse: GetStreamResponse?) {
        // An answer for a closed screen or a replaced item is dropped without clearing the pending
        // fields, and a missing pending URL does the same.
        if (isFinishing||isDestroyed) return
        if (pendingContentId != content?.id) return
        val playUrl = pendingPlayUrl ?: return
        val shouldAutoPlay = pendingAutoPlay

        val tokenFromApi = streamResponse?.url
        // An empty URL in the answer falls back to the URL given to playContentById.
        val finalUrl = if (tokenFromApi.isNullOrEmpty()) {
            playUrl
        } else {
            tokenFromApi
        }
        content?.kId=streamResponse?.kId
        content?.url = finalUrl
        content?.let {

            // Only MPD URLs get a DRM license URL; other streams play with an empty one.
            val drmToken = if (VideoUtils.isMpdUrl(it.url)) requestDrmToken() else ""
            PlayerManager.play(this, binding.exoPlayerView, it, drmToken, shouldAutoPlay,firebaseAnalytics)
            // resumePosition holds seconds as written by the scrub listener, and the server's
            // playedDuration is passed as a whole number only when it is positive.
            if (AppClass.resumeContentId != it.id) {
                // Different content → resume from the server's played duration
                streamResponse?.playedDuration?.toInt()?.toLong()?.takeIf { duration -> duration > 0 }
                    ?.let { duration ->
                        PlayerManager.seekToSavedPosition(duration)
                    }
            } else {
                // Same content → restore the saved position once and clear it
                if (AppClass.resumePosition != null && AppClass.resumePosition!! > 0L) {
                    PlayerManager.seekToSavedPosition(AppClass.resumePosition!!)
                    AppClass.resumePosition = null
                    AppClass.resumeContentId = null
                }

            }
        }


        pendingPlayUrl = null
        pendingContentId = null
        pendingAutoPlay = false
    }

    /**
     * Class the base class uses to obtain the view model.
     */
    override fun getViewModelClass(): Class<AudioDetailPageViewModel> = AudioDetailPageViewModel::class.java


    /**
     * The reported index decides, through isPrimeContentAt, whether the content counts as allowed
     * when it is passed again through applyPlaybackAccess.
     */
    override fun onIfAllowedResult(response: IfAllowedResponse?, index: Int) {
        ifAllowedResponse = response
        currentIndex = index
        applyPlaybackAccess(currentIndex,content?.url.toString())
        bindPlayerContent(content)
    }




    lateinit var constraint: ConstraintLayout
    lateinit var tvViews: NormalTextView
    var pendingUpdate: Runnable? = null
    /**
     * Binds the current item (an offline download or online content) to the player views:
     * aspect ratio, thumbnail, title, description, like and view counts, and duration.
     */
    fun bindPlayerContent(content: Content?) {
        if (!source.isNullOrBlank() && source == "offline") {
            binding.let {
                // Layout types map to aspect ratios: vertical_9x16 to 9:16, rectangle_16x9 to
                // 16:9, and circle, square or any other value to 1:1.
                when (currentDownloadedVideo?.layoutType) {
                    "vertical_9x16" -> AppUtils.setAspectRatio(this, constraint, 9, 16)
                    "rectangle_16x9" -> AppUtils.setAspectRatio(this, constraint, 16, 9)
                    "circle" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    "square" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    else -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                }
            }
            AppUtils.loadThumbnail(
                this,
                currentDownloadedVideo?.mediaThumb,
                playerThumbnail,
                currentDownloadedVideo?.layoutType
            )
            // A grouped download shows its title, or the season title when the title is empty;
            // when both are empty the title and description views are left as they were.
            if (currentDownloadedVideo?.is_group != null && currentDownloadedVideo?.is_group == "1") {
                if (!currentDownloadedVideo?.title.isNullOrEmpty()) {
                    if (currentDownloadedVideo?.title?.isBlank() == true) {
                        playerTitle.visibility = View.GONE
                    } else {
                        playerTitle.visibility = View.VISIBLE
                        playerTitle.text =
                            currentDownloadedVideo?.title
                    }
                    if (!currentDownloadedVideo?.description.isNullOrBlank()) {
                        playerDes.visibility = View.VISIBLE
                        playerDes.text =
                            currentDownloadedVideo?.description
                        // The description starts at two lines, and that count is given to both the
                        // layout listener and the see-more click listener.
                        playerDes.maxLines = 2
                        seeMoreLessButton.text = getString(R.string.see_more)
                        val collapsedMaxLines = playerDes.maxLines

                        playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                            DescriptionLineCountListener(
                                this,
                                collapsedMaxLines
                            )
                        )
                        seeMoreLessButton.setOnClickListener(
                            AudioDescriptionToggleListener(
                                this,
                                collapsedMaxLines
                            )
                        )

                    } else {
                        playerDes.visibility = View.GONE
                    }
                } else if (currentDownloadedVideo?.seasonTitle.isNullOrEmpty().not()) {
                    if (currentDownloadedVideo?.seasonTitle?.isBlank() == true
                    ) {
                        playerTitle.visibility = View.GONE
                    } else {
                        playerTitle.visibility = View.VISIBLE
                        playerTitle.text =
                            currentDownloadedVideo?.seasonTitle
                    }
                    if (!currentDownloadedVideo?.description.isNullOrBlank()) {
                        playerDes.visibility = View.VISIBLE
                        playerDes.text =
                            currentDownloadedVideo?.description
                        playerDes.maxLines = 2
                        seeMoreLessButton.text = getString(R.string.see_more)
                        val collapsedMaxLines = playerDes.maxLines
                        playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                            DescriptionLayoutListener2(
                                this,
                                collapsedMaxLines
                            )
                        )
                        seeMoreLessButton.setOnClickListener(
                            AudioDescriptionExpandListener(
                                this,
                                collapsedMaxLines
                            )
                        )
                    } else {
                        playerDes.visibility = View.GONE
                    }
                }

            } else {
                if (!currentDownloadedVideo?.title.isNullOrEmpty()) {
                    playerTitle.visibility = View.VISIBLE
                    playerTitle.text =
                        currentDownloadedVideo?.title
                } else {
                    playerTitle.visibility = View.GONE
                }
                if (!currentDownloadedVideo?.description.isNullOrBlank()) {
                    playerDes.visibility = View.VISIBLE
                    playerDes.text =
                        currentDownloadedVideo?.description
                    playerDes.maxLines = 2
                    seeMoreLessButton.text = getString(R.string.see_more)
                    val collapsedMaxLines = playerDes.maxLines
                    playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                        SeeMoreVisibilityListener(
                            this,
                            collapsedMaxLines
                        )
                    )
                    seeMoreLessButton.setOnClickListener(
                        SeeMoreToggleListener(
                            this,
                            collapsedMaxLines
                        )
                    )
                } else {
                    playerDes.visibility = View.GONE
                }
            }

            // Like and view counts are shown only to logged-in users, with a filled like icon for
            // likeState 1.
            if (prefManager.getLogin("login")) {
                likeImage.visibility = View.VISIBLE
                tvLikes.visibility = View.VISIBLE
                viewImage.visibility = View.VISIBLE
                tvViews.visibility = View.VISIBLE
                if (likeState != 1) {
                    likeImage.setImageResource(R.drawable.ic_like)
                } else {
                    likeImage.setImageResource(R.drawable.ic_like_fill)
                }

                tvLikes.text = likeCount.toString()
                tvViews.text = dislikeCount.toString()

            } else {
                likeImage.visibility = View.GONE
                tvLikes.visibility = View.GONE
                viewImage.visibility = View.GONE
                tvViews.visibility = View.GONE
            }

            tvTotalDuration.text =
                currentDownloadedVideo?.mediaDuration

            // A zero delay posts the time updater to run after the current message, and keeping it
            // in pendingUpdate lets onDestroy remove it.
            handler.postDelayed(PlaybackTimeUpdater(this).also { pendingUpdate = it }, 0)

        } else {
            binding.let {
                when (findLayoutName(content)) {
                    "vertical_9x16" -> AppUtils.setAspectRatio(this, constraint, 9, 16)
                    "rectangle_16x9" -> AppUtils.setAspectRatio(this, constraint, 16, 9)
                    "circle" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    "square" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    else -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                }
            }

            // An episode asks findThumbUrl for the episode thumbnail, while other items pass no
            // type.
            val type: String? = if (content?.isEpisode == true) "episode" else null
            AppUtils.loadThumbnail(
                this, findThumbUrl(content, type),
                playerThumbnail, findLayoutName(content)
            )

            // Grouped content shows the season title and description; an empty season title leaves
            // the previous text in place.
            if (content?.isGroup.equals("1")) {
                if (!content?.seasonTitle.isNullOrEmpty()) {
                    if (content?.seasonTitle.isNullOrBlank()) {
                        playerTitle.visibility = View.GONE
                    } else {
                        playerTitle.visibility = View.VISIBLE
                        playerTitle.text = content?.seasonTitle
                    }
                    if (!content?.seasonDes.isNullOrBlank()) {
                        playerDes.visibility = View.VISIBLE
                        playerDes.text = content?.seasonDes
                        playerDes.maxLines = 2
                        seeMoreLessButton.text = getString(R.string.see_more)
                        val collapsedMaxLines = playerDes.maxLines

                        playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                            DescriptionLayoutListener(
                                this,
                                collapsedMaxLines
                            )
                        )
                        seeMoreLessButton.setOnClickListener(
                            SeeMoreLessClickListener(
                                this,
                                collapsedMaxLines
                            )
                        )

                    } else {
                        playerDes.visibility = View.GONE
                    }
                }
            } else {
                if (!content?.title.isNullOrEmpty()) {
                    playerTitle.visibility = View.VISIBLE
                    playerTitle.text = content?.title
                } else {
                    playerTitle.visibility = View.GONE
                }
                if (!content?.des.isNullOrBlank()) {
                    playerDes.visibility = View.VISIBLE
                    playerDes.text = content?.des
                    // This branch does not reset maxLines, so the collapsed count is whatever
                    // playerDes currently has.
                    val collapsedMaxLines = playerDes.maxLines

                    playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                        DescriptionLayoutListener3(
                            this,
                            collapsedMaxLines
                        )
                    )
                    seeMoreLessButton.setOnClickListener(
                        AudioDescriptionToggleListener(
                            this,
                            collapsedMaxLines
                        )
                    )
                } else {
                    playerDes.visibility = View.GONE
                }
            }

            if (prefManager.getLogin("login")) {
                likeImage.visibility = View.VISIBLE
                tvLikes.visibility = View.VISIBLE
                viewImage.visibility = View.VISIBLE
                tvViews.visibility = View.VISIBLE
                if (likeState != 1) {
                    likeImage.setImageResource(R.drawable.ic_like)
                } else {
                    likeImage.setImageResource(R.drawable.ic_like_fill)
                }

                tvLikes.text = likeCount.toString()
                tvViews.text = dislikeCount.toString()

            } else {
                likeImage.visibility = View.GONE
                tvLikes.visibility = View.GONE
                viewImage.visibility = View.GONE
                tvViews.visibility = View.GONE
            }

            // Online, the total duration comes from PlayerManager's current content.
            tvTotalDuration.text =
                PlayerManager.content?.duration

            handler.postDelayed(PlaybackTimeUpdater(this).also { pendingUpdate = it }, 0)

            // The download state refresh runs on its own IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                DownloadController.refreshDownloadState(this@AudioDetailsActivity)
            }
        }
    }
    lateinit var addPlaylist: AppCompatImageView
    lateinit var share: AppCompatImageView
    lateinit var progressBar: DefaultTimeBar
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var speedSelector: AppCompatImageView
    lateinit var speedSettingsLayout: LinearLayoutCompat
    lateinit var actionSpeedRecyclerView: RecyclerView
    lateinit var contentProgress: ContentLoadingProgressBar
    var isPremiumDialogOpen = false
    var playbackMode = ""
    var isSharing = false
    lateinit var offlineStore: AudioTabSwitcher
    lateinit var downloadService: ExoVideoDownloadHelper
    fun shareContent() {
        if (isSharing) return
        isSharing = true

        val appUrl = " on The ${getString(R.string.app_name)} App "
        val contentTitle = "${content?.title}"

        val shareUrl = if (content?.isGroup == "1") {
            content?.let { "${it.shareUrl}" } ?: ""
        } else "${content?.shareUrl}"
        AnalyticsLogger.logEvent(
            firebaseAnalytics = firebaseAnalytics,
            paramName = "share",
            contentTitle = content?.title,
            contentId = content?.id,
            contentType = content?.contentType,
            contentGenre = getGenreText(),
            contentLanguage = getLanguageText(),
            contentDuration = content?.duration,
            seasonNumber = content?.seasonNumber,
            episodeNumber = content?.episodeNumber
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, " I am listening to $contentTitle$appUrl$shareUrl")
        startActivityForResult(Intent.createChooser(shareIntent, this.getString(R.string.send_to)), 123)
    }
    /**
     * State 1 makes the download controller refresh, and other states are ignored.
     */
    override fun onStateChanged(state: Int) {
        if (state == 1) {
            DownloadController.refreshDownloadState(this)
        }
    }

    /**
     * runOnUiThread runs the updater at once on the UI thread, or posts it there when called from
     * another thread.
     */
    override fun onLog(str: String) {
        runOnUiThread(
            DownloadedStateUpdater(this, str)
        )
    }
    /**
     * Shows the subscribe dialog one at a time, and either button clears isPremiumDialogOpen.
     * view_prime is logged only for PRIME, rental-flagged or rental content.
     */
    fun showPremiumDialog(anyEvent: String?) {
        if (isPremiumDialogOpen) return
        isPremiumDialogOpen = true
        if ("${content?.packageMode}".equals("PRIME", true) || content?.isRental == "1" || content?.rental != null) {
            val userData = AppUtils.getUserData(this)
            AnalyticsLogger.trackEventSimple(
                    "view_prime",
                    mapOf(
                        "package_id" to content?.packageId,
                        "title" to (content?.title ?: content?.seasonTitle),
                        "content_id" to content?.id,
                        "content_type" to content?.contentType,
                        "content_genre" to getGenreText(),
                        "content_language" to getLanguageText(),
                        "content_duration" to content?.duration,
                        "episode_number" to content?.episodeNumber,
                        "season_number" to content?.seasonNumber
                    ),
                    userData.id?.toString(),
                    userData.location
                )
        }
        // The close message depends on whether the trigger was "download", and the button reads
        // pay-now for PRIME content and subscribe-now otherwise.
        SubscribeNowDialog().show(this, object : SubscribeNowDialog.SubscribeNowCallback{
            override fun onConfirm(dialog: AlertDialog) {
                isPremiumDialogOpen = false
                dialog.dismiss()
            }

            override fun onLinkClick(dialog: AlertDialog) {
                isPremiumDialogOpen = false
                dialog.dismiss()
                openSubscriptionPage()
            }
        }, closeMessage = if (anyEvent == "download") getString(R.string.this_is_premium_features_please_subscribe) else getString(R.string.this_is_premium_content_please_subscribe),
            subscribeMessage = if ("${content?.packageMode}".equals("PRIME", true)) getString(R.string.pay_now) else getString(R.string.subscribe_now)
        )
    }

    /**
     * Adds the current item to playlist typeKey: an album sends its season id and other content
     * its id. onPlayListCreated calls this with the id of a playlist just created.
     */
    fun addToPlaylist(typeKey: String) {
        showProgressDialog()
        viewModel.viewModelScope.launch { AudioDetailLookup(
                viewModel,
                AppUtils.getMasterData(this@AudioDetailsActivity).result?.playlistAdd,
                prefManager.getPrefData("token"),
                typeKey,
                (if (contentKind == "album") content?.seasonId else content?.id).toString(),
                contentKind
            )() }
    }

    /**
     * Setup order matters: the view reference, PrefManager and views must be ready before
     * loadIntentData, which may already load lists and start playback.
     */
    override fun init() {
        if(isInPictureInPictureMode){
            finishAndRemoveTask()
        }
        viewModel.setViewRef(this)
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics
        val cardView: LinearLayoutCompat = findViewById(R.id.cardView)
        playerCollapsed = findViewById(R.id.playerCollapsed)
        closePlayer = findViewById(R.id.closePlayer)
        constraint = findViewById(R.id.constraint)
        playerThumbnail = findViewById(R.id.playerThumbnail)
        playerTitle = findViewById(R.id.playerTitle)
        playerDes = findViewById(R.id.playerDes)
        seeMoreLessButton = findViewById(R.id.seeMoreLessButton)
        contentView = findViewById(R.id.contentView)
        subscribeNow = findViewById(R.id.subscribeNow)
        subscribeNowButton = findViewById(R.id.subscribeNowButton)
        val controlButtons: LinearLayoutCompat = findViewById(R.id.controlButtons)
        likeImage = findViewById(R.id.likeImage)
        tvLikes = findViewById(R.id.tvLikes)
        viewImage = findViewById(R.id.viewImage)
        tvViews = findViewById(R.id.tvViews)
        addPlaylist = findViewById(R.id.addPlaylist)
        downloadButton = findViewById(R.id.downloadButton)
        downloadImageViewProgress = findViewById(R.id.downloadImageViewProgress)
        share = findViewById(R.id.share)
        val bottomActions: LinearLayoutCompat = findViewById(R.id.bottomActions)
        recommendations = findViewById(R.id.recommendations)
        llSeasonSelector = findViewById(R.id.llSeasonSelector)
        season = findViewById(R.id.season)
        episode = findViewById(R.id.episode)
        seasonView = findViewById(R.id.seasonView)
        seeAll = findViewById(R.id.seeAll)
        // flContentList, the list view and contentProgress must be set before loadIntentData,
        // because loadContentList and its load-state collector use them.
        flContentList = findViewById(R.id.flContentList)
        displayCategoryRecyclerview = findViewById(R.id.displayCategoryRecyclerview)
        noRecordFound = findViewById(R.id.noRecordFound)
        val customController: LinearLayoutCompat = findViewById(R.id.customController)
        currentDuration = findViewById(R.id.tvCurrentDuration)
        tvTotalDuration = findViewById(R.id.tvTotalDuration)
        exoProgress = findViewById(R.id.exo_progress)
        ivForwardBack = findViewById(R.id.ivForwardBack)
        btnPrev = findViewById(R.id.btnPrev)
        btnPlays = findViewById(R.id.btnPlays)
        replayButton = findViewById(R.id.replayButton)
        btnNext = findViewById(R.id.btnNext)
        ivForward = findViewById(R.id.ivForward)
        ivSpeed = findViewById(R.id.speedSelector)
        speedSettingsLayout = findViewById(R.id.layoutSpeedSettings)
        actionSpeedRecyclerView = findViewById(R.id.actionSpeedRecyclerView)
        contentProgress = findViewById(R.id.contentProgress)
        // Uses the app's cached database when present, otherwise opens it directly.
        downloadedVideosDao = (AppClass.getInstance().database ?: DownloadedVideoDatabase.getDatabase(this@AudioDetailsActivity)).downloadedVideosDao()
        exoVideoDownloadHelper = ExoVideoDownloadHelper(this@AudioDetailsActivity)
        offlineStore = AudioTabSwitcher(this@AudioDetailsActivity)

        // These singletons now hold this activity as their listener, which is how onLog and
        // onStateChanged get called.
        AolManager.getInstance().baseManager = this
        DownloadNotifier.getInstance().listener = this
        // setupBottomSheet reads binding.contentRegion, so binding must already be set.
        setupBottomSheet()
        loadIntentData()
        setClickListeners()
        observeViewModel()
        // User analytics are refreshed on an IO coroutine that is not tied to the activity's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch { UserAnalyticsUpdater(AppUtils.getUserData(this@AudioDetailsActivity), this@AudioDetailsActivity).execute() }
        addScrubListener()
        if(PlayerManager.player==null){
            isInForeground = false
        }
        // Runs last, so the controls match the subscribe banner as the loading above left it.
        updateControlsEnabled()
    }

    lateinit var ivForward: AppCompatImageView
    lateinit var ivSpeed: AppCompatImageView
    /**
     * On Android 9 and later, shows a dialog when the system restricts this app's background work;
     * nothing appears on older versions or while the activity is finishing.
     */
    fun checkBackgroundPlaybackRestriction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null && am.isBackgroundRestricted && !this.isFinishing && !this.isDestroyed) {
                AlertDialog.Builder(this)
                    .setTitle("Background Usage Restricted")
                    .setMessage("Your phone has background usage restricted for this app. Audio may stop when the screen locks. To allow background playback, please disable battery optimization for this app.")
                    .setCancelable(false)
                    .setPositiveButton("Open Settings", AudioSettingsDialogClick(this))
                    .setNegativeButton("Dismiss", AudioDialogDismissListener())
                    .show()
            }
        }
    }

    /**
     * The header text depends on contentKind. The sheet opens even when no playlists come back, in
     * which case the list is left as it was.
     */
    override fun onUserPlayListLoaded(response: UserPlayListResponse) {
        hideProgressDialog()
        if (contentKind.isNotEmpty() && contentKind == "content") {
            binding.contentRegion.playerView.text = getString(R.string.add_content_to_playlist)
        } else {
            binding.contentRegion.playerView.text = getString(R.string.add_album_to_playlist)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (response.content != null && response.content.isNotEmpty() && response.content.size > 0) {
            // A new adapter is filled with the playlists and installed on the binding's
            // retryButton list.
            val adapter =
                PlaylistAdapter(java.util.ArrayList(), AudioActivityHolder(this))
            if (response.content != null && response.content.isNotEmpty()) {
                // Replace the adapter's items in place with the loaded playlists
                val items = adapter.items
                items?.clear()
                items?.addAll(response.content)

                adapter.notifyDataSetChanged()

            }
            this.binding.contentRegion.retryButton.setLayoutManager(
                LinearLayoutManager(
                    this
                )
            )
            this.binding.contentRegion.retryButton.setItemAnimator(
                DefaultItemAnimator()
            )
            this.binding.contentRegion.retryButton.setAdapter(adapter)
        }
    }

    /**
     * A new playlist's id is used at once to add the current item to it.
     */
    override fun onPlayListCreated(response: CreatePlayListResponse) {
        hideProgressDialog()
        addToPlaylist(response.id.toString())
    }

    /**
     * Every listener is this activity, so onClick must handle each id registered here.
     */
    fun setClickListeners() {
        addPlaylist.setOnClickListener(this)
        binding.contentRegion.namePlaylistTextview.setOnClickListener(this)
        binding.contentRegion.headerTitle.setOnClickListener(this)

        share.setOnClickListener(this)
        binding.contentRegion.playerController.setOnClickListener(this)

        btnNext.setOnClickListener(this)
        btnPrev.setOnClickListener(this)
        btnPlays.setOnClickListener(this)
        replayButton.setOnClickListener(this)
        ivForwardBack.setOnClickListener(this)
        ivForward.setOnClickListener(this)
        ivSpeed.setOnClickListener(this)
        playerCollapsed.setOnClickListener(this)
        closePlayer.setOnClickListener(this)
        likeImage.setOnClickListener(this)
        downloadButton.setOnClickListener(this)
        downloadImageViewProgress.setOnClickListener(this)
        subscribeNowButton.setOnClickListener(this)
    }

    /**
     * Genre names are joined with ", ". A present but empty list returns "" without trying
     * meta.genre, and a null name appears as "null".
     */
    fun getGenreText(): String? {
        content?.genre?.let {
            val tellString = it.joinToString(", "){g->
                g.genreName.toString() }
            return tellString
        }
        return content?.meta?.genre
    }

    /**
     * Order of preference: audioLanguage, then language, then meta.language.
     */
    fun getLanguageText(): String? {
        content?.audioLanguage?.let { return it }
        return content?.language ?: content?.meta?.language
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code shareContent uses for the chooser.
        if (requestCode == 123) {
            isSharing=false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A screen opened from a shared link goes back to the dashboard.
        if (source!=null && source!!.isNotEmpty() && source.equals("shareUrl")) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            finish()
            overridePendingTransition(0, R.anim.slide_out_top_to_bottom)
        }
        super.onBackPressed()
    }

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
    // Click Handling
    // ---------------------------
    override fun onClick(v: View?) {
        // Any click other than the speed button closes the speed panel.
        if (v?.id != R.id.speedSelector) {
            speedSettingsLayout.visibility = View.GONE
        }

        when (v?.id) {

            // Records whether an album or a single item is being added; the playlists come back in
            // onUserPlayListLoaded.
            R.id.addPlaylist -> {
                showProgressDialog()
                contentKind = if (content?.isGroup == "1") "album" else "content"
                val result = AppUtils.getMasterData(this).result
                val playlistEndpoint = "${result?.getPlaylistUidPid}"
                viewModel3.fetchUserPlayList(
                    playlistEndpoint,
                    prefManager.getPrefData("token"),
                    "${AppUtils.getUserData(this).id}"
                )
            }

            R.id.bottomAddPlayList -> {
                // Logged-out users get the login dialog, and logged-in users get the
                // create-playlist dialog one at a time.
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
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    // Show the create-playlist dialog unless one is already open
                    if (!CreatePlaylistDialog.isShowing) {
                        val playlistDialog = CreatePlaylistDialog()
                        val activityHolder = AudioActivityHolder(this)
                        // The static flag is set before showing and cleared on dismiss, so a
                        // second tap while the dialog is open does nothing.
                        CreatePlaylistDialog.isShowing = true
                        playlistDialog.activityHolder = activityHolder

                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogBinding: CreatePlaylistBaseBinding =
                            DataBindingUtil.inflate(inflater, R.layout.alert_dialog_playlist, null, false)
                        val builder = AlertDialog.Builder(this)
                        builder.setView(dialogBinding.root)
                        builder.setCancelable(false)
                        val dialog: Dialog = builder.create()
                        dialog.setCancelable(true)
                        // Color 0 is fully transparent, so only the dialog layout's own background
                        // shows.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                        dialogBinding.submit.setOnClickListener {
                            playlistDialog.createPlaylist(dialogBinding, dialog)
                        }
                        dialogBinding.close.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.setOnDismissListener {
                            CreatePlaylistDialog.isShowing = false
                        }
                    }
                }
            }

            R.id.bottomAddMylist -> {
                // Only a subscribed user can change the list: the favorite flag flips first, the
                // matching analytics event is sent, and the server is given the new flag. A
                // logged-in non-subscriber goes to the subscription page.
                if (prefManager.getLogin("login") && prefManager.getPrefData("user_subscribe") == "1") {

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

                // Example: offline, index 2 moves to index 1 and index 0 stays put. Online, the
                // previous loaded item becomes content and its details are fetched.
                if (source.equals("offline")) {
                    val downloads = downloadedVideos
                    if (!downloads.isNullOrEmpty() && currentIndex2 < downloads.size && currentIndex2 > 0) {
                        currentIndex2--
                        currentDownloadedVideo = downloadedVideos?.get(currentIndex2)
                        contentView.visibility = View.GONE
                        btnPrev.visibility = View.VISIBLE
                        btnNext.visibility = View.VISIBLE
                        PlayerManager.stop(false)
                        applyPlaybackAccess(currentIndex, currentDownloadedVideo?.url.toString())
                        bindPlayerContent(content)
                    }
                } else {
                    val items = categoryAdapter.snapshot().items
                    if (currentIndex2 < items.size && currentIndex2 > 0) {
                        currentIndex2--
                        PlayerManager.stop(false)
                        content = items[currentIndex2]
                        content?.isEpisode = true
                        val seasonIdAt = items[currentIndex2].seasonId
                        showContentDetails(items[currentIndex2].id, items[currentIndex2].isGroup, false)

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

                    // Paid OTT content for a non-subscriber opens the premium dialog instead of
                    // playing.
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


                    if (PlayerManager.player?.isPlaying == true) {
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
                        // resume returning true means the player continued, so nothing else is
                        // needed. Otherwise the URL is started again, skipping a blank or "null"
                        // URL.
                        if (PlayerManager.resume()) return
                        val urlToPlay =
                            if (source == "offline") currentDownloadedVideo?.url else content?.url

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

                // Replay rebuilds the item from the saved arguments in the same way loadIntentData
                // does.
                if (source.equals("offline")) {
                    loadOfflineContent(arguments)
                } else {
                    val id = arguments?.getString("content_id")
                    val seasonId = arguments?.getString("season_id")
                    val isGroup = arguments?.getString("is_group")
                    playlistId = arguments?.getString("playlist_id")
                    currentIndex2 =
                        arguments?.getString("playlist_item_position")?.toIntOrNull() ?: 0
                    val categoryId = arguments?.getString("categoryId")
                    showContentDetails(id, isGroup, true)
                }
            }

            R.id.ivForwardBack -> {
                AppUtils.pulseView(ivForwardBack)
                // Example: at 25000 ms the player seeks to 15000 ms, and the event records the
                // positions before and after the seek.
                val backSkipMs = 10_000L // 10 seconds
                val newPos =
                    PlayerManager.player
                        ?.getCurrentPosition()?.minus(backSkipMs)
                val skipStartPosition = PlayerManager.getCurrentPosition()
                PlayerManager.player?.seekTo(newPos as Long)

                //analytics
          AnalyticsLogger.trackEvent(
              analytics = firebaseAnalytics,
              eventName = "audio_rewind",
              contentId = content?.id,
              contentName = content?.title,
              contentType = content?.contentType,
              skip_start_time = AppUtils.formatDurationHms(skipStartPosition),
              skip_end_time = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition()),
              playback_speed =   SpeedAdapter.selectedSpeed,
              duration = content?.duration,
          )
            }

            R.id.ivForward -> {
                AppUtils.pulseView(ivForward)
                val forwardSkipMs = 10_000L // 10 seconds
                // Example: at 25000 ms the player seeks to 35000 ms.
                val newPos =
                    PlayerManager.player
                        ?.getCurrentPosition()?.plus(forwardSkipMs)
                val skipStartPosition = PlayerManager.getCurrentPosition()
                PlayerManager.player?.seekTo(newPos as Long)

                AnalyticsLogger.trackEvent(
                    analytics = firebaseAnalytics,
                    eventName = "audio_forward",
                    contentId = content?.id,
                    contentName = content?.title,
                    contentType = content?.contentType,
                    skip_start_time = AppUtils.formatDurationHms(skipStartPosition),
                    skip_end_time = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition()),
                    playback_speed =   SpeedAdapter.selectedSpeed,
                    duration = content?.duration,
                )
            }

            // SPEED
            R.id.speedSelector -> {
                // A second tap closes the panel, while opening it asks the view model for the
                // speed options.
                if (speedSettingsLayout.visibility == View.VISIBLE) {
                    speedSettingsLayout.visibility = View.GONE
                } else {
                    speedSettingsLayout.visibility = View.VISIBLE
                    viewModel3.getSpeedControl()

                    viewModel3.speedControlList
                        .observe(this, Observer<ArrayList<SpeedControlModel>> { response ->
                        })
                }
            }

            R.id.playerCollapsed -> {
                finish()
                overridePendingTransition(
                    0,
                    R.anim.slide_out_top_to_bottom
                )
            }

            R.id.closePlayer -> {
                // Opened from a shared link
                if (!source.isNullOrEmpty() && source == "shareUrl") {
                    // Release the player and stop the audio service
                    PlayerManager.stop(false)
                    AppUtils.stopAudioService(this)

                    // Navigate to DashboardActivity
                    val intent = Intent(this, DashboardActivity::class.java)
                    startActivity(intent)
                    finish() // Finish the current activity
                } else {
                    // For any other scenario, release the player, stop the audio service and finish the activity
                    PlayerManager.stop(false)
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

                // The lookup runs in GlobalScope on IO, so it is not cancelled with the activity.
                GlobalScope.launch(Dispatchers.IO) {

                    val downloadedVideo = downloadedVideosDao?.getSingleDownloadedVideoByContentId(content?.id)
                    withContext<Unit>(Dispatchers.Main) {
                        // Status 2 counts as already downloaded; any other status, or no record at
                        // all, goes to handleDownloadClick on the main thread.
                        when (downloadedVideo?.downloadStatus) {
                            2 -> {
                                Toast.makeText(
                                    this@AudioDetailsActivity,
                                    "Audio already Downloaded",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                                handleDownloadClick(this@AudioDetailsActivity, downloadedVideo)
                            }
                        }
                    }
                }
            }



            R.id.downloadImageViewProgress -> {
                initExoDownload()
            }

        }
    }
    private var currentDescription: String = ""
    /**
     * Resets the shared speed label to 1.0x and unregisters from the download singletons only if
     * they still point at this instance, so a newer screen's registration is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpeedAdapter.selectedSpeed = "1.0x"
        if (AolManager.getInstance().baseManager === this) AolManager.getInstance().baseManager = null
        if (DownloadNotifier.getInstance().listener === this) DownloadNotifier.getInstance().listener = null

        try {
            if (pendingUpdate != null) {
                // removeCallbacksAndMessages with the runnable as token clears messages carrying
                // it, and removeCallbacks removes the posted runnable itself.
                handler.removeCallbacksAndMessages(pendingUpdate!!)
                handler.removeCallbacks(pendingUpdate!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a new item delivered to the existing screen. setIntent makes loadIntentData read the
     * new extras rather than the first ones.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.setViewRef(this)
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics
        val cardView: LinearLayoutCompat = findViewById(R.id.cardView)
        playerCollapsed = findViewById(R.id.playerCollapsed)
        closePlayer = findViewById(R.id.closePlayer)
        constraint = findViewById(R.id.constraint)
        playerThumbnail = findViewById(R.id.playerThumbnail)
        playerTitle = findViewById(R.id.playerTitle)
        playerDes = findViewById(R.id.playerDes)
        seeMoreLessButton = findViewById(R.id.seeMoreLessButton)
        contentView = findViewById(R.id.contentView)
        subscribeNow = findViewById(R.id.subscribeNow)
        subscribeNowButton = findViewById(R.id.subscribeNowButton)
        val controlButtons: LinearLayoutCompat = findViewById(R.id.controlButtons)
        likeImage = findViewById(R.id.likeImage)
        tvLikes = findViewById(R.id.tvLikes)
        viewImage = findViewById(R.id.viewImage)
        tvViews = findViewById(R.id.tvViews)
        addPlaylist = findViewById(R.id.addPlaylist)
        downloadButton = findViewById(R.id.downloadButton)
        downloadImageViewProgress = findViewById(R.id.downloadImageViewProgress)
        share = findViewById(R.id.share)
        val bottomActions: LinearLayoutCompat = findViewById(R.id.bottomActions)
        recommendations = findViewById(R.id.recommendations)
        llSeasonSelector = findViewById(R.id.llSeasonSelector)
        season = findViewById(R.id.season)
        episode = findViewById(R.id.episode)
        seasonView = findViewById(R.id.seasonView)
        seeAll = findViewById(R.id.seeAll)
        flContentList = findViewById(R.id.flContentList)
        displayCategoryRecyclerview = findViewById(R.id.displayCategoryRecyclerview)
        noRecordFound = findViewById(R.id.noRecordFound)
        val customController: LinearLayoutCompat = findViewById(R.id.customController)
        currentDuration = findViewById(R.id.tvCurrentDuration)
        tvTotalDuration = findViewById(R.id.tvTotalDuration)
        exoProgress = findViewById(R.id.exo_progress)
        ivForwardBack = findViewById(R.id.ivForwardBack)
        btnPrev = findViewById(R.id.btnPrev)
        btnPlays = findViewById(R.id.btnPlays)
        replayButton = findViewById(R.id.replayButton)
        btnNext = findViewById(R.id.btnNext)
        ivForward = findViewById(R.id.ivForward)
        ivSpeed = findViewById(R.id.speedSelector)

        //get speed layout
        speedSettingsLayout = findViewById(R.id.layoutSpeedSettings)

        // Fall back to opening the database directly when the app has none cached
        downloadedVideosDao =
            (AppClass.getInstance().database ?: DownloadedVideoDatabase.getDatabase(this)).downloadedVideosDao()
        exoVideoDownloadHelper = ExoVideoDownloadHelper(this)
        offlineStore =  AudioTabSwitcher(this)
        AolManager.getInstance().baseManager = this

        DownloadNotifier.getInstance().listener = this

        // The bottom sheet callback, observers and scrub listener added in init stay in place.
        loadIntentData()
        setClickListeners()
    }

    /**
     * Reads the "from" source. Offline opens the downloads and returns, while any other source
     * fetches details for content_id with fromSeason true; errors are printed.
     */
    fun loadIntentData() {
        try {
            // All extras sit inside the DEFAULT_ACTIVITY_BUNDLE bundle.
            arguments = intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
            source = arguments?.getString("from")
            source?.let {
                if (source == "offline") {
                    loadOfflineContent(arguments)
                    return
                }
            }
            contentId = arguments?.getString("content_id")
            contentType= arguments?.getString("contentType")
            val seasonId = arguments?.getString("season_id")
            val isGroup = arguments?.getString("is_group")
            playlistId = arguments?.getString("playlist_id")
            // A missing or non-numeric position falls back to the first item, as on replay. For
            // example "3" gives 3, while "abc" or no extra gives 0.
            currentIndex2 = arguments?.getString("playlist_item_position")?.toIntOrNull() ?: 0
            val category = arguments?.getString("categoryId")
            showContentDetails(contentId, isGroup, true)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * While the subscribe banner shows, play, replay, skip and speed are disabled and the progress
     * bar gets consumers for touch and key events; previous and next stay enabled.
     */
    fun updateControlsEnabled() {
        val isSubscribeVisible = subscribeNow.visibility == View.VISIBLE
        ivForwardBack.isEnabled = !isSubscribeVisible
        ivForward.isEnabled = !isSubscribeVisible
        btnPrev.isEnabled = true
        btnNext.isEnabled = true
        btnPlays.isEnabled = !isSubscribeVisible
        replayButton.isEnabled = !isSubscribeVisible
        ivSpeed.isEnabled = !isSubscribeVisible

        if (isSubscribeVisible) {
            exoProgress.setOnTouchListener(AudioTouchConsumer())
            exoProgress.setOnKeyListener(AudioKeyConsumer())
        }
    }

    /**
     * Result code 0 collapses the playlist sheet and 2 closes the screen; the code is also passed
     * to the toast.
     */
    override fun onPlaylistActionResult(resultCode: Int, message: String?) {
        hideProgressDialog()
        if (resultCode == 0) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        ToastUtils.showCustomToast(this, message, resultCode)
        if (resultCode == 2) {
            finish()
        }
    }

    lateinit var displayCategoryRecyclerview: RecyclerView

    var drmToken: String? = null
    var loginDialogShown = false

    var detailsLayout: LinearLayoutCompat? = null
    lateinit var flContentList: FrameLayout
    /**
     * Item taps (play, add to playlist, share) go through ContentActionHandler into this screen.
     */
    val categoryAdapter: AudioDetailsAdapter by lazy {
        AudioDetailsAdapter(this, ContentActionHandler(this))
    }
    /**
     * Picks the list request: a season's episode range for grouped content, a whole playlist, or
     * related items by genre. It then attaches the adapter and shows the spinner while a refresh
     * loads.
     */
    fun loadContentList(content: Content?, item_position: Int=0, sub_content_position: Int=0) {
        var uidPid: String? = ""

        // A playlist uses the playlist endpoint, and everything else uses the list endpoint.
        if (playlistId != null) {
            uidPid = AppUtils.getMasterData(this).result?.getPlaylistUidPid
        } else {
            uidPid = AppUtils.getMasterData(this).result?.list.toString()
        }

        // Set when grouped content was requested; otherwise the playlist, genre or empty handling runs
        var groupContentRequested = false

        if(content != null && content.isGroup == "1" && content.groupInfo != null){
            if (content.groupInfo?.child.isNullOrEmpty().not()) {
                val episodeArrays = content.let { ContentChildHelper.getChildItem(it, 0)?.episodeArrays ?: null }
                // Grouped content inside a playlist skips this branch and loads the playlist
                // instead.
                if (episodeArrays.isNullOrEmpty().not() && this.playlistId==null) {
                    var subContentOffset: String? = null
                    var subContentLimit: String? = null
                    // The loop finds the episode array entry at item_position in child
                    // sub_content_position, and out-of-range positions leave offset and limit
                    // null. Example: entries (0, 20) and (20, 20) with item_position 1 give offset
                    // 20 and limit 20.
                    val contentEpisodeArrayChildRange = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.episodeArrays?.let { episodeArrays -> episodeArrays.indices } }
                    contentEpisodeArrayChildRange!!.let {
                        for (j in it.first .. it.last) {
                            if (j == item_position) {
                                subContentOffset = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.episodeArrays?.get(j)?.offset }
                                subContentLimit = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.episodeArrays?.get(j)?.limit }
                                break
                            }
                        }
                    }
                    viewModel.refreshContent(
                        GetContentModel(
                            uidPid,
                            token = prefManager.getPrefData("token"),
                            offset = subContentOffset,
                            limit =  subContentLimit,
                            contentId = content.id,
                            seasonId = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.id },
                            isGroup = content.isGroup,
                            playListId = playlistId
                        )
                    )
                    groupContentRequested = true
                }
            }
        }
        if (!groupContentRequested) {
            // A playlist loads its first 100 items from offset 0.
            if (playlistId!=null){
                noRecordFound.visibility = View.GONE
                recommendations.visibility = View.GONE
                viewModel.refreshContent(
                    GetContentModel(
                        uidPid,
                        token = prefManager.getPrefData("token"),
                        seasonId = null,
                        offset = "0",
                        limit = "100",
                        isGroup = null,
                        contentId = null,
                        playListId = playlistId
                    )
                )
            }else {
                val contentGenreList = content?.genre

                if (contentGenreList.isNullOrEmpty().not()) {
                    // Genre ids are joined with commas, and a null id contributes "null". Example:
                    // ids 3 and 7 request up to ten items with genre "3,7" and this content's id.
                    var genreIdList = mutableListOf<String>()
                    for (item in contentGenreList!!) {
                        genreIdList.add(item?.id.toString())
                    }
                    if (genreIdList.isNotEmpty()) {
                        flContentList.visibility = View.VISIBLE
                        noRecordFound.visibility = View.GONE
                        val theGenreIdList: String = TextUtils.join(",", genreIdList)
                        viewModel.refreshContent(
                            GetContentModel(
                                uidPid,
                                token = prefManager.getPrefData("token"),
                                seasonId = "0",
                                offset = "0",
                                limit = "10",
                                isGroup = "0",
                                genreId = theGenreIdList,
                                contentId = content?.id,
                                playListId = playlistId
                            )
                        )
                    }
                } else { //No category
                    // Without genres, the list, the empty message and the recommendations title
                    // are all hidden.
                    flContentList.visibility = View.GONE
                    noRecordFound.visibility = View.GONE
                    recommendations.visibility = View.GONE
                }
            }
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        displayCategoryRecyclerview.layoutManager = layoutManager
        displayCategoryRecyclerview.adapter = categoryAdapter

        try {
            val adapter = categoryAdapter
            lifecycleScope.launch {
                // collectLatest shows the spinner while the refresh is loading or has failed, and
                // hides it once it is not loading.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh !is LoadState.NotLoading)
                        showProgressBar(displayCategoryRecyclerview)
                    else hideProgressBar(displayCategoryRecyclerview)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the DRM license URL for the current content, stores it in drmToken and returns it.
     */
    fun requestDrmToken(): String {
        // equals with ignoreCase false makes only the exact text "paid" count as paid.
        val contentType = if (content?.accessType.equals("paid", false)) "1" else "0"
        val securityLevel = "0"
        val rentalDuration = "0"
        val days = content?.downloadExpiry;
        var licenseDuration = 0;
        if(VideoUtils.daysToSeconds(days) == 0){
            licenseDuration = VideoUtils.daysToSeconds("30")
            // default to 30 days
        }else{
            licenseDuration = VideoUtils.daysToSeconds(days)
        }
        val canRenew = true;
        val downloadFlag = "1";

        // The license parameters go into a JSON object holding the content, key, user and package
        // ids plus the fixed levels and flags above.
        val urlParam = JSONObject();
        urlParam.put("content_id", content?.id.toString());
        urlParam.put("k_id", content?.kId.toString());
        urlParam.put("user_id", AppUtils.getUserData(this).id.toString());
        urlParam.put("package_id", prefManager.getPrefData("package_id").toString())
        urlParam.put("licence_duration", licenseDuration.toString());
        urlParam.put("security_level", securityLevel);
        urlParam.put("rental_duration", rentalDuration);
        urlParam.put("content_type", contentType);
        urlParam.put("download", downloadFlag);
        urlParam.put("can_renew", canRenew);

        val deviceId = DeviceIdUtils.getDeviceId(this)
        // Prefer the DRM auth token, then the login token, as long as it differs from the SMS access token
        val smsAccessToken = TokenUtils.read(prefManager.getPrefData("sms_access_token"))
        val drmAuthToken = TokenUtils.read(prefManager.getPrefData("drm_auth_token"))
        var drmAccessToken: String? = null
        if (drmAuthToken != null && drmAuthToken != smsAccessToken) {
            drmAccessToken = drmAuthToken
        } else {
            val accessToken = TokenUtils.read(prefManager.getPrefData("token"))
            if (accessToken != null && accessToken != smsAccessToken) {
                drmAccessToken = accessToken
            }
        }
        drmToken = DrmLicenseUrlBuilder.buildDrmLicenseUrl(deviceId, urlParam, drmAccessToken)

        Log.d("DRM_TOKEN", "DRM token created")

        return drmToken as String
    }

    /**
     * Shows the register dialog one at a time. Sign-in opens the login page with the same from,
     * contentType and content_id extras the subscription page gets, and close allows the dialog
     * again.
     */
    fun showLoginDialog() {
        if (!loginDialogShown) {
            loginDialogShown = true
            RegisterDialog().show(this, "home", object : RegisterDialog.RegisterDialogCallback {
                override fun onSignInRequested(dialog: AlertDialog?) {
                    loginDialogShown = false
                    dialog?.dismiss();
                    val bundle = Bundle()
                    if (source.isNullOrEmpty()){
                        bundle.putString("from", "detailsPage")
                        bundle.putString("contentType", "audio")
                    }else{
                        bundle.putString("from", source)
                        bundle.putString("contentType", contentType)
                    }

                    bundle.putString("content_id", contentId)
                    startActivityWithBundle(bundle, LoginActivity::class.java)
                }
                override fun onSignUpRequested(dialog: AlertDialog?) {
                }
                override fun onCloseRequested(dialog: AlertDialog?) {
                    loginDialogShown = false
                }
            })
        }
    }

    /**
     * The container fades with the sheet: slideOffset runs from 0 when collapsed to 1 when
     * expanded and is used as its alpha.
     */
    fun setupBottomSheet(): Unit {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentRegion.playerContainer)
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.container.visibility = View.VISIBLE
                binding.container.alpha = slideOffset
            }
        })
    }


}
