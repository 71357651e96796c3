/*
 * Sends app analytics events to Firebase and to a Smartech instance, reshaping each event's values
 * for the Smartech side. The public calls build a snake_case map from their named arguments, log
 * it to Firebase when an instance is given, and pass it to sendEvent. sendEvent maps aliases to
 * event names, drops names outside knownEvents and builds per-event keys from the caller's values.
 * It then fills defaults, normalises numbers, durations, dates, language and plan type, drops
 * repeats, syncs the user profile and tracks the event. The object keeps the last screen view,
 * search, sign-out time, profile and identity between calls, and a tracked sign-out clears all of
 * them.
 */
package com.bratemex.aol.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritanor.android.Smartech
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.utils.AppUtils
import logging.AppLog
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A singleton, so the dedupe timestamps, keys and the last profile are shared by every caller in
 * the process.
 */
object AnalyticsLogger {

    /**
     * In isDuplicateEvent, a screen_view for either of these screens is dropped when it comes
     * within SEARCH_DEDUPE_WINDOW_MS of a recorded ActiveSubscriptionFragment view.
     */
    private val activePlanScreens = setOf("ActivePlanFragment", "ActivePrimePlanFragment")
    private const val NC_TAG = "NetcoreAnalytics"
    /**
     * Two minutes: a screen_view whose whole parameter set matches the last recorded one within
     * this window is dropped.
     */
    private const val DEDUPE_WINDOW_MS = 120_000L
    /**
     * One second. It is used for repeated identical searches and for the active-plan screen rule
     * in isDuplicateEvent.
     */
    private const val SEARCH_DEDUPE_WINDOW_MS = 1_000L
    /**
     * Thirty seconds: audio_start or download_item for the same content id inside this window is
     * dropped.
     */
    private const val CONTENT_DEDUPE_WINDOW_MS = 30_000L
    /**
     * Two sign-out events closer together than this count as one, and the second is ignored.
     */
    private const val LOGOUT_DEDUPE_WINDOW_MS = 2_000L
    /**
     * Clearing the Smartech identity is posted this long after the sign_out event is tracked,
     * rather than run right away.
     */
    private const val LOGOUT_DELAY_MS = 1_000L

