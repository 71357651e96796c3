package com.bratemex.aol.ui.dashboard.home.details

import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.net.toUri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import home.adapters.VideoDetailsAdapter
import app.ui.settings.AudioLangAdapter
import app.details.DismissAlertCallback
import callbacks.ScreenOffReceiver
import app.network.PlatformConfig
import databinding.ActivityVideoDetailsBinding
import app.dialog2.PackageAllowedDialog
import app.dialog2.VideoTabSwitcher
import download.StateListener
import listeners.ContentView
import logs.LogManager
import t4.b_2
import app.dashboard.coroutines.AnalyticsSender

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener,
    LogManager.LogListener {
    lateinit var binding: ActivityVideoDetailsBinding

    var contentId: String? = null
    lateinit var seasonSelector: AppCompatImageView



    var isLoading: Boolean = false

    var accessState = -1
    val requestCode: Int = 0
    var ifAllowedResponse: IfAllowedResponse? = null
    var eventType: String? = null

    var awaitingResult = false
    var playbackSource: String? = null
    var categoryType: String? = null
    var contentGroupId: String? = null
    lateinit var audioTrackSelector: AppCompatImageView


    var lastPosition: Long = 0

    lateinit var replayButton: AppCompatImageView
    var contentUrl: String? = ""
    var contentTitle: String? = ""
    var audioLangAdapter: AudioLangAdapter? = null
    lateinit var listAdapter: VideoTabSwitcher
    var player: ExoPlayer? = null

    lateinit var prefManager: PrefManager
    var content: Content? = null
    lateinit var btnPlays: AppCompatImageView
    lateinit var btnBack: AppCompatImageView
    var isFullscreen = false
    lateinit var backFrameLayout: LinearLayoutCompat

    var analyticsSent = false
    var audioManager: AudioManager? = null
    var screenOffReceiver: ScreenOffReceiver? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Sends a progress report to the analytics service when playback has moved, then logs Firebase
     * stop events for the loaded content. Position is read once up front so both parts use the
     * same value, or 0 when there is no player.
     */
    fun trackVideoStop() {
        val currentPos = player?.currentPosition ?: 0L
        // A null player turns into the string "null" here, so this check skips the report when
        // there is no player, when the position is 0, or once analyticsSent is set.
        if (player?.currentPosition.toString().isNotEmpty() &&
            player?.currentPosition.toString() != "null" &&
            player?.currentPosition?.toInt() != 0 && !analyticsSent
        ) {

            getViewModel()
            val packet =
                AppUtils.getMasterData(this).result?.analyticsMservice

            val tip = prefManager.getPrefData("token")

            val args = content
            val player = player


            val mService = packet.toString()
            val macID = tip
            // Webcast events report type "1" and all other playback reports "2".
            val subType = if (eventType == "event" && categoryType == "webcast") "1" else "2"
            var assetDuration = args?.duration
            // A non-blank duration string is replaced by its value in seconds. A null or blank one
            // is kept as it is.
            if (!assetDuration.isNullOrBlank()) assetDuration =
                AppUtils.parseDurationSeconds(assetDuration).toString()

            val eventDuration = player?.contentDuration
            val viewedDuration = player?.currentPosition
            val categoryId: String =
                if (!args?.categoryIds.isNullOrEmpty()) args?.categoryIds?.get(0).toString() else "0"
            val assetId: String
            val assetName: String
            // Webcast events are identified by their stream URL and stored title instead of the
            // content id and title.
            if (eventType == "event" && categoryType == "webcast") {
                assetId = contentUrl.toString()
                assetName = contentTitle.toString()
            } else {
                assetId = args?.id.toString()
                assetName = args?.title.toString()
            }
            val userData = AppUtils.getUserData(this)
            val gender = userData.gender
            val networkProvider = DeviceInfo(this).getNetworkInfo1().toString()
            val customerName = userData.fullName
            val userId = userData.id.toString()
            val country = userData.country
            val countryCode = "IN"
            val accessType = args?.contentType


            val videoProgressMap = hashMapOf(
                "c_id" to assetId.toString(),
            )
            videoProgressMap["s_id"] = args?.seasonId.toString()
            // Device and app details sent with each progress report
            val deviceJson = JSONObject()
            // If building the device JSON fails, the literal string "null" is sent as "dod".
            val dataOnDemand = try {
                deviceJson.put("os_version", Build.VERSION.SDK_INT.toString())
                deviceJson.put("app_version", "26.10.23")
                deviceJson.put("network_type", "")
                deviceJson.put("network_provider", "")
                deviceJson.toString()
            } catch (e: JSONException) {
                "null"
            }
            videoProgressMap["dod"] = dataOnDemand
            videoProgressMap["dd"] = DeviceInfo(this).getHardwareSpecsJsonString()
            videoProgressMap["type"] = subType
            videoProgressMap["content_title"] = assetName
            videoProgressMap["total_duration"] = eventDuration.toString()
            videoProgressMap["pd"] = viewedDuration.toString()
            videoProgressMap["cat_id"] = categoryId
            videoProgressMap["gender"] = gender.toString()
            videoProgressMap["network_provider"] = networkProvider
            videoProgressMap["customer_name"] = customerName.toString()
            videoProgressMap["u_id"] = userId
            videoProgressMap["country"] = country.toString()
            videoProgressMap["country_code"] = countryCode
            videoProgressMap["content_type"] = accessType.toString()

            // Target is the analytics service base URL, then the device path, then the platform
            // segment.
            val signalUri =
                mService.toUri().buildUpon().appendPath(ApiPathKeys.DEVICE.path)
                    .appendPath(PlatformConfig.platform.segment)
            // AnalyticsSender is started on the main dispatcher and is not awaited, so the method
            // returns before the report is sent.
            CoroutineScope(Dispatchers.Main).launch(
                block = AnalyticsSender(signalUri, macID, videoProgressMap)
            )
        }
        // Log detailed stop event with meta and timing

        val details = content ?: return

        val DataItem = AppUtils.getUserData(this)

        // This holds the playback position in milliseconds, not a percentage.
        val completedPercent = currentPos
        val durationMillis = AppUtils.parseDurationMillis(details.duration)

        // A stop within two minutes of the end also counts as completion. For a 30 minute item
        // (1,800,000 ms), any stop at 1,680,000 ms or later logs video_complete before video_stop.
        if (completedPercent >= durationMillis - 120_000) {
            logVideoEvent(
                "video_complete",
                details.id.toString(),
                details.title.toString(),
                DataItem.id.toString()

            )
        }

        logVideoEvent(
            "video_stop",
            details.id.toString(),
            details.title.toString(),
            duration = AppUtils.formatDurationHms(completedPercent),
            rawDuration = details.duration,
            contentType = details.contentType,
            genre = details.meta?.genre
        )
    }


    fun openSubscription() {
        val content1 = content
        // PRIME content with a price below 1.0 never opens the subscription screen. A missing or
        // unparseable price counts as 0.0.
        if (content1?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
            if ((ifAllowedResponse?.result?.price?.toDoubleOrNull()
                    ?: 0.0) < 1.0
            ) {
                if (prefManager.getLogin("login")) {
                    PackageAllowedDialog().show(
                        this, DismissAlertCallback()
                    )
                } else {
                    showHomeSheet()
                }
                return
            }
        }
        val bundle = Bundle().apply {
            // The serialized allow-check response is passed on only when isLoading is true. The
            // same flag is also sent as "subscriptionType".
            if (isLoading) {
                putString("data", AppUtils.getGson()?.toJson(ifAllowedResponse))
            }
            // With no playback source, the call falls back to the details page and the "video"
            // content type.
            if (playbackSource.isNullOrEmpty()) {
                putString("from", "detailsPage")
                putString("contentType", "video")
            } else {
                putString("from", playbackSource)
                putString("contentType", contentGroupId)
            }
            putString("content_id", contentId)
            putBoolean("subscriptionType", isLoading)
            if (!isLoading) {
                putBoolean("isFromStacking", true)
            }
        }
        startActivityWithBundle(bundle, SubscriptionActivity::class.java)
    }


    fun updateAudioTrackVisibility() {
        val player = player ?: return
        // Visibility changes only while playing. When paused, the button keeps its last state.
        if (player.isPlaying) {
            val trackSelector = player.trackSelector as? DefaultTrackSelector ?: return
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
            val audioTrackGroups = mappedTrackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO) ?: return

            // True when any audio group's first format has a language or label other than
            // undetermined.
            val hasMultipleAudioTracks = (0 until audioTrackGroups.length).any { index ->
                val trackGroup = audioTrackGroups[index]
                val format = trackGroup.getFormat(0)
                val language = format.language ?: format.label
                language != null && language != C.LANGUAGE_UNDETERMINED
            }

            // The selector is shown only in fullscreen and never for offline playback.
            audioTrackSelector.visibility =
                if (hasMultipleAudioTracks && isFullscreen && playbackSource != "offline") View.VISIBLE else View.GONE
        }
        // This runs even when not playing, but it is skipped if the player, selector, mapping or
        // audio groups are missing.
        setPreferredAudioLanguage2(AudioLangAdapter.selectedLanguage)
    }


    fun onVideoPaused() {
        if (isWebcastEvent()) {
            // Only the webcast logging is guarded, so a failure there still lets the pause go
            // ahead.
            try {
                // ● LOG REALTIME EVENT TO FIREBASE
                AnalyticsLogger.logEvent(
                    firebaseAnalytics,
                    "live_webcast_pause",
                    position = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                    absoluteSeconds = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            AnalyticsLogger.logEvent(
                firebaseAnalytics,
                "video_pause",
                position = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
                absoluteSeconds = player?.let { AppUtils.formatDurationHms(it.currentPosition) },
            )
        }
        player?.pause()
        btnPlays.setImageDrawable(b_2.getDrawable(this, R.drawable.ic_player_play))
        val adapter = getAdapter()
        // The shared flag is cleared before the full rebind so list rows stop showing the item as
        // playing.
        VideoDetailsAdapter.isCurrentPlaying = false
        adapter.notifyDataSetChanged()
    }



}
