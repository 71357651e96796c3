package com.bratemex.aol.ui.dashboard.home.details

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.fabbutton.FabButton
import app.dashboard.coroutines.AudioDetailLookup
import app.details.DownloadedStateUpdater
import app.details.UserAnalyticsUpdater
import app.dialog2.AudioTabSwitcher
import app.dialog2.SubscribeNowDialog
import download.StateListener
import downloader.DownloadController
import downloader.DownloadNotifier
import downloader.ExoVideoDownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import manager.LogManager
import app.player.PlayerManager
import views.AudioDetailView

/**
 * Detail screen for one audio content item: binds player, download, playlist and share controls,
 * and receives download-state and log callbacks from shared singletons.
 */
class AudioDetailsActivity : BaseActivity2(), View.OnClickListener,AudioDetailView, StateListener, LogManager.LogListener {
    lateinit var viewModel: AudioDetailPageViewModel
     lateinit var playerCollapsed:AppCompatImageView
     lateinit var closePlayer:AppCompatImageView
     lateinit var constraintLayout: ConstraintLayout
     lateinit var playerThumbnail:AppCompatImageView
     lateinit var playerTitle:MediumTextView
     lateinit var playerDes: NormalTextView
     lateinit var seeMoreLessButton:NormalTextView
    lateinit var subscribeNowButton: AppCompatTextView
    lateinit var subscribeNow:LinearLayoutCompat
    lateinit var contentView:LinearLayoutCompat
     lateinit var likeImage:AppCompatImageView
     lateinit var descriptionView: NormalTextView
    lateinit var viewImage:AppCompatImageView
    lateinit var tvViews:NormalTextView
    lateinit var addPlaylist: AppCompatImageView
    lateinit var downloadButton: AppCompatImageView
    lateinit var downloadImageViewProgress: FabButton
    lateinit var share: AppCompatImageView
    lateinit var recommendations: BoldTextView
     lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var llSeasonSelector: LinearLayoutCompat
    lateinit var season: AppCompatSpinner
    lateinit var episode: AppCompatSpinner
    lateinit var seeAll: MediumTextView
    lateinit var seasonView: View
    lateinit var contentListFrame: FrameLayout
    lateinit var categoryRecyclerView: RecyclerView
    lateinit var noRecordFound: AppCompatTextView
    var content: Content? = null
    lateinit var prefManager: PrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var btnPlays: AppCompatImageView
    lateinit var currentDuration: TextView
    lateinit var tvTotalDuration: TextView
    lateinit var progressBar: DefaultTimeBar
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var forwardButton: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var speedSelector: AppCompatImageView
    lateinit var speedSettingsLayout: LinearLayoutCompat
    lateinit var actionSpeedRecyclerView: RecyclerView
    lateinit var contentProgress: ContentLoadingProgressBar
    var isPremiumDialogOpen = false
    var source: String? = null
    /**
     * Created during construction, so it is bound to the main thread's Looper.
     */
    val handler = Handler()
    var playbackMode = ""
    var isDownloading = false
    /**
     * "album" makes addToPlaylist send the season id rather than the content id.
     */
    var contentKind = "content"
    var isSharing = false
    lateinit var downloadedVideosDao: DownloadedVideosDao
    lateinit var offlineStore: AudioTabSwitcher
    lateinit var downloadService: ExoVideoDownloadHelper
    /**
     * The flag stops repeated taps from opening several choosers at once.
     */
    fun shareContent() {
        if (isSharing) return
        isSharing = true

        val appUrl = " on The ${getString(R.string.app_name)} App "
        // A Kotlin string template renders a null as the text "null", so a missing title still
        // yields a non-empty string.
        val contentTitle = "${content?.title}"

        // For grouped content, a null content gives an empty share URL. Otherwise the template is
        // used, which renders a null as "null".
        val shareUrl = if (content?.isGroup == "1") {
            content?.let { "${it.shareUrl}" } ?: ""
        } else "${content?.shareUrl}"
        AnalyticsLogger.trackEventSimpleDefaults(
            analytics = firebaseAnalytics,
            eventName = "share",
            title = content?.title,
            contentId = content?.id,
            contentType = content?.contentType,
            contentGenre = getGenreText(),
            contentLanguage = getLanguageText(),
            contentDuration = content?.duration,
            contentSeason = content?.seasonNumber,
            episodeNumber = content?.episodeNumber
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, " I am listening to $contentTitle$appUrl$shareUrl")
        // Request code 123 identifies this chooser's result.
        startActivityForResult(Intent.createChooser(shareIntent, this.getString(R.string.send_to)), 123)
    }
    companion object {
        @JvmStatic var isInForeground = false
    }
    override fun onStateChanged2(i: Int) {
        // Only state 1 triggers a refresh. Every other state value is ignored.
        if (i == 1) {
            DownloadController.refresh(this)
        }
    }

