package com.bratemex.aol.ui.dashboard.home.details

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.v_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.model.VideoQualityModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.controller.QualitySelectorModel
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.HideOnAnimationEndListener
import com.bratemex.aol.utils.ToastUtils
import contract.ContentView
import app.databinding.MainContentBinding
import details.ScreenOffReceiver
import app.details.VideoDownloadStatusTask
import app.details.VideoScrubListener
import app.details.VideoUserAnalyticsCoroutine
import app.dialog2.VideoTabSwitcher
import download.StateListener
import downloader.DownloadController
import downloader.DownloadManager
import downloader.ExoVideoDownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.download2.AolManager
import app.ui.settings.QualityAdapter

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener, AolManager.LogListener {
    var contentTitle: String? = null
    var awaitingResult = false
    var isFullscreen: Boolean = false
    val layoutId: Int = 0
    var eventUrl: String? = null
    var accessToken: String? = null
    var contentMode: String? = null
    lateinit var snapHelper: v_2
    lateinit var binding5: MainContentBinding
    lateinit var playerTitle: NormalTextView
    var player: ExoPlayer? = null
    var episodeNumber: Int? = null
    var likeCount: Int? = null
    var categoryType: String? = null
    var eventType: String? = null
    var downloadedVideosDao: DownloadedVideosDao? = null

    lateinit var prefManager: PrefManager

    lateinit var controllerHelper: ExoVideoDownloadHelper

    lateinit var listAdapter: VideoTabSwitcher

    var content: Content? = null

    var screenOffReceiver: ScreenOffReceiver? = null

    lateinit var back_frameLayout: LinearLayoutCompat
    lateinit var backButton: AppCompatImageView
    lateinit var exoProgress: DefaultTimeBar
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var ifAllowedResponse: IfAllowedResponse
    val handler = Handler()
    var controlsHidden = false
    lateinit var controlsBar: LinearLayoutCompat
    lateinit var btnFullScreen: AppCompatImageView
    lateinit var seasonSelector: AppCompatImageView
    lateinit var audioTrackSelector: AppCompatImageView
    var qualityFilter: String = ""
    val qualityModels = ArrayList<VideoQualityModel>()
    lateinit var btnPip: AppCompatImageView
    var accessState = 0
    var contentUrl2: String? = null
    lateinit var tvCurrentDuration: AppCompatTextView
    lateinit var tvTotalDuration: AppCompatTextView
    lateinit var btnSetting: AppCompatImageView
    lateinit var btnCC: AppCompatImageView
    var lastPosition: Long = 0
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var btnPlays: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var ivForward: AppCompatImageView
    lateinit var seekBar: SeekBar
    lateinit var muteButton: AppCompatImageView
    lateinit var unMuteButton: AppCompatImageView
    lateinit var closePopupButton: AppCompatImageView
    lateinit var firebaseAnalytics: FirebaseAnalytics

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
        exitFullscreen(null)

    }

    override fun onWatchlistResult(watchlist: LookUpResponses) {
        hideProgressDialog()
        if (watchlist.result != null) {
            if (episodeNumber != null && episodeNumber == 1) {
                ToastUtils.showCustomToast(this, getString(R.string.added_to_watchlist), 0)
                getBinding().playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_contained))
            } else {
                ToastUtils.showCustomToast(this, getString(R.string.remove_from_watchlist), 0)
                getBinding().playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
            }
        } else {
            ToastUtils.showCustomToast(this, getString(R.string.remove_from_watchlist), 0)
            getBinding().playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
        }
    }

    override fun getViewModelClass(): Class<VideoDetailsViewModel> {
        return VideoDetailsViewModel::class.java
    }


    override fun onIfAllowedResponse(allowedResponse: IfAllowedResponse, error: Int) {
        ifAllowedResponse = allowedResponse
        val allowed: Int = 1
        accessState = allowed
        if (allowed == 1) {
            // Prefer the package id of the response, then the one of the content
            val resultPackageId: String? = allowedResponse.result?.packageId
            val trimmed = resultPackageId?.trim()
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
                playVideo(1, content?.url.toString(), contentUrl2.toString(), false)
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
            getBinding().contentProgressBar.hide()
        }
        bindContent(content)
        playVideo(1, content?.url.toString(), contentUrl2.toString(), false)
    }

    fun updateDescriptionLayout(isVisible: Boolean) {
        if (getBinding().season.visibility != View.VISIBLE && getBinding().episode.visibility != View.VISIBLE) {
            val paramsTitle: ViewGroup.LayoutParams =
                (getBinding().detailsLayout.layoutParams as ViewGroup.LayoutParams)
            paramsTitle.height = 1
            (getBinding().detailsLayout.setLayoutParams(paramsTitle))
        } else {
            val paramsTitle: ViewGroup.LayoutParams =
                (getBinding().detailsLayout.layoutParams as ViewGroup.LayoutParams)
            paramsTitle.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (getBinding().detailsLayout.setLayoutParams(paramsTitle))
        }

        if (isVisible) {
            getBinding().subscribeText.setSingleLine(false)
            AppUtils.fadeIn(getBinding().cardView)
            AppUtils.fadeIn(getBinding().description)
            AppUtils.fadeIn(getBinding().linearLayout)
            AppUtils.fadeIn(getBinding().nestedScrollViewAction)
            AppUtils.fadeIn(getBinding().seeAll)
            AppUtils.fadeIn(getBinding().seeMoreLessButton)
            AppUtils.fadeOut(getBinding().btnBackSeeAll)

            val paramsParent: ViewGroup.LayoutParams =
                (getBinding().seeAll.layoutParams as ViewGroup.LayoutParams)
            paramsParent.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (getBinding().seeAll.setLayoutParams(paramsParent))
        } else {
            getBinding().subscribeText.setSingleLine(true)
            AppUtils.fadeIn(getBinding().btnBackSeeAll)
            AppUtils.fadeOut(getBinding().cardView)
            AppUtils.fadeOut(getBinding().description)
            AppUtils.fadeOut(getBinding().linearLayout)
            AppUtils.fadeOut(getBinding().seeMoreLessButton)
            AppUtils.fadeOut(getBinding().nestedScrollViewAction)
            if (getBinding().season.visibility != View.VISIBLE && getBinding().episode.visibility != View.VISIBLE) {
                AppUtils.fadeOut(getBinding().seeAll)
            } else {
                val paramsParent: ViewGroup.LayoutParams =
                    (getBinding().seeAll.layoutParams as ViewGroup.LayoutParams)
                paramsParent.height = 1
                (getBinding().seeAll.setLayoutParams(paramsParent))

                val seeAll = getBinding().seeAll
                (seeAll.animate().alpha(0f).setDuration(200)
                    .setListener(HideOnAnimationEndListener(seeAll)))
            }
            val slideUpAnimation: Animation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_up
            )
            getBinding().descriptionRecycler.startAnimation(slideUpAnimation)
        }
    }


    fun setupQualityList() {
        getBinding().seasonSelectorLayout.recyclerView.visibility = View.VISIBLE
        buildQualityList()

        val qualityList = qualityModels
            .map { model ->
                QualitySelectorModel(
                    model.title,
                    model.width,
                    model.height
                )
            }

        val adapter = QualityAdapter(this, ArrayList(qualityList)) { _, _ ->
        }


        getBinding().seasonSelectorLayout.recyclerView.adapter = adapter
        getBinding().seasonSelectorLayout.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
    override fun onLog(text: String) {
        this.runOnUiThread(
            VideoDownloadStatusTask(
                this,
                text
            )
        )
    }


    override fun onStateChanged2(state: Int) {
        if (state == 1) {
            DownloadController.attach(this)
        }
    }


    val isWebcastEvent: Boolean
        get() = categoryType.equals("webcast", true)
                && eventType == "event"


    override fun init() {

        ActivityHolder.videoDetailsActivity = this
        getViewModel().setViewRef(this)
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics

        back_frameLayout = findViewById(R.id.backFrameLayout)
        backButton = findViewById<View>(R.id.btBack) as AppCompatImageView
        playerTitle = findViewById<View>(R.id.playerTitle) as NormalTextView
        ivForwardBack =
            findViewById<View>(R.id.ivForwardBack) as AppCompatImageView
        btnPlays = findViewById<View>(R.id.btnPlays) as AppCompatImageView
        replayButton = findViewById<View>(R.id.replayButton) as AppCompatImageView
        ivForward = findViewById<View>(R.id.ivForward) as AppCompatImageView
        controlsBar = findViewById<View>(R.id.customController) as LinearLayoutCompat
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
        seekBar = findViewById<View>(R.id.exo_volume_progress) as SeekBar
        btnSetting = findViewById<View>(R.id.btnSetting) as AppCompatImageView
        btnCC = findViewById<View>(R.id.btnCC) as AppCompatImageView
        closePopupButton =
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
        downloadedVideosDao =
            (AppClass.instance.database ?: DownloadedVideoDatabase.getDatabase(this))
                .downloadedVideosDao()
        controllerHelper = ExoVideoDownloadHelper(this)
        listAdapter = VideoTabSwitcher(this)
        AolManager.getInstance().baseManager = this
        DownloadManager.getInstance().activity = this
        readIntentArguments()
        setClickListeners()
        observeViewModel()
        exoProgress.addListener(VideoScrubListener(this))

        requestNotificationPermission()

        screenOffReceiver = ScreenOffReceiver(this)
        registerReceiver(screenOffReceiver, IntentFilter("android.intent.action.SCREEN_OFF"))

        val userData = AppUtils.userData(this)
        CoroutineScope(Dispatchers.IO).launch(block = VideoUserAnalyticsCoroutine(
            userData,
            this
        ))

        observeViewModel2()


    }
    fun releaseAndFinish() {

        ActivityHolder.videoDetailsActivity = null

        finish()
    }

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
                userId = userData.id?.toString(),
                location = userData.location
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
