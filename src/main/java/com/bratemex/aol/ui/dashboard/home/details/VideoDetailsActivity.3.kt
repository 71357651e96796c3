package com.bratemex.aol.ui.dashboard.home.details

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceIdUtils
import com.bratemex.aol.utils.DrmLicenseUrlBuilder
import download.StateListener
import app.download2.DownloadTracker
import app.download2.VideoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import player2.MediaPlayerHelper
import home.adapters.VideoDetailsAdapter
import app.details.CaseDispatchFunction1
import app.details.ContentChildHelper
import app.details.SaveDownloadedVideoAction
import app.details.VideoLoginDialogListener
import app.details.VideoOrientationTask
import app.details.VideoSetMediaItemRunnable
import app.dialog2.RegisterDialog
import app.dialog2.VideoTabSwitcher
import xm.ContentView

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView,
    StateListener, DownloadTracker.LogListener {

    val TAG: String = VideoDetailsActivity::class.java.simpleName

    lateinit var mediaItem: MediaItem
    var content: Content? = null
    var currentIndex: Int = 0
    var episodeNumber: Int? = null
    var contentId: String? = null
    var contentGroupId: String? = null
    var eventType: String? = null
    var dislikeCount: Int? = null
    var drmToken: String? = null
    var drmKeyId: String? = null

    var isFullscreen = false
    var accessState = -1
    var layoutOrientation: String? = null
    lateinit var prefManager: PrefManager
    var player: ExoPlayer? = null


    lateinit var audioTrackSelector: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView
    lateinit var seasonSelector: AppCompatImageView
    lateinit var muteButton: AppCompatImageView
    lateinit var btnCC: AppCompatImageView
    lateinit var btnSetting: AppCompatImageView
    lateinit var btnPip: AppCompatImageView
    lateinit var seekBar: SeekBar
    lateinit var backFrameLayout: LinearLayoutCompat
    lateinit var controlsBar: LinearLayoutCompat
    lateinit var listAdapter: VideoTabSwitcher
    val adapterLazy: Lazy<VideoDetailsAdapter> = lazy { VideoDetailsAdapter(this) }
    var ifAllowedResponse: IfAllowedResponse? = null
    var awaitingResult = false
    var dialogShown = false
    var downloadedVideo: DownloadedVideo? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var playbackSource: String? = null

    fun bindContent(content: Content?, episodeIndex: Int, childIndex: Int) {
        // The do/while(true) body runs once, and each break ends the chain. A paged group sends
        // its episode request and skips the genre step. Content with genres skips the hiding step.
        // Only when neither applies are the related views hidden.
        do {
            if (content != null && content.isGroup == "1") {
                val seriesChildArrays = content.groupInfo?.child
                if (!seriesChildArrays.isNullOrEmpty()) {
                    val firstChild = ContentChildHelper.getChildItem(content, 0)
                    val firstChildEpisodes = ContentChildHelper.getChildItem(content, 0)?.episodeArrays

                    // Paging applies only when the first child has episodes. Otherwise a group
                    // falls through to the genre request.
                    if (firstChild?.episodeArrays != null && firstChildEpisodes != null && !firstChildEpisodes.isEmpty()) {
                        val selectedChildEpisodes = ContentChildHelper.getChildItem(content, childIndex)?.episodeArrays

                        // childIndex must refer to a child that has episodeArrays.
                        val episodeIndices = selectedChildEpisodes?.indices!!
                        var offset: String? = null
                        var limit: String? = null

                        // Paging window of the requested episode in the selected child
                        for (index in episodeIndices) {
                            // If episodeIndex is outside the child's episodes, offset and limit
                            // stay null and the request carries no paging window.
                            if (index == episodeIndex) {
                                offset = ContentChildHelper.getChildItem(content, childIndex)?.episodeArrays?.get(index)?.offset
                                limit = ContentChildHelper.getChildItem(content, childIndex)?.episodeArrays?.get(index)?.limit
                                break
                            }
                        }

                        getBinding().s0.visibility = View.VISIBLE

                        getViewModel().requestContent(
                            GetContentModel(
                                masterData = AppUtils.getMasterData(this).result?.list.toString(),
                                deviceId = prefManager.getPrefData("token"),
                                childId = ContentChildHelper.getChildItem(content, childIndex)?.id,
                                offset = offset,
                                limit = limit,
                                getGroup = content.isGroup,
                                contentId = content.id?.let { c10.v_2.p0(childIndex, it) }.toString(),
                                countryCode = AppUtils.getCountryCode(this)
                            )
                        )

                        break
                    }
                }
            }
            var genreId: String? = null
            if (content?.genre != null && !content?.genre?.isEmpty()!!) {
                val genreIdList = ArrayList<String>()
                // Genre ids are joined with commas, e.g. genres 3 and 7 give "3,7". A null id is
                // added as the text "null".
                for (i in content?.genre?.indices!!) {
                    genreIdList.add("${content?.genre?.get(i)?.id}")
                }
                if (!genreIdList.isEmpty()) {
                    getBinding().Y.visibility = View.VISIBLE
                    getBinding().q0.visibility = View.GONE
                    val tempStr = genreIdList.joinToString(",")
                    genreId = tempStr
                    getBinding().s0.visibility = View.VISIBLE
                    // Requests the first page of related content: offset 0, limit 10, with childId
                    // and getGroup both "0".
                    getViewModel().requestContent(
                        GetContentModel(
                            masterData = AppUtils.getMasterData(this).result?.list.toString(),
                            deviceId = prefManager.getPrefData("token"),
                            childId = "0",
                            offset = "0",
                            limit = "10",
                            getGroup = "0",
                            genreId = genreId,
                            contentId = content?.id,
                            countryCode = AppUtils.getCountryCode(this),
                        )
                    )
                }
                break
            }
            // Reached only when content is neither a paged group nor has genres.
            getBinding()?.t0?.visibility = View.GONE
            getBinding()?.Y?.visibility = View.GONE
            getBinding()?.q0?.visibility = View.GONE

            break
        } while (true)

        // The list setup below runs on every path, including when no request was sent.
        val gridLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding()?.Y?.layoutManager = gridLayoutManager

        getBinding().Y.adapter = getAdapter()

        layoutOrientation = "vertical"
        getAdapter().layoutType = layoutOrientation

        try {
            val adapter = getAdapter()
            // The collection lasts as long as lifecycleScope. The try only covers the launch call,
            // not exceptions thrown inside the coroutine.
            lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildDrmLicenseUrl(): String {
        // The comparison is case-sensitive, so only exactly "paid" gives content type "1". A null
        // accessType gives "0".
        val isElite = content?.accessType.equals("paid", false)
        val contentType = if (isElite) {
            "1"
        } else {
            "0"
        }

        // An expiry that converts to zero seconds, including a missing one, falls back to the
        // value for "30" days.
        val licenceDuration = if (VideoUtils.daysToSeconds(content?.downloadExpiry) == 0) {
            VideoUtils.daysToSeconds("30")
        } else {
            VideoUtils.daysToSeconds(content?.downloadExpiry)
        }

        val securityLevel = "0"
        val rentalDuration = "0"
        val isDownload = "1"

        val reqLicenseJson = JSONObject()
        reqLicenseJson.put("content_id", "" + content?.id)
        reqLicenseJson.put("k_id", "" + content?.kId)
        reqLicenseJson.put("user_id", "" + AppUtils.getUserData(this).id)
        reqLicenseJson.put("licence_duration", "$licenceDuration")
        reqLicenseJson.put("security_level", securityLevel)
        reqLicenseJson.put("rental_duration", rentalDuration)
        reqLicenseJson.put("content_type", contentType)
        reqLicenseJson.put("download", isDownload)
        // can_renew goes in as a JSON boolean, while the other flags are strings.
        reqLicenseJson.put("can_renew", true)

        // Package id priority: the entitlement response first, then the stored values (see below).
        // package_id is never omitted from the JSON.
        var packageIdToSend = nonBlankOrNull(ifAllowedResponse?.result?.packageId)

        // Falls back through the stored package ids when the entitlement response has none
        if (packageIdToSend == null) {
            // PRIME is matched case-insensitively. The order is the stored prime id, then the
            // content's packageId, then the stored general id. Any other mode tries the stored
            // general id, then the content's packageId.
            if (content?.packageMode.equals("PRIME", true)) {
                packageIdToSend = nonBlankOrNull(prefManager.getPrefData("package_id_prime"))
                    ?: nonBlankOrNull(content?.packageId)
                            ?: nonBlankOrNull(prefManager.getPrefData("package_id"))
            } else {
                packageIdToSend = nonBlankOrNull(prefManager.getPrefData("package_id"))
                    ?: nonBlankOrNull(content?.packageId)
            }
        }
        // When every source is blank, package_id is sent as an empty string.
        reqLicenseJson.put("package_id", packageIdToSend ?: "")

        val deviceId = DeviceIdUtils.getDeviceId(this)
        val contentIdValue = content?.id
        // Only the masked kId is logged. The raw kId goes only into the request JSON.
        val keyId = maskKey(content?.kId)
        val userIdValue = AppUtils.getUserData(this).id
        val hasPackageId = !packageIdToSend.isNullOrBlank()
        // Presence flags stand in for the package id and auth token in the log line.
        val hasAuthToken = !getAuthToken().isNullOrBlank()

        Log.d(
            TAG,
            "Creating DRM license request. contentId=$contentIdValue, kId=$keyId, userId=$userIdValue, hasPackageId=$hasPackageId, licenceDuration=$licenceDuration, contentType=$contentType, download=1, hasAuthToken=$hasAuthToken"
        )

        // The returned URL is also kept in drmToken for later use by the activity.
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
                fallbackLicenseUrl(token)
            }
        }

        Log.d("DRM_TOKEN", safeDrmTokenLog)

        return drmToken as String
    }

    fun loadStreamUrl(streamUrl: String) {
        try {
            // The save runs on the IO dispatcher in a scope not tied to the activity, so it can
            // outlive it. The catch only covers launching, not failures inside the block.
            CoroutineScope(Dispatchers.IO).launch(block = SaveDownloadedVideoAction(this, streamUrl))
        } catch (err: Exception) {
            throw RuntimeException(err)
        }
    }

    /**
     * Steps back 10,000 ms. Starting at 65,000 ms it seeks to 55,000 ms, and analytics receives
     * the starting position in whole seconds, "65".
     */
    fun rewind() {
        val currentPosition = player?.currentPosition
        var newPosition = if (currentPosition != null) currentPosition - 10000 else null
        player?.seekTo(newPosition as Long)
        if (currentPosition != null) {
            try {
                AnalyticsLogger.trackEventSimpleDefaults(
                    firebaseAnalytics = firebaseAnalytics,
                    eventName = "video_rewind",
                    contentId = content?.id,
                    movieName = content?.title,
                    contentType = content?.contentType,
                    categoryType = content?.categoryType,
                    duration = content?.duration,
                    mediaplayerName = player?.let { playerTag(it) },
                    totalDuration = content?.duration,
                    positionValue = (currentPosition / 1000).toString()
                )
            } catch (err: java.lang.Exception) {
                err.printStackTrace()
            }
        }
    }

    fun getAdapter(): VideoDetailsAdapter = adapterLazy.value

    /**
     * Steps forward 10,000 ms. Unlike rewind, analytics receives the target position, formatted by
     * formatDurationHms.
     */
    fun fastForward() {
        val currentPosition = player?.currentPosition
        var newPosition = if (currentPosition != null) currentPosition + 10000 else null
        player?.seekTo(newPosition as Long)
        if (newPosition != null) {
            try {
                AnalyticsLogger.trackEventSimpleDefaults(
                    firebaseAnalytics = firebaseAnalytics,
                    eventName = "video_forward",
                    contentId = content?.id,
                    movieName = content?.title,
                    contentType = content?.contentType,
                    categoryType = content?.categoryType,
                    duration = content?.duration,
                    mediaplayerName = player?.let { playerTag(it) },
                    totalDuration = content?.duration,
                    positionValue = AppUtils.formatDurationHms(newPosition)
                )
            } catch (err2: java.lang.Exception) {
                err2.printStackTrace()
            }
        }
    }

    /**
     * Acts as a toggle. In fullscreen it restores the inline layout; otherwise it hands over to
     * setFullscreen.
     */
    fun exitFullscreen(isOnline: Boolean?) {
        if (isFullscreen) {
            getBinding()?.i0?.T?.visibility = View.GONE
            getBinding()?.j0?.X?.visibility = View.GONE
            audioTrackSelector.visibility = View.GONE
            btnPrev.visibility = View.GONE
            btnNext.visibility = View.GONE
            seasonSelector.visibility = View.GONE
            btnCC.visibility = View.GONE
            btnPip.visibility = View.GONE
            btnSetting.visibility = View.GONE
            getBinding()?.o0?.visibility = View.VISIBLE
            getBinding()?.h0?.U?.visibility = View.GONE


            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            supportActionBar?.C()

            // When online, portrait is forced, and unless auto-rotation is off
            // VideoOrientationTask runs 3 s later. Null or false leaves orientation unspecified.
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

            var layoutParams = getBinding()?.U?.layoutParams
            if (layoutParams != null) {
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                val density = getApplicationContext().resources.displayMetrics.density
                // 220 dp converted to pixels, e.g. 660 px at density 3.0.
                layoutParams.height = (density * 220.toFloat()).toInt()
            }
            getBinding()?.U?.layoutParams = layoutParams

            var layoutParams2 = getBinding()?.V?.layoutParams
            layoutParams2?.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
            layoutParams2?.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            getBinding()?.V?.layoutParams = layoutParams2

            // Cleared last so the next call enters setFullscreen.
            isFullscreen = false
        } else {
            setFullscreen(isOnline)
        }
    }

    fun showHomeSheet() {
        // dialogShown stops repeated register dialogs. Nothing in this class resets it.
        if (!dialogShown) {
            dialogShown = true
            RegisterDialog().show(this, "home", VideoLoginDialogListener(this))
        }
    }

    fun setPreferredAudioLanguage2(language: String?) {
        val trackSelector = player?.getTrackSelector()
        var defaultTrackSelector: DefaultTrackSelector? = null
        // The preference applies only when the player uses a DefaultTrackSelector. Otherwise the
        // call does nothing.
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

    fun observeViewModel() {
        getViewModel().contentResult.observe(
            this,
            FunctionObserver(CaseDispatchFunction1(this, 0))
        )
        getViewModel().messageText.observe(
            this,
            FunctionObserver(com.belrozo.videobox.conference.ui.fragment.f_2(this, 2))
        )
    }

    override fun onDownloadReady(
        downloadedVideos: ArrayList<DownloadedVideo>,
        downloadRequest: DownloadRequest,
        contentId: String
    ) {
        // Only the first downloaded entry matching contentId is used. With no match the current
        // media item stays.
        val selectedVideo = downloadedVideos
            .firstOrNull { it.contentId == contentId }
        if (selectedVideo != null) {
            val downloadedMediaItem = MediaPlayerHelper.buildDownloadedMediaItem(
                this.mediaItem,
                downloadRequest,
                selectedVideo
            )
            // The player's media item is replaced on the main thread.
            Handler(Looper.getMainLooper()).post(
                VideoSetMediaItemRunnable(this, downloadedMediaItem)
            )
        }
    }
}