    override fun onLog(str: String) {
        // The callback may arrive off the main thread, so the view update is posted to the UI
        // thread.
        runOnUiThread(
            DownloadedStateUpdater(this, str)
        )
    }
    fun showPremiumDialog(anyEvent: String) {
        // This guard keeps a second dialog from stacking. Both dialog callbacks below clear it.
        if (isPremiumDialogOpen) return
        isPremiumDialogOpen = true
        // packageMode is compared as text and case-insensitively, so a null never matches "PRIME".
        // The view_prime event is logged only for prime or rental content, but the dialog is shown
        // in every case.
        if ("${content?.packageMode}".equals("PRIME", true) || content?.isRental == "1" || content?.rental != null) {
            val userData = AppUtils.getUserData(this)
            AnalyticsLogger.trackEvent(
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
        }, text2 = if (anyEvent == "download") getString(R.string.this_is_premium_features_please_subscribe) else getString(R.string.this_is_premium_content_please_subscribe),
            text3 = if ("${content?.packageMode}".equals("PRIME", true)) getString(R.string.pay_now) else getString(R.string.subscribe_now)
        )
    }

    fun addToPlaylist(typeKey: String) {
        // The progress dialog opens before the request is launched.
        showProgressDialog()
        viewModel.viewModelScope.launch(
            block = AudioDetailLookup(
                viewModel,
                AppUtils.getMasterData(this).result?.playlistAdd,
                prefManager.getPrefData("token"),
                typeKey,
                (if (contentKind == "album") content?.seasonId else content?.id).toString(),
                contentKind
            )
        )
    }

    override fun init() {
        // An instance started while in picture-in-picture mode removes its task. The rest of this
        // method still runs in the same call.
        if(isInPictureInPictureMode){
            finishAndRemoveTask()
        }
        // The view reference is set before observeViewModel so results have a target.
        viewModel.setViewRef(this)
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics
        // Every lateinit view is assigned here before any helper below runs. Reading one earlier
        // throws UninitializedPropertyAccessException.
        val cardView: LinearLayoutCompat = findViewById(R.id.cardView)
        playerCollapsed = findViewById(R.id.playerCollapsed)
        closePlayer = findViewById(R.id.closePlayer)
        constraintLayout = findViewById(R.id.constraint)
        playerThumbnail = findViewById(R.id.playerThumbnail)
        playerTitle = findViewById(R.id.playerTitle)
        playerDes = findViewById(R.id.playerDes)
        seeMoreLessButton = findViewById(R.id.seeMoreLessButton)
        contentView = findViewById(R.id.contentView)
        subscribeNow = findViewById(R.id.subscribeNow)
        subscribeNowButton = findViewById(R.id.subscribeNowButton)
        val controlButtons: LinearLayoutCompat = findViewById(R.id.controlButtons)
        likeImage = findViewById(R.id.likeImage)
        descriptionView = findViewById(R.id.tvLikes)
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
        contentListFrame = findViewById(R.id.flContentList)
        categoryRecyclerView = findViewById(R.id.displayCategoryRecyclerview)
        noRecordFound = findViewById(R.id.noRecordFound)
        val customController: LinearLayoutCompat = findViewById(R.id.customController)
        currentDuration = findViewById(R.id.tvCurrentDuration)
        tvTotalDuration = findViewById(R.id.tvTotalDuration)
        progressBar = findViewById(R.id.exo_progress)
        ivForwardBack = findViewById(R.id.ivForwardBack)
        btnPrev = findViewById(R.id.btnPrev)
        btnPlays = findViewById(R.id.btnPlays)
        replayButton = findViewById(R.id.replayButton)
        btnNext = findViewById(R.id.btnNext)
        forwardButton = findViewById(R.id.ivForward)
        speedSelector = findViewById(R.id.speedSelector)
        speedSettingsLayout = findViewById(R.id.layoutSpeedSettings)
        actionSpeedRecyclerView = findViewById(R.id.actionSpeedRecyclerView)
        contentProgress = findViewById(R.id.contentProgress)
        // The app-wide database instance is preferred, and the builder is used only when the
        // app-wide instance is null.
        downloadedVideosDao = (AppClass.getInstance().videoDatabase ?: DownloadedVideoDatabase.getDatabase(this@AudioDetailsActivity)).downloadedVideosDao()
        downloadService = ExoVideoDownloadHelper(this@AudioDetailsActivity)
        offlineStore = AudioTabSwitcher(this@AudioDetailsActivity)

        // These singletons now hold this activity as their listener, which is how onLog and
        // onStateChanged2 get called.
        LogManager.getInstance().baseManager = this
        DownloadNotifier.getInstance().listener = this
        setupBottomSheet()
        loadIntentData()
        setClickListeners()
        observeViewModel()
        // The user analytics update runs on the IO dispatcher to keep it off the main thread. This
        // scope is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch(
            block = UserAnalyticsUpdater(AppUtils.getUserData(this), this)
        )
        addScrubListener()
        // isInForeground is static and shared by all instances. It is cleared only when no player
        // exists.
        if(PlayerManager.player==null){
            isInForeground = false
        }
        // Control state is updated last, after intent data and observers are in place.
        updateControlsEnabled()
    }

}