    /**
     * normalizeParams turns these values into Int through toIntValue and removes any key whose
     * value cannot be read as a number. For example, "3.0" becomes 3 and "Ep 7" becomes 7.
     */
    private val integerParamKeys = setOf(
        "episode_number",
        "season_number",
        "stream_percentage",
        "is_finished",
        "file_size"
    )
    /**
     * normalizeParams turns these values into numbers. A string such as "1,499.50" loses its
     * commas and becomes 1499.5, and an unreadable value removes the key.
     */
    private val doubleParamKeys = setOf("amount", "value", "discount_price")
    /**
     * normalizeParams reformats these through formatDate into the dateTimeFormat pattern, and
     * leaves a value it cannot read unchanged.
     */
    private val dateParamKeys = setOf("expiry_date", "subscription_purchased_date")
    /**
     * Patterns tried in this order when a date has to be parsed. The first one that parses wins.
     * Each entry is a ThreadLocal, so every thread gets its own SimpleDateFormat, because one
     * SimpleDateFormat must not be shared across threads.
     */
    private val dateFormats = listOf(
        DateFormatThreadLocal("yyyy-MM-dd HH:mm:ss"),
        DateFormatThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DateFormatThreadLocal("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        DateFormatThreadLocal("dd MMM, yyyy"),
        DateFormatThreadLocal("dd MMM yyyy")
    )
    /**
     * formatDate checks this exact instance by reference to decide that a bare date should stay
     * date-only, without a time appended.
     */
    private val dayDateFormat = DateFormatThreadLocal("yyyy-MM-dd")
    private val dateTimeFormat = DateFormatThreadLocal("yyyy-MM-dd HH:mm:ss")
    /**
     * For these events, sendEvent adds the resolved user_id: the caller's id first, then the
     * stored user's id.
     */
    private val userIdEvents = setOf(
        "sign_up",
        "sign_in",
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete",
        "ebook_open",
        "ebook_complete",
        "download_start",
        "download_item",
        "search",
        "begin_checkout",
        "purchase"
    )

    // Events whose content attributes are copied into the Netcore user profile
    private val contentAttrEvents = setOf(
        "view_prime",
        "view_item",
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete",
        "ebook_open",
        "ebook_complete",
        "download_start",
        "download_item"
    )

    /**
     * After name mapping, sendEvent forwards only these names to Smartech. Any other name is
     * logged and dropped, although the public callers have already sent it to Firebase.
     */
    private val knownEvents = setOf(
        "sign_up",
        "view_prime",
        "sign_in",
        "sign_out",
        "screen_view",
        "view_item",
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete",
        "ebook_open",
        "ebook_complete",
        "download_start",
        "download_item",
        "search",
        "begin_checkout",
        "purchase"
    )
    /**
     * fillMissingDefaults gives these events an empty content_genre when none was resolved.
     */
    private val genreEvents = setOf(
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete",
        "ebook_open",
        "ebook_complete",
        "download_start",
        "download_item"
    )
    /**
     * fillMissingDefaults gives these events an empty content_language when none was resolved.
     */
    private val languageEvents = setOf(
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete",
        "ebook_open",
        "ebook_complete",
        "download_start",
        "download_item"
    )
    /**
     * fillMissingDefaults gives these events episode_number 0 when none was resolved.
     */
    private val episodeEvents = setOf(
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete",
        "ebook_open",
        "ebook_complete",
        "download_start",
        "download_item"
    )
    /**
     * A narrower set than the genre and language sets: only these events get a default
     * season_number of 0.
     */
    private val seasonEvents = setOf(
        "shared",
        "video_start",
        "video_complete",
        "audio_start",
        "audio_complete"
    )
    /**
     * Events deduplicated by event name plus content id in recentDedupeMap.
     */
    private val dedupeByContentEvents = setOf("audio_start", "download_item")

    /**
     * The sorted "key=value|…" string of the last screen_view that was sent. It is compared
     * against the next one for the two-minute rule.
     */
    private var lastScreenViewKey: String? = null
    private var lastScreenViewTime: Long = 0
    /**
     * The screen name of the last screen_view that was sent, used for the active-plan screen rule.
     * Dropped views do not update it.
     */
    private var lastScreenName: String? = null
    /**
     * keyword|category of the last search that was sent, together with lastSearchTime, for the
     * one-second rule.
     */
    private var lastSearchKey: String? = null
    private var lastSearchTime: Long = 0
    /**
     * The time of the last sign-out that was accepted. Only the logout dedupe reads it, and it is
     * not cleared on sign-out.
     */
    private var lastLogoutEventTime: Long = 0
    /**
     * A copy of the profile last sent to updateUserProfile. syncUserProfile skips any profile
     * equal to it, so unchanged attributes are not sent again.
     */
    private var lastUserProfile: HashMap<String, Any?>? = null
    private var lastUserIdentity: String? = null
    /**
     * Holds one entry per event name: the "event|contentId" key and the time it was sent. Only the
     * latest content is remembered per event, so A, B, A within 30 s sends all three.
     */
    private val recentDedupeMap = HashMap<String, Pair<String, Long>>()

    /**
     * The launcher's event call: each value given goes with the event under its snake_case name,
     * to Firebase when an instance is given and through the common event path.
     */
    fun trackEventSimpleDefaults(
        analytics: FirebaseAnalytics?,
        eventName: String,
        userId: String? = null,
        deviceId: String? = null,
        appVersion: String? = null,
        sessionId: String? = null,
        screenName: String? = null,
        from: String? = null
    ) {
        // filterValues returns an insertion-ordered map without the null arguments. An empty
        // string stays here and is only dropped later by the blank checks in sendEvent.
        val params = linkedMapOf<String, Any?>(
            "user_id" to userId,
            "device_id" to deviceId,
            "app_version" to appVersion,
            "session_id" to sessionId,
            "screen_name" to screenName,
            "from" to from
        ).filterValues { it != null }
        // Firebase receives every value as its toString() text, whatever its type.
        analytics?.logEvent(eventName, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // userId is passed explicitly, so sendEvent uses it ahead of the stored user's id.
        trackEventSimple(eventName, params, userId)
    }

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic
    fun trackScreenView(screenName: String?, title: String?) {
        // A blank screen name, or the text "null" or "NA", sends nothing.
        val screen = screenName.nonBlankOrNull() ?: return
        // Without a distinct title, derive one from the class name ("HomeFragment" -> "Home")
        val displayTitle = title.nonBlankOrNull()?.takeUnless { it == screen } ?: run {
            // When the title is missing or equals the screen name, one is built from the name.
            // "ActivePlanFragment" loses its suffix, becoming "ActivePlan", and the regex puts a
            // space before each capital that follows a lowercase letter or digit, giving "Active
            // Plan". A name that ends up empty falls back to the screen name itself.
            val className = screen.removeSuffix("Fragment").removeSuffix("Activity")
            className.replace("(?<=[a-z0-9])(?=[A-Z])".toRegex(), " ")
                .trim()
                .ifBlank { null }
                ?: screen
        }
        // Only the common path is used here, with no Firebase call. isDuplicateEvent then drops an
        // identical screen/title pair repeated within two minutes.
        trackEventSimple("screen_view", mapOf("screen_name" to screen, "title" to displayTitle))
    }

    /**
     * The entry point for calls without a Bundle. The email is left for sendEvent to resolve from
     * the params or the stored user.
     */
    fun trackEventSimple(
        eventName: String,
        params: Map<String, Any?>,
        analyticsUserId: String? = null,
        location: String? = null
    ) {
        sendEvent(
            originalEventName = eventName,
            bundle = null,
            params = params,
            analyticsUserId = analyticsUserId,
            email = null,
            location = location
        )
    }

    /**
     * Passes its arguments straight to trackEventSimple, so this overload behaves exactly like it.
     */
    fun trackEventSimpleDefaults(
        eventName: String,
        params: Map<String, Any?>,
        analyticsUserId: String? = null,
        location: String? = null
    ) {
        trackEventSimple(
            eventName = eventName,
            params = params,
            analyticsUserId = analyticsUserId,
            location = location
        )
    }

    /**
     * The screens' event call: each value given goes with the event under its own snake_case name,
     * to Firebase when an instance is given and through the common event path.
     */
    fun trackEvent(
        analytics: FirebaseAnalytics?,
        eventName: String,
        accessType: Any? = null,
        action: Any? = null,
        affiliation: Any? = null,
        category: Any? = null,
        categoryType: Any? = null,
        contentId: Any? = null,
        contentName: Any? = null,
        contentTitle: Any? = null,
        contentType: Any? = null,
        duration: Any? = null,
        durationWatched: Any? = null,
        episodeNumber: Any? = null,
        genre: Any? = null,
        id: Any? = null,
        isGroup: Any? = null,
        itemCategory: Any? = null,
        itemDuration: Any? = null,
        itemEpisodeNumber: Any? = null,
        itemGeneName: Any? = null,
        itemID: Any? = null,
        itemId: Any? = null,
        itemLanguageName: Any? = null,
        itemName: Any? = null,
        itemSeasonNumber: Any? = null,
        language: Any? = null,
        meeting_id: Any? = null,
        meeting_title: Any? = null,
        packageType: Any? = null,
        pendingTitle: Any? = null,
        planName: Any? = null,
        playbackRestriction: Any? = null,
        playback_speed: Any? = null,
        season: Any? = null,
        seasonNumber: Any? = null,
        skip_end_time: Any? = null,
        skip_start_time: Any? = null,
        subcategory: Any? = null,
        title: Any? = null,
        userId: Any? = null,
        user_id: Any? = null,
        watchStartTime: Any? = null,
        webcast_start_time: Any? = null,
        zoom_join_time: Any? = null
    ) {
        // itemId is preferred over itemID, and user_id over userId, when both are given.
        val params = linkedMapOf<String, Any?>(
            "access_type" to accessType,
            "action" to action,
            "affiliation" to affiliation,
            "category" to category,
            "category_type" to categoryType,
            "content_id" to contentId,
            "content_name" to contentName,
            "content_title" to contentTitle,
            "content_type" to contentType,
            "duration" to duration,
            "duration_watched" to durationWatched,
            "episode_number" to episodeNumber,
            "genre" to genre,
            "id" to id,
            "is_group" to isGroup,
            "item_category" to itemCategory,
            "item_duration" to itemDuration,
            "item_episode_number" to itemEpisodeNumber,
            "item_gene_name" to itemGeneName,
            "item_id" to (itemId ?: itemID),
            "item_language_name" to itemLanguageName,
            "item_name" to itemName,
            "item_season_number" to itemSeasonNumber,
            "language" to language,
            "meeting_id" to meeting_id,
            "meeting_title" to meeting_title,
            "package_type" to packageType,
            "pending_title" to pendingTitle,
            "plan_name" to planName,
            "playback_restriction" to playbackRestriction,
            "playback_speed" to playback_speed,
            "season" to season,
            "season_number" to seasonNumber,
            "skip_end_time" to skip_end_time,
            "skip_start_time" to skip_start_time,
            "subcategory" to subcategory,
            "title" to title,
            "user_id" to (user_id ?: userId),
            "watch_start_time" to watchStartTime,
            "webcast_start_time" to webcast_start_time,
            "zoom_join_time" to zoom_join_time
        ).filterValues { it != null }
        // Firebase gets every value as text.
        analytics?.logEvent(eventName, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // The user id becomes the analytics user id for sendEvent. When it is missing, sendEvent
        // falls back to the stored user.
        trackEventSimple(eventName, params, params["user_id"]?.toString())
    }

    /**
     * The details screens' event call: each value given goes with the event (paramName) under its
     * own snake_case name, to Firebase when an instance is given and through the common event path.
     */
    fun logEvent(
        firebaseAnalytics: FirebaseAnalytics?,
        paramName: String,
        absoluteSeconds: Any? = null,
        accessType: Any? = null,
        audioQuality: Any? = null,
        categoryName: Any? = null,
        categoryType: Any? = null,
        completed: Any? = null,
        completedDuration: Any? = null,
        contentDuration: Any? = null,
        contentDurationSeconds: Any? = null,
        contentGenre: Any? = null,
        contentId: Any? = null,
        contentLanguage: Any? = null,
        contentTitle: Any? = null,
        contentType: Any? = null,
        currentPosition: Any? = null,
        currentTime: Any? = null,
        duration: Any? = null,
        engagementDuration: Any? = null,
        episodeNumber: Any? = null,
        episode_num: Any? = null,
        eventCount: Any? = null,
        eventValue: Any? = null,
        genre: Any? = null,
        itemId: Any? = null,
        itemName: Any? = null,
        itemType: Any? = null,
        language: Any? = null,
        position: Any? = null,
        progressPercent: Any? = null,
        seasonNumber: Any? = null,
        season_num: Any? = null,
        userId: Any? = null,
        user_id: Any? = null,
        videoCategory: Any? = null,
        videoDuration: Any? = null,
        videoGenre: Any? = null,
        videoLanguage: Any? = null
    ) {
        // episode_num and season_num stay under their own keys. buildEventParams only reads
        // episode_number and season_number, so only those reach Smartech.
        val params = linkedMapOf<String, Any?>(
            "absolute_seconds" to absoluteSeconds,
            "access_type" to accessType,
            "audio_quality" to audioQuality,
            "category_name" to categoryName,
            "category_type" to categoryType,
            "completed" to completed,
            "completed_duration" to completedDuration,
            "content_duration" to contentDuration,
            "content_duration_seconds" to contentDurationSeconds,
            "content_genre" to contentGenre,
            "content_id" to contentId,
            "content_language" to contentLanguage,
            "content_title" to contentTitle,
            "content_type" to contentType,
            "current_position" to currentPosition,
            "current_time" to currentTime,
            "duration" to duration,
            "engagement_duration" to engagementDuration,
            "episode_number" to episodeNumber,
            "episode_num" to episode_num,
            "event_count" to eventCount,
            "event_value" to eventValue,
            "genre" to genre,
            "item_id" to itemId,
            "item_name" to itemName,
            "item_type" to itemType,
            "language" to language,
            "position" to position,
            "progress_percent" to progressPercent,
            "season_number" to seasonNumber,
            "season_num" to season_num,
            "user_id" to (user_id ?: userId),
            "video_category" to videoCategory,
            "video_duration" to videoDuration,
            "video_genre" to videoGenre,
            "video_language" to videoLanguage
        ).filterValues { it != null }
        // The event name is paramName, and the values go to Firebase as text.
        firebaseAnalytics?.logEvent(paramName, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // The same user-id handling as trackEvent: the merged user_id when present, otherwise the
        // stored user's.
        trackEventSimple(paramName, params, params["user_id"]?.toString())
    }

    /**
     * The video screen's playback event call: each value given goes with the event under its own
     * snake_case name, to Firebase when an instance is given and through the common event path.
     */
    fun trackVideoEvent(
        firebaseAnalytics: FirebaseAnalytics?,
        eventName: String,
        contentId: Any? = null,
        contentTitle: Any? = null,
        contentType: Any? = null,
        genre: Any? = null,
        language: Any? = null,
        contentDuration: Any? = null,
        videoDuration: Any? = null,
        episodeNo: Any? = null,
        seasonNo: Any? = null,
        videoProgress: Any? = null,
        isForward: Any? = null
    ) {
        // These key names (episode_no, season_no, video_progress, is_forward) go to Firebase.
        // buildEventParams reads none of them, so they do not reach Smartech.
        val params = linkedMapOf<String, Any?>(
            "content_id" to contentId,
            "content_title" to contentTitle,
            "content_type" to contentType,
            "genre" to genre,
            "language" to language,
            "content_duration" to contentDuration,
            "video_duration" to videoDuration,
            "episode_no" to episodeNo,
            "season_no" to seasonNo,
            "video_progress" to videoProgress,
            "is_forward" to isForward
        ).filterValues { it != null }
        firebaseAnalytics?.logEvent(eventName, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // No user id is passed, so any user_id that sendEvent adds comes from the stored user
        // data.
        trackEventSimple(eventName, params)
    }

    /** Logs an event that carries no values. */
    fun logEvent(firebaseAnalytics: FirebaseAnalytics?, eventName: String) {
        // Sends a Firebase event with an empty bundle, then runs the event through the common path
        // without values.
        trackEvent(firebaseAnalytics, eventName)
    }

    /** The profile's sign-out event, with the way the user had signed in. */
    fun FirebaseAnalytics.eventLogout(eventName: String, method: String) {
        // This is an extension, so it needs a Firebase instance. The sign-in method is sent as
        // text.
        this.logEvent(eventName, Bundle().apply { putString("method", method) })
        // A sign_out or logout name here triggers the logout handling in sendEvent: the two-second
        // dedupe, the state reset and the delayed identity clearing.
        trackEventSimple(eventName, mapOf("method" to method))
    }

    /** Tells Firebase which user the following events belong to. */
    fun setUserProperties(firebaseAnalytics: FirebaseAnalytics?, user: SignInUserResponse?) {
        // The stored id is sent as text, or null when the user or id is missing.
        firebaseAnalytics?.setUserId(user?.id?.toString())
        // The location falls back to the city when the location is null.
        firebaseAnalytics?.setUserProperty("location", user?.location ?: user?.city)
    }

    /**
     * Sets the Smartech identity and profile from the stored user, without tracking an event.
     */
    fun identifyLoggedInUser(context: Context?) {
        try {
            // Falls back to the application instance when no context is given.
            val appContext = context ?: AppClass.getInstance()
            val user = AppUtils.getUserData(appContext)
            val email = user.email.nonBlankOrNull()
            AppLog.tag(NC_TAG)
            AppLog.debug(
                "identifyLoggedInUser email=%s userId=%s location=%s",
                email,
                user.id?.toString().nonBlankOrNull(),
                user.location.nonBlankOrNull() ?: user.city.nonBlankOrNull()
            )
            Log.d("NetCoreIdentityCheck", "identifyLoggedInUser $email")
            // Passes a WeakReference to the application context rather than the caller's context.
            val instance = Smartech.getInstance(WeakReference(appContext.applicationContext))
            // isLogin is false, so Smartech is only given an identity when it differs from its
            // current one. eventName is null, so no content or purchase attributes go into the
            // profile.
            syncUserProfile(
                smartech = instance,
                email = email,
                analyticsUserId = user.id?.toString().nonBlankOrNull(),
                location = user.location.nonBlankOrNull() ?: user.city.nonBlankOrNull(),
                isLogin = false,
                eventName = null,
                params = emptyMap()
            )
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the caller is never interrupted.
            e.printStackTrace()
        }
    }

    fun trackFirebaseEvent(
        firebaseAnalytics: FirebaseAnalytics?,
        eventNameId: String,
        eventName: String? = null,
        languageName: String? = null,
        itemId: String? = null,
        itemName: String? = null,
        itemType: String? = null,
        itemValue: String? = null,
        searchTerm: String? = null,
        searchCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        location: String? = null,
        userId: String? = null,
        planName: String? = null,
        planType: String? = null,
        transactionId: String? = null,
        cancelTime: String? = null,
        startTime: String? = null,
        durationPlayed: String? = null,
        pausePosition: String? = null,
        itemCategory: String? = null,
        videoLength: String? = null,
        watchTime: String? = null,
        method: String? = null,
        errorReason: String? = null,
        videoQuality: String? = null,
        durationTime: String? = null,
        position: String? = null,
        clickPosition: String? = null,
        duration_watched: String? = null,
        joinTime: String? = null,
        sessionId: String? = null,
        sessionName: String? = null,
        completionTime: String? = null,
        email: String? = null,
        deviceInfo: String? = null,
        appVersion: String? = null,
        couponValue: String? = null,
        couponCode: String? = null,
        action: String? = null,
        audioSpeed: String? = null,
        audioLength: String? = null,
        removeTime: String? = null,
        bucketName: String? = null,
        isSeries: String? = null,
        clickTime: String? = null,
        notificationId: String? = null,
        notificationType: String? = null,
        errorMessage: String? = null,
        errorCode: String? = null,
        contentGenre: String? = null,
        contentLanguage: String? = null,
        contentDuration: String? = null,
        episodeNumber: String? = null,
        seasonNumber: String? = null,
        streamPercentage: String? = null,
        isFinished: String? = null,
        downloadQuality: String? = null,
        paymentMode: String? = null,
        status: String? = null,
        expiryDate: String? = null,
        packageType: String? = null,
        packageMode: String? = null,
        discountPrice: String? = null,
        subscriptionPurchasedDate: String? = null
    ) {

        // The device OS release and model go into the bundle on every call.
        val osVersion: String? = Build.VERSION.RELEASE
        val deviceModel: String? = Build.MODEL

        // page_name and screen_name carry these fixed strings on every call, whatever the calling
        // screen.
        val pageName: String? = "home"
        val screenName: String? = "AudioDetailsActivity"

        // recommendation_source goes into the bundle with this fixed value on every call.
        val recommendationSource: String? = "android"

        // Both values go only into the Smartech-side map. For shared events, buildEventParams
        // reads share_source and medium from it.
        val medium: String? = "system_share"
        val shareSource: String? = "system_share"

        val fileSize: String? = null

        // Holds every string argument that is not null, under its snake_case key. An empty string
        // is still stored here, because only null is checked.
        val bundle = Bundle().apply {
            putString("event_name_id", eventNameId)
            putStringIfNotNull("event_name", eventName)
            putStringIfNotNull("item_id", itemId)
            putStringIfNotNull("item_name", itemName)
            putStringIfNotNull("item_type", itemType)
            putStringIfNotNull("item_value", itemValue)
            putStringIfNotNull("search_term", searchTerm)
            putStringIfNotNull("search_category", searchCategory)
            putStringIfNotNull("language_name", languageName)
            // value is the only numeric entry in the bundle, stored as a double.
            if (value != null) {
                putDouble("value", value)
            }
            putStringIfNotNull("currency", currency)
            putStringIfNotNull("location", location)

            putStringIfNotNull("plan_name", planName)
            putStringIfNotNull("plan_type", planType)
            putStringIfNotNull("transaction_id", transactionId)
            putStringIfNotNull("cancel_time", cancelTime)

            putStringIfNotNull("start_time", startTime)
            putStringIfNotNull("duration_played", durationPlayed)
            putStringIfNotNull("pause_position", pausePosition)
            putStringIfNotNull("item_category", itemCategory)

            putStringIfNotNull("video_length", videoLength)
            putStringIfNotNull("watch_time", watchTime)

            putStringIfNotNull("method", method)
            putStringIfNotNull("error_reason", errorReason)
            putStringIfNotNull("video_quality", videoQuality)
            putStringIfNotNull("duration_time", durationTime)
            putStringIfNotNull("position", position)
            putStringIfNotNull("click_position", clickPosition)
            putStringIfNotNull("recommendation_source", recommendationSource)
            putStringIfNotNull("duration_watched", duration_watched)
            putStringIfNotNull("join_time", joinTime)
            putStringIfNotNull("session_name", sessionName)
            putStringIfNotNull("session_id", sessionId)
            putStringIfNotNull("completion_time", completionTime)

            putStringIfNotNull("device_info", deviceInfo)
            putStringIfNotNull("os_version", osVersion)
            putStringIfNotNull("app_version", appVersion)
            putStringIfNotNull("device_model", deviceModel)
            putStringIfNotNull("email", email)

            putStringIfNotNull("coupon_code", couponCode)
            putStringIfNotNull("coupon_value", couponValue)

            putStringIfNotNull("action", action)
            putStringIfNotNull("audio_speed", audioSpeed)
            putStringIfNotNull("audio_length", audioLength)
            putStringIfNotNull("cancel_time", cancelTime)
            putStringIfNotNull("remove_time", removeTime)

            putStringIfNotNull("page_name", pageName)
            putStringIfNotNull("bucket_name", bucketName)
            putStringIfNotNull("is_series", isSeries)
            putStringIfNotNull("notification_type", notificationType)
            putStringIfNotNull("notification_id", notificationId)
            putStringIfNotNull("click_time", clickTime)
            putStringIfNotNull("screen_name", screenName)

            putStringIfNotNull("error_message", errorMessage)
            putStringIfNotNull("error_code", errorCode)

        }

        // Values meant for Smartech only, and never sent to Firebase. Null entries stay in this
        // map, and the blank checks in buildEventParams drop them.
        val netcoreParams = mapOf(
            "content_genre" to contentGenre,
            "content_language" to contentLanguage,
            "content_duration" to contentDuration,
            "episode_number" to episodeNumber,
            "season_number" to seasonNumber,
            "stream_percentage" to streamPercentage,
            "is_finished" to isFinished,
            "file_size" to fileSize,
            "download_quality" to downloadQuality,
            "medium" to medium,
            "share_source" to shareSource,
            "payment_mode" to paymentMode,
            "status" to status,
            "expiry_date" to expiryDate,
            "package_type" to packageType,
            "package_mode" to packageMode,
            "discount_price" to discountPrice,
            "subscription_purchased_date" to subscriptionPurchasedDate
        )

        firebaseAnalytics?.apply {
            // A copy is made, so removing keys for Firebase leaves the original bundle, with
            // email, for sendEvent.
            val firebaseBundle = Bundle(bundle).apply {
                // Firebase never receives the email.
                remove("email")

                // Per-event keys that are removed from the Firebase copy only.
                when (eventNameId) {
                    "ebook_open", "ebook_complete" -> {
                        remove("item_type")
                    }

                    "purchase" -> {
                        remove("coupon_code")
                    }

                    "audio_complete" -> {
                        remove("item_type")
                        remove("watch_time")
                    }
                }
            }
            // Events are logged under eventNameId. The eventName argument travels only as the
            // event_name value.
            logEvent(eventNameId, firebaseBundle)
        }
        // activePlan is the title of the first package with status "2" and an OTT package mode,
        // compared ignoring case. It is an empty string when the list has no such package.
        val activePlanData = AppUtils.getActivePlan(AppClass.getInstance())

        // Null (reported as "null") when there is no package list at all
        val activePlan =
            activePlanData.result?.packagesList?.let { packagesList ->
                packagesList.firstOrNull { data ->
                    data?.status == "2" && data.packageMode.equals("OTT", true)
                }?.title ?: ""
            }

        val isSubscriber =
            activePlanData.result?.isSubscriber

        // "1" means subscriber, and an empty or missing flag means guest. Any other value, such as
        // "0", means free.
        val userStatus = when (isSubscriber) {
            "1" -> "subscriber"
            "" -> "guest"
            null -> "guest"
            else -> "free"
        }

        firebaseAnalytics?.apply {
            // toString() on a missing id gives the text "null", which is then sent as the
            // property.
            setUserProperty("user_id_", AppUtils.getUserData(AppClass.getInstance()).id.toString())
            setUserProperty("user_status", userStatus.toString())
            setUserProperty("user_plan", activePlan.toString())
        }


        // Only the bundle and netcoreParams travel on. Values the bundle never took, such as
        // value, are not passed on, and email resolution falls back inside sendEvent.
        sendEvent(
            originalEventName = eventNameId,
            bundle = bundle,
            params = netcoreParams,
            analyticsUserId = userId,
            email = email,
            location = location
        )
    }

    private fun sendEvent(
        originalEventName: String,
        bundle: Bundle?,
        params: Map<String, Any?>,
        analyticsUserId: String?,
        email: String?,
        location: String?
    ) {
        // A blank name sends nothing. This runs before the try, and nothing in it can throw.
        if (originalEventName.isBlank()) return

        try {
            // Aliases such as login, logout, share and purchase_start become their canonical names
            // here. Every later check uses the mapped name.
            val eventName = mapEventName(originalEventName)
            // This filter runs after mapping, so an alias can pass while the same name outside
            // knownEvents is dropped.
            if (eventName !in knownEvents) {
                AppLog.tag(NC_TAG)
                AppLog.debug("skip non-Netcore event original=%s netcore=%s", originalEventName, eventName)
                return
            }

            // A sign-out inside two seconds of the last accepted one is dropped. The timestamp is
            // updated before tracking, so a later failure still counts as a sign-out.
            if (isLogoutEvent(eventName)) {
                val now = System.currentTimeMillis()
                if (now - lastLogoutEventTime < LOGOUT_DEDUPE_WINDOW_MS) {
                    AppLog.tag(NC_TAG)
                    AppLog.debug("skip duplicate event=%s", eventName)
                    return
                }
                lastLogoutEventTime = now
            }

            val smartech = Smartech.getInstance(WeakReference(AppClass.getInstance()))
            // Flattens the Bundle into a map, so it can be merged with the plain params.
            val bundleParams = hashMapOf<String, Any?>().apply {
                bundle?.keySet()?.forEach { key ->
                    put(key, bundle.get(key))
                }
            }
            val user = AppUtils.getUserData(AppClass.getInstance())
            // The email is chosen in this order: the argument, the params, the bundle, then the
            // stored user. Each step skips blank, "null" and "NA" values.
            val userEmail = email.nonBlankOrNull()
                ?: params["email"]?.toString().nonBlankOrNull()
                ?: bundleParams["email"]?.toString().nonBlankOrNull()
                ?: user.email.nonBlankOrNull()
            // The user id is the caller's value, or else the stored user's id.
            val userId = analyticsUserId.nonBlankOrNull() ?: user.id?.toString().nonBlankOrNull()
            // The location is the argument, then the stored location, then the stored city.
            val userLocation = location.nonBlankOrNull()
                ?: user.location.nonBlankOrNull()
                ?: user.city.nonBlankOrNull()

            val netcoreParams = buildEventParams(eventName, bundleParams, params)

            if (eventName in userIdEvents) {
                netcoreParams.putIfNotNull("user_id", userId)
            }

            // Defaults are filled before normalising. A default episode_number of 0 therefore goes
            // through the Int conversion, and a blank language stays as it is.
            fillMissingDefaults(eventName, netcoreParams)
            normalizeParams(eventName, netcoreParams)

            // The raw bundle and params are merged under the normalised values, so a normalised
            // value wins on a shared key. Only the profile sync uses this merged map. Smartech
            // tracking gets netcoreParams alone.
            val allParams = mergeParams(netcoreParams, bundleParams, params)
            // Duplicates are checked on the normalised values, after the profile map has been
            // built but before anything is sent.
            if (isDuplicateEvent(eventName, netcoreParams)) {
                AppLog.tag(NC_TAG)
                AppLog.debug("skip duplicate event=%s params=%s", eventName, netcoreParams)
                return
            }

            if (!isLogoutEvent(eventName)) {
                // Skipped for sign-out. sign_in and sign_up call Smartech login on every call,
                // while other events only set the identity when it has changed.
                syncUserProfile(
                    smartech = smartech,
                    email = userEmail,
                    analyticsUserId = userId,
                    location = userLocation,
                    isLogin = eventName in setOf("sign_in", "login", "sign_up"),
                    eventName = eventName,
                    params = allParams
                )
            }

            AppLog.tag(NC_TAG)
            AppLog.debug(
                "trackEvent original=%s netcore=%s userId=%s email=%s params=%s",
                originalEventName,
                eventName,
                userId,
                userEmail,
                netcoreParams
            )
            // Tracking happens after the profile sync, so the identity is set before the event is
            // sent.
            smartech.trackEvent(eventName, netcoreParams)

            // After a tracked sign-out, all dedupe and profile state is reset. The next user's
            // first screen view, search and profile are then always sent.
            if (isLogoutEvent(eventName)) {
                AppLog.tag(NC_TAG)
                AppLog.debug("logoutAndClearUserIdentity clearEvents=true delayMs=%s", LOGOUT_DELAY_MS)
                lastUserProfile = null
                lastScreenViewKey = null
                lastScreenName = null
                lastScreenViewTime = 0
                lastSearchKey = null
                lastSearchTime = 0
                lastUserIdentity = null
                recentDedupeMap.clear()
                // Posted to the main looper, so the identity is cleared on the main thread one
                // second later, whichever thread tracked the event.
                Handler(Looper.getMainLooper()).postDelayed(
                    { smartech.logoutAndClearUserIdentity(true) },
                    LOGOUT_DELAY_MS
                )
            }
        } catch (e: Exception) {
            // Errors at any step are printed and swallowed. Nothing reaches the caller, and any
            // later step of this event is skipped.
            e.printStackTrace()
        }
    }

    /**
     * Builds the Smartech keys for one event from the merged bundle and params. Only the keys
     * named in that event's branch are kept.
     */
    private fun buildEventParams(
        eventName: String,
        bundleParams: HashMap<String, Any?>,
        params: Map<String, Any?>
    ): HashMap<String, Any?> {
        // Params are added after the bundle, so on a shared key the params value wins.
        val firebaseSnakeParams = HashMap<String, Any?>().apply {
            putAll(bundleParams)
            putAll(params)
        }
        val standardParams = hashMapOf<String, Any?>()

        // Copies the first non-blank value of netcoreKey or its fallbacks into the result
        fun put(netcoreKey: String, vararg sourceKeys: String) {
            // Takes the first non-blank value among the target key and its fallbacks, in order.
            // For view_item with only item_name "Gita", content_name becomes "Gita".
            val value = (listOf(netcoreKey) + sourceKeys).firstNotNullOfOrNull {
                firebaseSnakeParams[it].nonBlankValue()
            }
            standardParams.putIfNotNull(netcoreKey, value)
        }

        when (eventName) {
            "sign_up" -> {
                // Sign-up, sign-in and sign-out events get this fixed source value, whatever the
                // caller sends.
                standardParams.putIfNotNull("source", "android_app")
                put("method")
            }

            "sign_in", "login" -> {
                standardParams.putIfNotNull("source", "android_app")
                put("method", "method")
            }

            "sign_out", "logout" -> {
                standardParams.putIfNotNull("source", "android_app")
            }

            "begin_checkout", "purchase_start" -> {
                // subscription_type is filled from package_mode, then plan_type, then
                // package_type. amount comes from value, then coupon_value. payment_mode falls
                // back to the sign-in method key.
                put("subscription_type", "package_mode", "plan_type", "package_type")
                put("amount", "value", "coupon_value")
                put("payment_mode", "method")
                put("plan_name")
                // plan_type prefers package_mode over a given plan_type. normalizeParams later
                // reduces it to "ott" or "prime" when it can.
                standardParams.putIfNotNull("plan_type", firstValue(firebaseSnakeParams, "package_mode", "plan_type"))
                put("transaction_id")
                put("currency")
                // value and amount fill each other. The purchase_start example has value "499.00"
                // and package_mode "OTT". It ends up as amount 499 (Int, begin_checkout only),
                // value 499.0, and subscription_type and plan_type "ott".
                put("value", "amount")
            }

            "screen_view" -> {
                // The screen name falls back to the event-name keys, and the title falls back to
                // the screen name when neither title spelling is present.
                put("screen_name", "event_name", "event_name_id")
                put("title", "tittle", "screen_name", "event_name", "event_name_id")
            }

            "purchase" -> {
                // Purchase reads the same plan and price keys as checkout, plus status, dates,
                // discount and coupon. normalizeParams reformats the dates and amounts.
                put("subscription_type", "package_mode", "plan_type", "package_type")
                put("amount", "value", "coupon_value")
                put("status")
                put("payment_mode", "method")
                put("expiry_date", "expiry_date")
                put("package_type", "plan_type")
                put("discount_price")
                put("coupon_code")
                put("plan_name")
                standardParams.putIfNotNull("plan_type", firstValue(firebaseSnakeParams, "package_mode", "plan_type"))
                put("transaction_id")
                put("currency")
                put("value", "amount")
                put("subscription_purchased_date")
            }

            "view_prime" -> {
                // view_prime sends the package id and a title taken from the item or content name.
                put("package_id", "item_id")
                put("title", "item_name", "content_title", "content_name")
            }

            "view_sub" -> {
                put("subscription_type", "plan_type", "package_type")
                put("source")
            }

            "view_item" -> {
                // content_category is taken from the first of item_value, content_genre,
                // item_category or event_category_name that is not blank.
                put("content_name", "content_title", "item_name", "event_name")
                put("content_type", "item_type")
                put("content_category", "item_value", "content_genre", "item_category", "event_category_name")
            }

            "video_start", "audio_start" -> {
                // These lines read like the nested put: the first non-blank value among the listed
                // keys, dropped when none is present.
                standardParams.putIfNotNull("content_id", firstValue(firebaseSnakeParams, "content_id", "item_id"))
                standardParams.putIfNotNull("content_title", firstValue(firebaseSnakeParams, "content_title", "item_name", "content_name"))
                standardParams.putIfNotNull("content_type", firstValue(firebaseSnakeParams, "content_type", "item_type"))
                standardParams.putIfNotNull(
                    "content_genre",
                    firstValue(firebaseSnakeParams, "content_genre", "content_category", "item_category", "event_category_name")
                )
                standardParams.putIfNotNull("content_language", firstValue(firebaseSnakeParams, "content_language", "language_name"))
                standardParams.putIfNotNull(
                    "content_duration",
                    firstValue(firebaseSnakeParams, "content_duration", "video_length", "audio_length", "duration_time")
                )
                // The episode and season are copied as given. normalizeParams then converts them
                // to Int or removes them.
                standardParams.putIfNotNull("episode_number", firebaseSnakeParams["episode_number"])
                standardParams.putIfNotNull("season_number", firebaseSnakeParams["season_number"])
            }

            "video_complete", "audio_complete" -> {
                standardParams.putIfNotNull("content_id", firstValue(firebaseSnakeParams, "content_id", "item_id"))
                standardParams.putIfNotNull("content_title", firstValue(firebaseSnakeParams, "content_title", "item_name", "content_name"))
                standardParams.putIfNotNull("content_type", firstValue(firebaseSnakeParams, "content_type", "item_type"))
                standardParams.putIfNotNull(
                    "content_genre",
                    firstValue(firebaseSnakeParams, "content_genre", "content_category", "item_category", "event_category_name")
                )
                standardParams.putIfNotNull("content_language", firstValue(firebaseSnakeParams, "content_language", "language_name"))
                // watch_time takes the first non-blank of these keys in this order, so a content
                // duration takes precedence over an explicit watch_time.
                standardParams.putIfNotNull(
                    "watch_time",
                    firstValue(
                        firebaseSnakeParams,
                        "content_duration",
                        "video_length",
                        "audio_length",
                        "duration_time",
                        "watch_time",
                        "duration_watched",
                        "duration_played"
                    )
                )
                standardParams.putIfNotNull("episode_number", firebaseSnakeParams["episode_number"])
                standardParams.putIfNotNull("season_number", firebaseSnakeParams["season_number"])
                standardParams.putIfNotNull("stream_percentage", firebaseSnakeParams["stream_percentage"])
                standardParams.putIfNotNull("is_finished", firebaseSnakeParams["is_finished"])
            }

            "ebook_open", "ebook_complete" -> {
                // Ebook events carry the content fields without a duration, episode or file
                // values.
                put("content_id", "item_id")
                put("content_title", "item_name", "content_name")
                put("content_type", "item_type")
                put("content_genre", "content_category", "item_category", "event_category_name")
                put("content_language", "language_name")
            }

            "download_start", "download_item" -> {
                // The download events add a duration, episode, file size and quality to the shared
                // content fields.
                put("content_id", "item_id")
                put("content_title", "item_name", "content_name")
                put("content_type", "item_type")
                put("content_genre", "content_category", "item_category", "event_category_name")
                put("content_language", "language_name")
                put("content_duration", "video_length", "audio_length", "duration_time")
                put("episode_number")
                put("file_size")
                put("download_quality")
            }

            "search" -> {
                // The search term becomes keyword. A search without a keyword is never treated as
                // a duplicate.
                put("keyword", "search_term")
                put("search_category")
                put("session_id")
            }

            "shared", "share" -> {
                put("content_title", "content_name", "item_name")
                put("content_id", "item_id")
                put("content_type", "item_type")
                put("content_genre", "content_category", "item_category", "event_category_name")
                put("content_language", "language_name")
                put("content_duration", "video_length", "audio_length", "duration_time")
                put("episode_number")
                put("season_number")
                // share_source and medium fill each other, and the sign-in method key is a last
                // resort for both.
                put("share_source", "medium", "method")
                put("medium", "share_source", "method")
            }

            else -> params.forEach { (key, value) ->
                standardParams.putIfNotNull(key, value)
            }

        }
        return standardParams
    }

    /**
     * Builds the map used for the profile: the bundle first, then params over it, then the
     * normalised event values over both. Blank values are left out of the first two only.
     */
    private fun mergeParams(
        eventParams: HashMap<String, Any?>,
        bundleParams: HashMap<String, Any?>,
        params: Map<String, Any?>
    ): HashMap<String, Any?> {
        val allParams = hashMapOf<String, Any?>()
        bundleParams.forEach { (key, value) -> allParams.putIfNotNull(key, value) }
        params.forEach { (key, value) -> allParams.putIfNotNull(key, value) }
        allParams.putAll(eventParams)
        return allParams
    }

    /**
     * Returns the first non-blank value among keys, or null when all of them are absent or blank.
     */
    private fun firstValue(params: HashMap<String, Any?>, vararg keys: String): Any? {
        return keys.firstNotNullOfOrNull { key -> params[key].nonBlankValue() }
    }

    /**
     * The return inside the argument leaves the method when the value is null, blank, "null" or
     * "NA", so none of these is ever stored.
     */
    private fun HashMap<String, Any?>.putIfNotNull(key: String, value: Any?) {
        put(key, value.nonBlankValue() ?: return)
    }

    /**
     * Only null is skipped. An empty string is still put into the Bundle.
     */
    private fun Bundle.putStringIfNotNull(key: String, value: String?) {
        if (value != null) {
            putString(key, value)
        }
    }

    /**
     * Sets the Smartech identity and sends the profile attributes for the stored user, plus
     * content or purchase attributes taken from the event.
     */
    private fun syncUserProfile(
        smartech: Smartech,
        email: String?,
        analyticsUserId: String?,
        location: String?,
        isLogin: Boolean,
        eventName: String?,
        params: Map<String, Any?>
    ) {
        val user = AppUtils.getUserData(AppClass.getInstance())
        val userEmail = email.nonBlankOrNull() ?: user.email.nonBlankOrNull()
        // The phone keeps digits only, and the country code comes from the user, else from the
        // country data. The code is prepended unless the digits already start with it. For
        // example, "555 0100" with "+1" becomes "15550100".
        val mobileNumber = user.contactNo.nonBlankOrNull()?.filter { it.isDigit() }?.ifEmpty { null }
            ?.let { phone ->
                val countryCodeDigits = user.countryCode.nonBlankOrNull()?.filter { it.isDigit() }?.ifEmpty { null }
                    ?: runCatching { AppUtils.getCountryData(AppClass.getInstance()).phoneCode }
                        .getOrNull()
                        ?.filter { it.isDigit() }
                        ?.ifEmpty { null }

                if (
                    countryCodeDigits != null &&
                    !phone.startsWith(countryCodeDigits)
                ) {
                    "$countryCodeDigits$phone"
                } else {
                    phone
                }
            }
        // The identity is the email first, then the mobile number, then the analytics user id.
        val identity = userEmail ?: mobileNumber ?: analyticsUserId.nonBlankOrNull()

        if (identity != null && identity != lastUserIdentity) {
            lastUserIdentity = identity
        }

        if (identity != null) {
            // Login events always call login. Other events call setUserIdentity only when Smartech
            // reports a different identity.
            if (isLogin) {
                AppLog.tag(NC_TAG)
                AppLog.debug("login identity=%s userId=%s", identity, analyticsUserId)
                smartech.login(identity)
            } else if (smartech.getUserIdentity() != identity) {
                AppLog.tag(NC_TAG)
                AppLog.debug("setUserIdentity identity=%s userId=%s", identity, analyticsUserId)
                smartech.setUserIdentity(identity)
            }
        }

        // Raw JSON objects are not usable as a location
        fun String?.placeholderOrNull(): String? {
            val value = this ?: return null
            // A value shaped like a JSON object is rejected, so a raw JSON location is never sent
            // as LOCATION.
            return value.takeUnless { it.startsWith("{") && it.endsWith("}") }
        }

        // LOCATION is chosen in this order: the stored city, the city inside a JSON location
        // argument, the city inside the stored location, the country data city, then the raw
        // location argument and the raw stored location, each unless shaped like JSON.
        val locationValue = user.city.nonBlankOrNull()
            ?: location.parseCity()
            ?: user.location.parseCity()
            ?: runCatching {
                AppUtils.getCountryData(AppClass.getInstance()).city.nonBlankOrNull()
            }.getOrNull()
            ?: location.nonBlankOrNull().placeholderOrNull()
            ?: user.location.nonBlankOrNull().placeholderOrNull()
        // putIfNotNull leaves out every blank value, so the profile holds only attributes that
        // have a value.
        val userProfile = hashMapOf<String, Any?>().apply {
            putIfNotNull("MOBILE", mobileNumber)
            putIfNotNull("FIRSTNAME", user.firstName)
            putIfNotNull("LASTNAME", user.lastName)
            putIfNotNull("LOCATION", locationValue)
            putIfNotNull("AGE", user.ageGroup)
            putIfNotNull("GENDER", user.gender)
            // DOB is reduced to yyyy-MM-dd through formatDate.
            putIfNotNull("DOB", formatDate(user.dob, dayDateFormat))
            // These values come from the merged map for content events.
            if (eventName in contentAttrEvents) {
                putIfNotNull("CONTENT_TYPE", params["content_type"])
                // The genre fallback applies only when content_category is absent. A blank
                // category, such as the view_item default, is skipped by putIfNotNull and leaves
                // CONTENT_CATEGORY unset.
                putIfNotNull("CONTENT_CATEGORY", params["content_category"] ?: params["content_genre"])
                putIfNotNull("CONTENT_LANGUAGE", params["content_language"])
                putIfNotNull("CONTENT_GENRE", params["content_genre"])
            }
            if (eventName == "view_prime") {
                putIfNotNull("PACKAGE_ID", params["package_id"])
                putIfNotNull("TITLE", params["title"])
            }
            if (eventName == "purchase") {
                // The purchased package id comes from item_id or package_id. It is used to find
                // that package's mode in the stored active plan.
                val purchasedItemId = params["item_id"]?.toString()
                    ?: params["package_id"]?.toString()
                val purchasedPackageId = purchasedItemId.nonBlankOrNull()
                val packageModeFromActivePlan = AppUtils.getActivePlan(AppClass.getInstance())
                    .result
                    ?.packagesList
                    ?.firstOrNull { data ->
                        purchasedPackageId != null && data?.packageId == purchasedPackageId
                    }
                    ?.packageMode
                val planTypeSources = listOf(
                    params["package_mode"],
                    packageModeFromActivePlan,
                    params["plan_type"],
                    params["subscription_type"],
                    params["package_type"]
                )
                // The plan type is the first source that reads as "ott" or "prime". For example,
                // package_mode "Premium" with plan_type "OTT Annual" gives "ott". When none does,
                // the first non-blank raw value is used.
                val subscriptionPlanType = planTypeSources.firstNotNullOfOrNull { value ->
                    value.normalizePlanType()
                } ?: planTypeSources.firstNotNullOfOrNull { value ->
                    value?.toString().nonBlankOrNull()
                }
                putIfNotNull("SUBSCRIPTION_PLAN_TYPE", subscriptionPlanType)
            }
            // Purchase dates are reduced to yyyy-MM-dd in the profile.
            if (eventName == "purchase") {
                putIfNotNull(
                    "SUBSCRIPTION_PURCHASED_DATE",
                    formatDate(params["subscription_purchased_date"], dayDateFormat)
                )
                putIfNotNull("SUBSCRIPTION_EXPIRY_DATE", formatDate(params["expiry_date"], dayDateFormat))
            }
        }

        // This block only logs; it changes nothing. It shows whether a checkout or purchase
        // profile will be sent.
        if (eventName == "begin_checkout" || eventName == "purchase") {
            val willUpdateProfile = userProfile.isNotEmpty() && userProfile != lastUserProfile
            AppLog.tag(NC_TAG)
            AppLog.debug(
                "subscription profile attr event=%s SUBSCRIPTION_PLAN_TYPE=%s source_package_mode=%s source_subscription_type=%s source_plan_type=%s source_package_type=%s willUpdateProfile=%s eventPayload=%s profile=%s",
                eventName,
                userProfile["SUBSCRIPTION_PLAN_TYPE"],
                params["package_mode"],
                params["subscription_type"],
                params["plan_type"],
                params["package_type"],
                willUpdateProfile,
                params,
                userProfile
            )
        }

        // A profile is sent only when it is non-empty and differs in content from the last one
        // sent. A copy is stored, so later edits to userProfile cannot change the comparison.
        if (userProfile.isNotEmpty() && userProfile != lastUserProfile) {
            AppLog.tag(NC_TAG)
            AppLog.debug("updateUserProfile profile=%s", userProfile)
            smartech.updateUserProfile(userProfile)
            lastUserProfile = HashMap(userProfile)
        }
    }

    /**
     * Adds fixed defaults to the event's values, so certain keys are present even when the caller
     * gave no value.
     */
    private fun fillMissingDefaults(eventName: String, params: HashMap<String, Any?>) {
        if (eventName in genreEvents) {
            params.putIfAbsentOrBlank("content_genre", "")
        }
        if (eventName in languageEvents) {
            params.putIfAbsentOrBlank("content_language", "")
        }
        if (eventName in episodeEvents) {
            params.putIfAbsentOrBlank("episode_number", 0)
        }
        if (eventName in seasonEvents) {
            params.putIfAbsentOrBlank("season_number", 0)
        }
        if (eventName == "view_item") {
            params.putIfAbsentOrBlank("content_category", "")
        }
    }

    /**
     * Puts value when the key is missing, null or a blank string. Existing non-blank values are
     * kept.
     */
    private fun HashMap<String, Any?>.putIfAbsentOrBlank(key: String, value: Any?) {
        val current = containsKey(key).let { if (it) this[key] else null }
        if (current == null || (current is String && current.isBlank())) {
            put(key, value)
        }
    }

    /**
     * Normalises the event's values in place: language names, durations, numbers, plan types and
     * dates.
     */
    private fun normalizeParams(eventName: String, params: HashMap<String, Any?>) {
        // Language codes and names map to lowercase English names, so "HIN" becomes "hindi".
        // Unknown values such as "Bhojpuri" keep their original case, and a blank default stays
        // blank.
        params["content_language"]?.let { value ->
            val language = value.toString().nonBlankOrNull()?.let { raw ->
                when (raw.lowercase(Locale.ROOT)) {
                    "hi", "hin", "hindi" -> "hindi"
                    "en", "eng", "english" -> "english"
                    "ta", "tam", "tamil" -> "tamil"
                    "te", "tel", "telugu" -> "telugu"
                    "ml", "mal", "malayalam" -> "malayalam"
                    "kn", "kan", "kannada" -> "kannada"
                    "bn", "ben", "bengali" -> "bengali"
                    "mr", "mar", "marathi" -> "marathi"
                    "gu", "guj", "gujarati" -> "gujarati"
                    "pa", "pan", "punjabi" -> "punjabi"
                    "or", "ori", "odia" -> "odia"
                    "sa", "san", "sanskrit" -> "sanskrit"
                    else -> raw
                }
            }
            if (language != null) {
                params["content_language"] = language
            }
        }

        // The content duration becomes hh:mm:ss: 3725 becomes "01:02:05", and "5:30" becomes
        // "00:05:30".
        params["content_duration"]?.let { value ->
            value.formatSecondsOrDuration()?.let { updatedValue ->
                params["content_duration"] = updatedValue
            }
        }

        // watch_time is reformatted only for the completion events.
        if (eventName == "video_complete" || eventName == "audio_complete") {
            params["watch_time"]?.let { value ->
                value.formatSecondsOrDuration()?.let { updatedValue -> params["watch_time"] = updatedValue }
            }
        }

        // Each integer key is converted or removed. Because this runs after fillMissingDefaults, a
        // default episode_number of 0 stays 0.
        integerParamKeys.forEach { key ->
            val value = params[key] ?: return@forEach
            val intValue = value.toIntValue(key)
            if (intValue != null) {
                params[key] = intValue
            } else {
                params.remove(key)
            }
        }
        doubleParamKeys.forEach { key ->
            val value = params[key] ?: return@forEach
            // Numbers of these types are kept as they are. Strings lose their commas, and a number
            // found inside the text is used when the whole string does not parse: "Rs 1,499"
            // becomes 1499.0. Any other type, or a string with no number, removes the key.
            val doubleValue = when (value) {
                is Int, is Long, is Float, is Double, is BigDecimal -> value
                is Number -> value.toDouble()
                is String -> value.nonBlankOrNull()?.replace(",", "")?.let { raw ->
                    raw.toDoubleOrNull() ?: "-?\\d+(\\.\\d+)?".toRegex().find(raw)?.value?.toDoubleOrNull()
                }
                else -> null
            }
            if (doubleValue != null) {
                params[key] = doubleValue
            } else {
                params.remove(key)
            }
        }

        // Checkout sends amount as a whole number: 1499.5 becomes 1499.
        if (eventName == "begin_checkout") {
            params["amount"]?.let { value ->
                value.toIntValue("amount")?.let { intValue -> params["amount"] = intValue }
            }
        }

        // Plan types are reduced to "ott" or "prime" when they contain either word. Other values
        // are left as they are.
        if (eventName == "begin_checkout" || eventName == "purchase") {
            params["plan_type"]?.let { value ->
                value.normalizePlanType()?.let { planType -> params["plan_type"] = planType }
            }
            params["subscription_type"]?.let { value ->
                value.normalizePlanType()?.let { planType -> params["subscription_type"] = planType }
            }
        }
        // Date keys become yyyy-MM-dd HH:mm:ss when formatDate can read them, and otherwise stay
        // unchanged.
        dateParamKeys.forEach { key ->
            val value = params[key] ?: return@forEach
            formatDate(value, dateTimeFormat)?.let { updatedValue ->
                params[key] = updatedValue
            }
        }
    }

    /**
     * Reads "city" from a JSON object string. Text that is not JSON, or JSON without a city, gives
     * null.
     */
    private fun String?.parseCity(): String? {
        val jsonValue = nonBlankOrNull() ?: return null
        return runCatching { JSONObject(jsonValue).optString("city").nonBlankOrNull() }.getOrNull()
    }

    /**
     * Returns null for an empty or "null" value. Otherwise it tries, in order: a datetime found
     * anywhere in the text, then a bare yyyy-MM-dd date, then an epoch number, then the full text
     * against each pattern in dateFormats.
     */
    private fun formatDate(value: Any?, customDateFormatThreadLocal: ThreadLocal<SimpleDateFormat>): String? {
        val raw = value?.toString().nonBlankOrNull() ?: return null
        // Finds a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd'T'HH:mm:ss" run anywhere in the text. The T
        // is then replaced by a space, so the first pattern can parse it.
        val MyaaSqrDbHmsValue = Regex("\\d{4}-\\d{2}-\\d{2}[ T]\\d{2}:\\d{2}:\\d{2}").find(raw)?.value
        if (MyaaSqrDbHmsValue != null) {
            val usSimpleDateFormat = MyaaSqrDbHmsValue.replace('T', ' ')
            val formatted = runCatching {
                val dt = dateFormats.firstNotNullOfOrNull { format ->
                    runCatching { format.get()!!.parse(usSimpleDateFormat) }.getOrNull()
                }
                dt?.let { customDateFormatThreadLocal.get()!!.format(it) }
            }.getOrNull()
            // When no pattern parses it, the datetime text is returned as it was matched.
            return formatted ?: usSimpleDateFormat
        }

        val dateValue = Regex("\\d{4}-\\d{2}-\\d{2}").find(raw)?.value
        if (dateValue != null) {
            // A bare date stays as it is for the day format, and gets " 00:00:00" appended for any
            // other target.
            return if (customDateFormatThreadLocal === dayDateFormat) {
                dateValue
            } else {
                "$dateValue 00:00:00"
            }
        }

        // Numeric values are epoch timestamps; 10 digits means seconds
        val millis = raw.toLongOrNullValue()
        if (millis != null) {
            // A 10-character number is read as epoch seconds and multiplied by 1000. Any other
            // length is read as milliseconds.
            val datetimeMillis = if (raw.length == 10) millis * 1000 else millis
            return customDateFormatThreadLocal.get()?.format(datetimeMillis)
        }

        // The last attempt parses the whole text with each pattern, which handles values like "05
        // Mar, 2021"-style text. It returns null when none of them parses.
        return dateFormats.firstNotNullOfOrNull { format ->
            runCatching {
                format.get()?.parse(raw)?.let(customDateFormatThreadLocal.get()!!::format)
            }.getOrNull()
        }
    }

    // A duplicate is reported without refreshing the stored key and time
    private fun isDuplicateEvent(eventName: String, params: Map<String, Any?>): Boolean {
        // One timestamp is used for every window check in this call.
        val now = System.currentTimeMillis()
        // A search without a keyword is never a duplicate and is not recorded. Otherwise, the same
        // keyword and category within one second is dropped.
        if (eventName == "search") {
            val keyword =
                params["keyword"]?.toString().nonBlankOrNull() ?: return false
            val searchCategory = params["search_category"]?.toString().nonBlankOrNull().orEmpty()
            val key = keyword + "|" + searchCategory
            if (key == lastSearchKey && now - lastSearchTime < SEARCH_DEDUPE_WINDOW_MS) {
                return true
            }
            lastSearchKey = key
            lastSearchTime = now
            return false
        }

        // Content events without a content or item id are never duplicates. Otherwise, the same id
        // for the same event within 30 seconds is dropped.
        if (eventName in dedupeByContentEvents) {
            val contentId = params["content_id"]?.toString().nonBlankOrNull()
                ?: params["item_id"]?.toString().nonBlankOrNull()
                ?: return false
            val key = eventName + "|" + contentId
            val previous = recentDedupeMap[eventName]
            if (previous?.first == key && now - previous.second < CONTENT_DEDUPE_WINDOW_MS) {
                return true
            }
            recentDedupeMap[eventName] = key to now
            return false
        }

        // Events other than search, the content events and screen_view are never deduplicated.
        if (eventName != "screen_view") return false

        val screenName = params["screen_name"]?.toString().nonBlankOrNull()
        // An active-plan screen shown within one second after ActiveSubscriptionFragment is
        // dropped, even with different values.
        if (
            screenName in activePlanScreens &&
            lastScreenName == "ActiveSubscriptionFragment" &&
            now - lastScreenViewTime < SEARCH_DEDUPE_WINDOW_MS
        ) {
            return true
        }

        // The key covers every value of the screen view, sorted by name, so the order of the map
        // does not matter.
        val eventGroupKey = params.entries
            .sortedBy { it.key }
            .joinToString("|") { entry -> "${entry.key}=${entry.value}" }

        // Only an exact match of the last recorded view within two minutes is dropped. Any new
        // view replaces the stored key, so A, B, A sends all three.
        if (eventGroupKey == lastScreenViewKey && now - lastScreenViewTime < DEDUPE_WINDOW_MS) {
            return true
        }
        lastScreenViewKey = eventGroupKey
        lastScreenViewTime = now
        lastScreenName = screenName
        return false
    }

    private fun isLogoutEvent(eventName: String): Boolean {
        return eventName == "sign_out" || eventName == "logout"
    }

    /**
     * Maps alternate event names to canonical ones. Names without a mapping pass through
     * unchanged.
     */
    private fun mapEventName(eventName: String): String {
        return when (eventName) {
            "login" -> "sign_in"
            "logout" -> "sign_out"
            "share" -> "shared"
            "purchase_start" -> "begin_checkout"
            "view_search_item" -> "download_item_viewed"
            else -> eventName
        }
    }

    /**
     * Numbers are truncated toward zero, so 3.9 becomes 3. Other types give null.
     */
    private fun Any?.toIntValue(key: String): Int? {
        return when (this) {
            is Number -> toInt()
            is String -> nonBlankOrNull()?.let parse@{ raw ->
                // Durations may be given as "ss", "mm:ss" or "hh:mm:ss"
                if (key == "content_duration" || key == "watch_time") {
                    // For duration keys, "ss", "mm:ss" or "hh:mm:ss" become seconds: "1:02:05"
                    // becomes 3725. Parts that are not numbers are dropped before counting.
                    val timeParts = raw.split(":").mapNotNull { part -> part.trim().toIntOrNull() }
                    val timeSeconds: Int? = when (timeParts.size) {
                        1 -> timeParts[0]
                        2 -> timeParts[0] * 60 + timeParts[1]
                        3 -> timeParts[0] * 3600 + timeParts[1] * 60 + timeParts[2]
                        else -> null
                    }
                    timeSeconds?.let { return@parse it }
                }
                // Tries a whole Int, then a double truncated to Int, then the first run of digits:
                // "12" gives 12, "12.7" gives 12 and "Ep 12" gives 12. A double outside Int range
                // is clamped to Int.MAX_VALUE or Int.MIN_VALUE.
                raw.toIntOrNull() ?: raw.toDoubleOrNull()?.toInt()
                ?: "-?\\d+".toRegex().find(raw)?.value?.toIntOrNull()
            }

            else -> null
        }
    }

    /**
     * Numbers are treated as seconds. Colon strings are padded to hh:mm:ss without carrying
     * minutes, so "90:15" becomes "00:90:15". Other text comes back unchanged, for example "PT5M".
     */
    private fun Any.formatSecondsOrDuration(): String? {
        return when (this) {
            is Number -> formatSeconds(toLong())
            is String -> {
                val raw = nonBlankOrNull() ?: return null
                if (raw.contains(":")) {
                    val parts = raw.split(":").mapNotNull { part -> part.trim().toIntOrNull() }
                    when (parts.size) {
                        // One number left after dropping the non-numeric parts is treated as
                        // seconds: "12:ab" becomes "00:00:12".
                        1 -> formatSeconds(parts[0].toLong())
                        2 -> String.format(Locale.US, "%02d:%02d:%02d", 0, parts[0], parts[1])
                        3 -> String.format(Locale.US, "%02d:%02d:%02d", parts[0], parts[1], parts[2])
                        else -> raw.nonBlankOrNull()
                    }
                } else {
                    // Digits without a colon are treated as seconds. Any other text is returned
                    // unchanged.
                    raw.toLongOrNullValue()?.let(::formatSeconds) ?: raw
                }
            }

            else -> null
        }
    }

    private fun formatSeconds(seconds: Long): String {
        // Negative input counts as zero. Hours are not capped: 90000 becomes "25:00:00".
        val safeSeconds = if (seconds < 0) 0 else seconds
        val hrs = safeSeconds / 3600
        val mins = (safeSeconds % 3600) / 60
        val secs = safeSeconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hrs, mins, secs)
    }

    /**
     * Matches on a substring, checking "ott" before "prime". "Annual OTT" gives "ott", and a value
     * containing both words gives "ott" as well.
     */
    private fun Any?.normalizePlanType(): String? {
        val planType = this?.toString().nonBlankOrNull() ?: return null
        val lower = planType.lowercase(Locale.US)
        return when {
            lower == "ott" || "ott" in lower -> "ott"
            lower == "prime" || "prime" in lower -> "prime"
            else -> null
        }
    }

    /**
     * Blank strings, and the text "null" or "NA", become null. Values that are not strings pass
     * through unchanged.
     */
    private fun Any?.nonBlankValue(): Any? {
        return if (this is String) nonBlankOrNull() else this
    }

    /**
     * The value is trimmed, so " Delhi " returns "Delhi". Empty text and "null" or "NA" in any
     * case give null.
     */
    private fun String?.nonBlankOrNull(): String? {
        val value = this?.trim()
        return value.takeUnless { it.isNullOrEmpty() || it.equals("null", true) || it.equals("NA", true) }
    }

    /**
     * Parses the trimmed text as a Long and returns null on any parse failure.
     */
    private fun String.toLongOrNullValue(): Long? {
        return runCatching { java.lang.Long.parseLong(trim()) }.getOrNull()
    }

    /**
     * The plan screens' purchase-funnel call: eventType names the event, each other value given
     * goes with it under its own snake_case name.
     */
    fun logEvent(
        analytics: FirebaseAnalytics?,
        eventType: String,
        rowPrice: Double? = null,
        itemId: String? = null,
        itemName: String? = null,
        itemCategory: String? = null,
        itemCategory2: String? = null,
        itemCategory3: String? = null,
        currencyCode: String? = null,
        eventFrom: String? = null,
        userId: String? = null,
        campaignName: String? = null,
        paymentGateway: String? = null,
        deviceId: String? = null,
        deviceModel: String? = null,
        appVersion: String? = null,
        source: String? = null,
        userPhoneType: String? = null,
        actionOrigin: String? = null,
        actionStatus: String? = null,
        errorMessage: String? = null,
        purchaseType: String? = null,
        bundleOffer: String? = null
    ) {
        // Null arguments are dropped. row_price, the only Double, is sent to Firebase as its text.
        val params = linkedMapOf<String, Any?>(
            "row_price" to rowPrice, "item_id" to itemId, "item_name" to itemName,
            "item_category" to itemCategory, "item_category2" to itemCategory2, "item_category3" to itemCategory3,
            "currency_code" to currencyCode, "event_from" to eventFrom, "user_id" to userId,
            "campaign_name" to campaignName, "payment_gateway" to paymentGateway, "device_id" to deviceId,
            "device_model" to deviceModel, "app_version" to appVersion, "source" to source,
            "user_phone_type" to userPhoneType, "action_origin" to actionOrigin, "action_status" to actionStatus,
            "error_message" to errorMessage, "purchase_type" to purchaseType, "bundle_offer" to bundleOffer
        ).filterValues { it != null }
        analytics?.logEvent(eventType, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // The event passes through the common path, so a purchase_start eventType is tracked for
        // Smartech as begin_checkout.
        trackEventSimple(eventType, params, userId)
    }

    /** The rental screen's purchase_start event: each value given goes with the event under its snake_case name. */
    fun trackEventSimpleDefaults(
        firebaseAnalytics: FirebaseAnalytics?,
        eventName: String,
        packageId: Any? = null,
        contentName: Any? = null,
        packageMode: Any? = null,
        value: Any? = null,
        currency: Any? = null,
        paymentMode: Any? = null,
        packageType: Any? = null,
        packageDuration: Any? = null
    ) {
        // Null arguments are dropped. For purchase_start, buildEventParams turns package_mode into
        // subscription_type and plan_type, and value into amount and value.
        val params = linkedMapOf<String, Any?>(
            "package_id" to packageId, "content_name" to contentName, "package_mode" to packageMode, "value" to value,
            "currency" to currency, "payment_mode" to paymentMode, "package_type" to packageType, "package_duration" to packageDuration
        ).filterValues { it != null }
        firebaseAnalytics?.logEvent(eventName, Bundle().apply { params.forEach { (key, v) -> putString(key, v.toString()) } })
        // No user id is passed, so the begin_checkout user_id comes from the stored user.
        trackEventSimple(eventName, params)
    }
}
