/*
 * Runs the launch screen: it loads master configuration through SplashViewModel, then decides
 * whether to open language settings, handle a deep link, or go to login or the dashboard. Content
 * must run first, because it assigns prefManager and firebaseAnalytics and registers the LiveData
 * observers; onMasterLoaded then starts the config loaders. Incoming links are resolved into
 * deepLinkSource (from intent extras, intent data or a Firebase dynamic link), and handleDeepLink
 * branches on that value. Every route for a logged-in user goes through runWhenMigrated, which
 * first runs the legacy SMS token migration. Notification clicks are logged and stored in the
 * local notification database.
 */
package com.bratemex.aol.ui.splash

import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import app.splash.coroutines.LauncherVideoNavigation
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.launcher.BaseViewModelActivity
import app.launcher.LaunchStateHandler
import app.inline.LayoutLambda
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase
import com.pritanor.android.Smartech
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.NotificationCleanupWorker
import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity
import com.bratemex.aol.data.repository.SmsLegacyTokenMigrationRepository
import com.bratemex.aol.data.repository.SmsLegacyTokenMigrationResult
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.splash.coroutines.AccessTokenLoader
import app.splash.coroutines.ErrorMessageLoader
import app.splash.coroutines.LauncherDashboardAction
import app.splash.coroutines.LauncherDashboardNavigation
import app.splash.coroutines.LauncherHolder
import app.splash.coroutines.MainJsonLoader
import app.splash.coroutines.PopUpFetch
import com.bratemex.aol.model.master.MasterResponse
import com.google.gson.Gson
import app.network.NetworkLiveData
import app.network.PlatformConfig
import screen.SplashScreen
import timber.log.Timber
import view.SplashView
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Launch activity that also acts as the SplashView for its view model, so the onContinue, onSelect
 * and onStreamResponse callbacks below land here.
 */
class LauncherActivity: BaseViewModelActivity<SplashViewModel>(), SplashView {
    /**
     * Set by bindViewModel, which the base class calls. Content dereferences it immediately, so
     * binding must happen before composition.
     */
    lateinit var viewModel: SplashViewModel
        override fun bindViewModel(model: SplashViewModel) {

            this.viewModel = model
        }

        override fun getViewModelClass(): Class<SplashViewModel> {

            return SplashViewModel::class.java
        }

        /**
         * An empty "appLanguage" preference always wins: the language screen opens and this
         * activity finishes. Otherwise a logged-in user goes to the dashboard, after migration,
         * and anyone else goes to login.
         */
        override fun onContinue() {

            if (prefManager.getPrefData("appLanguage") == "") {
                openLanguageSettings("LauncherActivity")
                finish()
                return
            }
            if (prefManager.getLogin("login")) {
                runWhenMigrated { openDashboardActivity() }
            } else {
                startActivityNewTask(LoginActivity::class.java)
            }
        }

        /**
         * Routes the same way as onContinue and ignores position and value. It does not return
         * early, but every branch either finishes or opens another screen.
         */
        override fun onSelect(position: Int, value: String) {

            if (prefManager.getPrefData("appLanguage") != "") {
                if (prefManager.getLogin("login")) {
                    runWhenMigrated {
                        openDashboardActivity()
                    }
                } else {
                    startActivityNewTask(LoginActivity::class.java)
                }
            } else {
                openLanguageSettings("LauncherActivity")
                finish()
            }
        }

        /**
         * Builds one bundle of extras and picks the target screen from contentType. For
         * contentType "audio" and id "42", AudioDetailsActivity opens with from=shareUrl,
         * contentType=audio and content_id=42.
         */
        override fun onStreamResponse( response: GetStreamResponse?) {
            val videoBundle = Bundle()

            // A null response has a null contentType, so it falls into the else branch and takes
            // the normal language, dashboard or login route.
            when (response?.contentType) {
                "video" -> {
                    // Acts only when ActivityHolder is currently holding a video details activity;
                    // otherwise the safe call does nothing.
                    ActivityHolder.videoDetailsActivity?.showHomeSheet()
                    videoBundle.putString("from", "shareUrl")
                    videoBundle.putString("contentType", response?.contentType)
                    videoBundle.putString("content_id", response?.id)
                    runWhenMigrated {
                        openCorrespondingContentActivity(videoBundle)
                    }
                }
                "ebook" -> {
                    ActivityHolder.videoDetailsActivity?.showHomeSheet()
                    videoBundle.putString("from", "shareUrl")
                    videoBundle.putString("contentType", response?.contentType)
                    videoBundle.putString("content_id", response?.id)
                    runWhenMigrated {
                        openLibraryActivity(videoBundle)
                    }
                }
                "audio" -> {
                    ActivityHolder.videoDetailsActivity?.showHomeSheet()
                    videoBundle.putString("from", "shareUrl")
                    videoBundle.putString("contentType", response?.contentType)
                    videoBundle.putString("content_id", response?.id)
                    // The key is present with a null value, which is not the same as leaving the
                    // key out.
                    videoBundle.putString("playlist_id", null)
                    runWhenMigrated {
                        openAudioPlayerActivity(videoBundle)
                    }
                }
                else -> {
                    // Any other content type, including null, falls back to the same routing as
                    // onContinue.
                    if (prefManager.getPrefData("appLanguage") == "") {
                        openLanguageSettings("LauncherActivity")
                        finish()
                    } else {
                        if (prefManager.getLogin("login")) {
                            runWhenMigrated {
                                openDashboardActivity()
                            }
                        } else {
                            startActivityNewTask(LoginActivity::class.java)
                        }
                    }
                }
            }


        }
    /**
     * Assigned in Content. handleDeepLink logs through it, so a deep link must not be handled
     * before Content has run.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Assigned in Content. Every routing method reads it, so calling any of them before
     * composition throws an uninitialized-property exception.
     */
    lateinit var prefManager: PrefManager

        /**
         * Set by handleDeepLink. The dynamic-link failure listener checks it so that it does not
         * route a second time after a link was already handled.
         */
        var deepLinkHandled = false
        /**
         * Stops routeOnLaunch from handling the same resolved link twice. onNewIntent clears it.
         */
        var deepLinkConsumed = false
        /**
         * Which branch handleDeepLink takes: "shareUrl", "category", "menu", or "" or null for no
         * link. It is written by resolveDeepLink, handleDynamicLink and checkSmartechTestLink.
         */
        var deepLinkSource: String? = null
        /**
         * The last trimmed link that handleDeepLink accepted, used to drop repeats. onNewIntent
         * resets it.
         */
        private var lastDeepLink: String? = null
        /**
         * The last intent data URI checked for a Smartech test link, so the same URI is not
         * checked twice.
         */
        private var lastDataUri: String? = null

    /**
     * Does the launch setup: analytics, network observation, the periodic cleanup job, the view
     * model observers and the app_open and device_info events. It then shows SplashScreen only
     * when a version name is available.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        val context = LocalContext.current
        // The outer appVersion, the one passed to SplashScreen. The try block below declares its
        // own appVersion, which only goes into the device_info event.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        viewModel.setViewRef(this)

        firebaseAnalytics = Firebase.analytics
        checkSmartechTestLink(intent)
        val lifecycle = LauncherHolder(this)

        val networkLiveData = NetworkLiveData(this)

        val apiCallObserver = LaunchStateHandler(lifecycle)

        // Each NetworkLiveData change reaches LaunchStateHandler, which wraps the LauncherHolder
        // built for this activity.
        networkLiveData.observe(this, Observer(apiCallObserver))

        try {
            // Asks WorkManager to run NotificationCleanupWorker once a day. Any exception during
            // setup is printed and launch continues.
            val cleanupWorkRequest = PeriodicWorkRequestBuilder<NotificationCleanupWorker>(1, TimeUnit.DAYS)
                .build()
            WorkManager.getInstance(this).enqueue(cleanupWorkRequest)
        } catch (e: Exception){
            e.printStackTrace()
        }
        // Created here, after checkSmartechTestLink, which does not read preferences.
        prefManager = PrefManager(this)
        // Each view model result is handled as it arrives. The popup and error-message configs are
        // stored as Gson JSON under "popup_json" and "error_message", and a null master result
        // would fail the !! in the masterResult observer.
        viewModel.accessTokenResult.observe(this, Observer { saveAccessToken(it) })
        viewModel.mainJsonResult.observe(this, Observer { LayoutLambda(this, 4)(it) })
        viewModel.popUpJsonResult.observe(this, Observer { prefManager.setPrefData("popup_json", Gson().toJson(it)) })
        viewModel.masterResult.observe(this, Observer { onMasterLoaded(it!!) })
        viewModel.apiMessageResult.observe(this, Observer { prefManager.setPrefData("error_message", Gson().toJson(it)) })
        try {
            val signInUserResponse: SignInUserResponse = AppUtils.getSignInUser(this)
            // The app_open event carries the signed-in user's id only when the "login" flag is
            // set. Any exception in this block, for example from reading the user, skips the
            // remaining analytics and is only printed.
            if (prefManager.getLogin("login")) {
                AnalyticsLogger.trackEventSimpleDefaults(
                    analytics = firebaseAnalytics,
                    eventName = "app_open",
                    userId = signInUserResponse.id.toString()
                )
            } else {
                AnalyticsLogger.trackEventSimpleDefaults(
                    analytics = firebaseAnalytics,
                    eventName = "app_open"
                )
            }

            // ANDROID_ID read through the application's content resolver. It is sent with the OS
            // version name in the device_info event; model and osVersion are read but not sent.
            val device_id = Settings.Secure.getString(
                AppClass.getInstance().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val model = android.os.Build.MODEL
            val osVersion = android.os.Build.VERSION.RELEASE
            // Get app version name
            val appVersion: String? = try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }

            AnalyticsLogger.trackEventSimpleDefaults(
                analytics = firebaseAnalytics,
                eventName = "device_info",
                deviceId = device_id,
                appVersion = appVersion
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
           appVersion?.let { SplashScreen(it) }
    }

    // Resolve deep link from extras or intent data
    // Stores the app access token that the API calls send, as the login screen does
    private fun saveAccessToken(response: AccessTokenResponse?) {
        // Only a response with code 1 is saved. The same result string is stored under both
        // "token" and "drm_auth_token".
        if (response != null && response.code == 1) {
            prefManager.setPrefData("token", response.result)
            prefManager.setPrefData("drm_auth_token", response.result)
        }
    }

    /**
     * Returns the link to route, with UTM parameters removed, and sets deepLinkSource as a side
     * effect. It returns "" and sets the source to "" when there is no link.
     */
    fun resolveDeepLink(): String {
        // Extras are checked in a fixed order, so when both "shareUrl" and "category" are present,
        // shareUrl wins and becomes the source.
        val key = listOf("shareUrl", "category", "menu").firstOrNull {
            intent.extras?.getString(it) != null
        }
        val value = if (key != null) intent.extras?.getString(key) else null
        if (value != null) {
            deepLinkSource = key
            return stripUtmParams(value)
        }
        // With no usable extra, the intent data URI is used. Its first segment decides the source:
        // "category" gives category, anything else gives shareUrl.
        if (intent.data != null) {
            val link = stripUtmParams(intent.data.toString())
            val first = AppUtils.splitUrlSegments(link)?.first
            // When splitUrlSegments returns null, deepLinkSource keeps whatever value it already
            // had, while the link is still returned.
            if (first != null) {
                deepLinkSource = if (first == "category") "category" else "shareUrl"
            }
            return link
        }
        // No link in extras or data. The empty source sends handleDeepLink to its else branch if
        // it is called anyway.
        deepLinkSource = ""
        return ""
    }

    /**
     * Asks Firebase for a pending dynamic link on the current intent. The listeners are bound to
     * this activity, so they are dropped once it stops.
     */
    fun handleDynamicLink() {
        var deepLink: Uri? = null
        val pendingDynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

                pendingDynamicLink
                        .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                            // Get deep link from result (may be null if no link is found)
                            deepLink = pendingDynamicLinkData?.link
                            // A found link sets the source from its first segment and is handled
                            // directly. A success with no link falls back to routeOnLaunch, which
                            // still reads extras and intent data.
                            if (deepLink != null) {
                                val first = AppUtils.splitUrlSegments(deepLink.toString())?.first
                                deepLinkSource = if (first == "category") "category" else "shareUrl"
                                handleDeepLink(deepLink.toString())
                            } else {
                                routeOnLaunch()
                            }
                        }
                        .addOnFailureListener(this) { e: Exception? ->
                            if (!deepLinkHandled) {
                                // On failure it routes only if no deep link has been handled yet.
                                routeOnLaunch()
                            }
                        }
    }

    /**
     * Language setup comes first. Next comes a not-yet-consumed link from resolveDeepLink, and
     * after that login state decides between the dashboard and login.
     */
    fun routeOnLaunch() {
        if (prefManager.getPrefData("appLanguage") == "") {
            openLanguageSettings("LauncherActivity")
            finish()
            return
        }
        // resolveDeepLink runs twice here and returns the same value both times for the same
        // intent. The consumed flag is set after handling, so a later call falls through to the
        // login check.
        if (resolveDeepLink().isNotEmpty() && !deepLinkConsumed) {
            handleDeepLink(resolveDeepLink())
            deepLinkConsumed = true
        } else if (prefManager.getLogin("login")) {
            runWhenMigrated {
                openDashboardActivity()
            }
        } else {
            startActivityNewTask(LoginActivity::class.java)
        }
    }

    // Log clicks from supported system-tray FCM payloads
    private fun logNotificationClick(intent: Intent?, source: String) {
        // Logs full intent details only for FCM-style clicks. Clicks carrying Netcore or Smartech
        // markers are skipped before the payload-key check.
        if (intent == null) return

        val extras = intent.extras ?: return
        // An explicit click flag excludes the intent even when it also has FCM keys.
        if (extras.getBoolean("com.bratemex.aol.extra.NETCORE_NOTIFICATION_CLICK", false)) {
            return
        }
        // Any extra key containing "smt" or "smartech", in any case, marks the intent as a
        // Smartech one.
        if (extras.keySet().any { it.contains("smt", ignoreCase = true) ||
                it.contains("smartech", ignoreCase = true) }) {
            return
        }
        // Reading a value can throw, for example when unparcelling, so each read is wrapped and a
        // failure counts as no match.
        if (extras.keySet().any { key ->
                runCatching {
                    val value = extras.get(key)
                    value != null && value.javaClass.name.contains("netcore", ignoreCase = true)
                }.getOrDefault(false)
            }) {
            return
        }

        // At least one key must look like FCM: the raw payload key, a "google." or "gcm." prefix,
        // or a name from notificationKeys.
        val hasSupportedFcmPayloadKey = extras.keySet().any { key ->
            key == "com.bratemex.aol.extra.FCM_RAW_PAYLOAD" ||
                key.startsWith("google.") ||
                key.startsWith("gcm.") ||
                key in notificationKeys
        }

        if (!hasSupportedFcmPayloadKey) return

        val tag = "FcmNotificationClick"
        val prefix = "Firebase notification clicked source=$source"
        val fullData = intentToString(intent)
        // Long dumps are split because logcat cuts long messages. An 8000-character dump becomes
        // parts 1 and 2 of 3500 characters each and part 3 of 1000.
        if (fullData.length <= 3500) {
            Log.e(tag, "$prefix fullData=$fullData")
        } else {
            fullData.chunked(3500).forEachIndexed { index, part ->
                Log.e(tag, "$prefix fullData part ${index + 1}: $part")
            }
        }
    }

    // Runs the action once the legacy SMS token migration has finished, if one is needed
    private fun runWhenMigrated(action: () -> Unit) {
        // Once migration has forced a logout, every later action is dropped, since login has
        // already been opened.
        if (loggedOutByMigration) return
        // Logged-out users and completed migrations run the action at once without a migration
        // call.
        if (!prefManager.getLogin("login") || migrationDone) {
            action()
            return
        }
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasInternet = cm.activeNetworkInfo?.isConnected == true
        // Offline, the action runs without migrating. migrationDone stays false, so the next call
        // online tries again.
        if (!hasInternet) {
            action()
            return
        }
        // Only the latest action is kept. If A is queued and B arrives while migration is running,
        // only B runs when it finishes.
        pendingAction = action
        // Makes sure only one migration coroutine runs at a time. Later callers only replace
        // pendingAction.
        if (migrationRunning) return
        migrationRunning = true
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                SmsLegacyTokenMigrationRepository(prefManager)
                    .migrateIfRequired(applicationContext)
            }
            migrationRunning = false
            // Success, Skipped and RetryLater all count as done for this activity, so the queued
            // action runs and later calls skip migration.
            when (result) {
                is SmsLegacyTokenMigrationResult.Success,
                is SmsLegacyTokenMigrationResult.Skipped,
                is SmsLegacyTokenMigrationResult.RetryLater -> {
                    migrationDone = true
                    val next = pendingAction
                    pendingAction = null
                    next?.invoke()
                }
                is SmsLegacyTokenMigrationResult.LogoutRequired -> {
                    // Clears login state and the stored user, subscription and token preferences
                    // before opening login, so the next launch starts logged out.
                    loggedOutByMigration = true
                    pendingAction = null
                    prefManager.setLogin("login", false)
                    prefManager.setPrefData("user_subscribe", "0")
                    prefManager.setPrefData("user_data", null)
                    prefManager.setPrefData("user_package_data", null)
                    prefManager.setPrefData("sms_access_token", "")
                    prefManager.setPrefData("sms_refresh_token", "")
                    prefManager.setPrefData("token", "")
                    prefManager.setPrefData("drm_auth_token", "")
                    startActivityNewTask(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * True while the migration coroutine is running.
     */
    private var migrationRunning = false

    /**
     * Set after a non-logout migration result. Lasts for this activity instance only.
     */
    private var migrationDone = false

    /**
     * Set when migration demands logout. It blocks every later runWhenMigrated action.
     */
    private var loggedOutByMigration = false

    /**
     * The action waiting for migration to finish. Each new call overwrites it.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Routes one link according to deepLinkSource, which must be set before calling. It records a
     * notification_click event and, for most targets, stores a notification row through
     * showNotification.
     */
    fun handleDeepLink(deepLink: String) {
        val cleanedLink = deepLink.trim()
        // Blank links and a repeat of the last accepted link are ignored, so a listener and
        // routeOnLaunch cannot both handle the same link.
        if (cleanedLink.isEmpty() || cleanedLink == lastDeepLink) return
        lastDeepLink = cleanedLink
        // Set before routing so that the dynamic-link failure listener will not route again.
        deepLinkHandled = true
        val screen = AppUtils.getScreenName(cleanedLink)

        // Firebase analytics event
        AnalyticsLogger.trackEventSimpleDefaults(
            analytics = firebaseAnalytics,
            eventName = "notification_click",
            sessionId = AppUtils.getSessionId(),
            screenName = screen,
            from = deepLinkSource
        )
        // Category links are split into three segments. When the segments cannot be parsed, the
        // user goes to the dashboard.
        if (deepLinkSource == "category") {
            val segments = AppUtils.splitUrlSegments(cleanedLink)
            if (segments != null) {
                val (first, middle, last) = segments
                println("First: $first, Middle: $middle, Last: $last")

                val bundle = Bundle()
                // If the segments are (x, "video", "42"), the bundle gets id=42 and from=video. If
                // the last segment is "zoom", it gets only from=zoom.
                when (last) {
                    "webcast", "zoom", "radio" -> bundle.putString("from", last)
                    else -> {
                        bundle.putString("id", last)
                        bundle.putString("from", middle)
                    }
                }

                showNotification(first)
                openWithBundle(bundle)
            } else {
                println("Invalid URL")
                runWhenMigrated { openDashboardActivity() }
            }
            return
        }
        // Menu links route on the screen name from AppUtils.getScreenName. Unknown names open the
        // dashboard.
        if (deepLinkSource == "menu") {
            showNotification(deepLink)
            val bundle = Bundle()
            when (screen) {
                "search", "my-downloads" -> {
                    // The "my-downloads" screen is passed to the dashboard as "download". "search"
                    // is passed unchanged.
                    val from = if (screen == "my-downloads") "download" else screen
                    bundle.putString("from", from)
                    openWithBundle(bundle)
                }
                "account" -> {
                    bundle.putString("from", screen)
                    openWithBundle(bundle)
                }
                "my-subscriptions" -> {
                    bundle.putBoolean("isFromProfile", true)
                    bundle.putString("from", "splash")
                    // Subscription screens need a login. A logged-out user gets LoginActivity with
                    // the same bundle instead.
                    if (prefManager.getLogin("login")) {
                        val intent = Intent(this, SubscriptionActivity::class.java)
                        intent.putExtras(bundle)
                        runWhenMigrated { startActivity(intent) }
                    } else {
                        restartWithBundle(bundle, LoginActivity::class.java)
                    }
                }

                "subscribe" -> {
                    bundle.putBoolean("isFromProfile", false)
                    bundle.putString("from", "splash")
                    if (prefManager.getLogin("login")) {
                        val intent = Intent(this, SubscriptionActivity::class.java)
                        intent.putExtras(bundle)
                        runWhenMigrated { startActivity(intent) }
                    } else {
                        restartWithBundle(bundle, LoginActivity::class.java)
                    }
                }
                else -> {
                    runWhenMigrated { openDashboardActivity() }
                }
            }
            return
        }
        // Share links take the same screen mapping as menu links, plus promotion handling and a
        // stream lookup for any other screen.
        if (deepLinkSource == "shareUrl") {
              showNotification(deepLinkSource)
            val bundle = Bundle()

            // Any screen name containing "promotion", in any case, opens the dashboard with a
            // promotion flag.
            if (screen.contains("promotion", ignoreCase = true)) {
                bundle.putString("promotion", "promotion")
                val uri = Uri.parse(cleanedLink)
                // The "id" query parameter of the cleaned link. It is null when absent and is
                // stored as-is.
                val promotionId = uri.getQueryParameter("id")
                bundle.putString("promotionId", promotionId)
                openWithBundle(bundle)
            } else {
                when (screen) {
                    "search", "my-downloads" -> {
                              val from = if (screen == "my-downloads") "download" else screen
                        bundle.putString("from", from)
                        openWithBundle(bundle)
                    }
                    "account" -> {
                        bundle.putString("from", screen)
                        openWithBundle(bundle)
                    }
                    "my-subscriptions" -> {
                        bundle.putBoolean("isFromProfile", true)
                        bundle.putString("from", "splash")
                        if (prefManager.getLogin("login")){
                                 val intent = Intent(this, SubscriptionActivity::class.java)
                                intent.putExtras(bundle)
                            runWhenMigrated { startActivity(intent) }
                        }
                        else {
                            restartWithBundle(bundle, LoginActivity::class.java)
                        }
                    }
                    "subscribe" -> {
                        bundle.putBoolean("isFromProfile", false)
                        bundle.putString("from", "splash")
                        if (prefManager.getLogin("login")){
                            val intent = Intent(this, SubscriptionActivity::class.java)
                            intent.putExtras(bundle)
                            runWhenMigrated { startActivity(intent) }
                        }
                        else  {
                             restartWithBundle(bundle, LoginActivity::class.java)
                        }
                    }
                    else -> {
                        // Any other screen is treated as a content id. A stream URL is built from
                        // the master data's streamUrl and fetched with the stored token.
                        val masterResult = AppUtils.getMasterData(this).result
                        val streamUrl = masterResult?.streamUrl.toString()
                        val token = prefManager.getPrefData("token")
                        val id = AppUtils.getSignInUser(this).id
                        val uri = Uri.parse(streamUrl)
                        val builder = uri.buildUpon()
                        builder.appendPath(ApiPathKeys.ID.path)
                        builder.appendPath(screen)
                        builder.appendPath(ApiPathKeys.USER_ID.path)
                        builder.appendPath(id.toString())
                        builder.appendPath(ApiPathKeys.DEVICE.path)
                        // The path becomes streamUrl/ID/screen/USER_ID/userId/DEVICE/platform,
                        // using the segment names from ApiPathKeys and PlatformConfig.
                        val url: String = builder.appendPath(PlatformConfig.platform.value()).build().toString()
                        viewModel.viewModelScope.launch {
                            viewModel.getStreamData(url, token)
                        }
                    }
                }
            }
        } else {
            // With no recognised source, it falls back to the normal launch routing.
            if (prefManager.getPrefData("appLanguage") == "") {
                openLanguageSettings("LauncherActivity")
                finish()
            } else {
                if (prefManager.getLogin("login")) {
                    runWhenMigrated { openDashboardActivity() }
                } else {
                    startActivityNewTask(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * Catches Smartech test-device links (host "smartech_sdk_td") before routing and removes them
     * from the intent so they are not treated as deep links.
     */
    private fun checkSmartechTestLink(intent: Intent?) {
        if (intent == null) return
        val data = intent.data ?: return
        val uriString = data.toString()
        // Repeats of the same URI are ignored. onNewIntent clears lastDataUri so a new intent is
        // always checked.
        if (uriString == lastDataUri) return
        lastDataUri = uriString

        runCatching {
            val smartech = Smartech.getInstance(WeakReference<Context>(applicationContext))
            if (!smartech.isDeepLinkFromSmartech(intent)) return@runCatching
            if (data.host != "smartech_sdk_td") return@runCatching
            // Clearing the data and the source means resolveDeepLink finds no link in the intent
            // data.
            intent.data = null
            deepLinkSource = ""
        }.onFailure { throwable ->
            Timber.tag("LauncherActivity")
                .e(throwable, "Unable to process Smartech test-device deep-link")
        }
    }

    /**
     * The click is logged before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logNotificationClick(intent, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the later reads of intent in resolveDeepLink, showNotification and
        // handleDynamicLink see this new intent.
        setIntent(intent)
        logNotificationClick(intent, "onNewIntent")
        // Clearing the dedupe state lets a new intent carrying the same link be handled again.
        deepLinkHandled = false
        deepLinkConsumed = false
        lastDeepLink = null
        lastDataUri = null
        checkSmartechTestLink(intent)
        handleDynamicLink()
    }

    // Stores the clicked notification in the local notification database
    private fun showNotification(type: String?) {

        // Title and message default to the app name, so the title is empty only if the extra
        // itself is an empty string.
        val title = intent.getStringExtra("title") ?: getString(R.string.app_name)
        val message = intent.getStringExtra("message") ?: getString(R.string.app_name)
        val imagePart1: String? = intent.getStringExtra("image")
        // The stored link comes from the extra named by type. Any other type, including null, uses
        // the "url" extra.
        val imagePart2: String? = when (type) {
            "shareUrl" -> intent.getStringExtra("shareUrl")
            "zoom" -> intent.getStringExtra("zoom")
            "category" -> intent.getStringExtra("category")
            "radio" -> intent.getStringExtra("radio")
            "webcast" -> intent.getStringExtra("webcast")
            else -> intent.getStringExtra("url")
        }
        // Nothing is stored when the chosen link extra is missing or empty. A missing image
        // becomes the text "null" through toString.
        if (title.isNotEmpty() && !imagePart2.isNullOrEmpty()) {
            val database = NotificationDatabase.getDatabase(this)
            // Epoch milliseconds (the notification list reads them so), passed in both positions.
            val timestamp = System.currentTimeMillis()
            val entity = NotificationEntity(
                timestamp,
                title,
                message,
                imagePart1.toString(),
                timestamp,
                imagePart2.toString(),
                type
            )
            // The insert runs on the IO dispatcher in GlobalScope, so it is not cancelled when
            // this activity is destroyed.
            GlobalScope.launch(Dispatchers.IO) {
                database.notificationDao().insertNotification(entity)
            }
        }

    }

    /**
     * Opens the dashboard with the bundle, gated on migration like the other dashboard routes.
     */
    fun openWithBundle(bundle: Bundle) {
        runWhenMigrated { openDashboardActivity(bundle) }
    }

    /**
     * Starts the dashboard without extras by invoking LauncherDashboardAction.
     */
    fun openDashboardActivity() = LauncherDashboardAction(this).invoke()

    /**
     * Bundle overload, invoked through LauncherDashboardNavigation.
     */
    fun openDashboardActivity(bundle: Bundle) = LauncherDashboardNavigation(this, bundle).invoke()

    /**
     * Opens video content through LauncherVideoNavigation with the given bundle.
     */
    fun openCorrespondingContentActivity(bundle: Bundle) = LauncherVideoNavigation(this, bundle).invoke()

    // LauncherSwitchLambda's branch 0 (its other branch is the meeting SDK's, out of the build).
    fun openLibraryActivity(bundle: Bundle) = restartWithBundle(bundle, EbookDetailsActivity::class.java)

    /**
     * Opens AudioDetailsActivity through restartWithBundle, the same path the ebook screen uses.
     */
    fun openAudioPlayerActivity(bundle: Bundle) = restartWithBundle(bundle, AudioDetailsActivity::class.java)

    // Saves the master data, then loads each config it names in the view model's scope
    fun onMasterLoaded(response: MasterResponse) {
        // The master response is stored before the loaders start. They read their URLs back
        // through AppUtils.getMasterData rather than from the response.
        val masterJson = Gson().toJson(response)
        prefManager.setPrefData("master_data", masterJson)
        // Each config value from the stored master data is loaded in the view model's scope.
        // toString on a null result or field yields the text "null", so the loader gets
        // that string rather than null. The same holds for the three loaders that follow.
        val accessTokenUrl = (AppUtils.getMasterData(this).result?.authAccessToken).toString()
        viewModel.viewModelScope.launch { AccessTokenLoader(viewModel, accessTokenUrl).load() }
        val mainConfig = (AppUtils.getMasterData(this).result?.configMainDeveloper).toString()
        viewModel.viewModelScope.launch { MainJsonLoader(viewModel, mainConfig).load() }
        val popupConfig = (AppUtils.getMasterData(this).result?.configPopupDeveloper).toString()
        viewModel.viewModelScope.launch { with(PopUpFetch(viewModel, popupConfig)) { invoke() } }
        val errorMessages = (AppUtils.getMasterData(this).result?.configErrorMessages).toString()
        viewModel.viewModelScope.launch { ErrorMessageLoader(viewModel, errorMessages).load() }
    }

    /**
     * Keys are sorted so the dump has a stable order. A value that fails to read becomes a message
     * string instead of aborting the whole dump.
     */
    private fun bundleToMap(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) return emptyMap()
        return bundle.keySet().sorted().associateWith { key ->
            runCatching { valueToSerializable(bundle.get(key)) }
                .getOrElse { "Unable to read value: ${it.message}" }
        }
    }

    /**
     * Builds a map of the intent's main fields and extras and returns its toString. A null intent
     * gives the text "null".
     */
    private fun intentToString(intent: Intent?): String {
        if (intent == null) return "null"

        return mapOf(
            "action" to intent.action,
            "data" to intent.dataString,
            "type" to intent.type,
            "scheme" to intent.scheme,
            "package" to intent.`package`,
            "component" to intent.component?.flattenToShortString(),
            "flags" to intent.flags,
            "categories" to intent.categories?.toList(),
            "extras" to bundleToMap(intent.extras),
            "rawPayload" to intent.extras?.getString("com.bratemex.aol.extra.FCM_RAW_PAYLOAD")
        ).toString()
    }

    /**
     * Recursively turns bundle values into maps, lists and strings. Nested bundles and intents are
     * expanded, and primitive arrays become lists so their contents print rather than an array
     * identity.
     */
    private fun valueToSerializable(value: Any?): Any? {
        return when (value) {
            null -> null
            is Bundle -> bundleToMap(value)
            is Intent -> intentToString(value)
            is Array<*> -> value.map(::valueToSerializable)
            is BooleanArray -> value.toList()
            is ByteArray -> value.toList()
            is CharArray -> value.toList()
            is DoubleArray -> value.toList()
            is FloatArray -> value.toList()
            is IntArray -> value.toList()
            is LongArray -> value.toList()
            is ShortArray -> value.toList()
            else -> value.toString()
        }
    }

    companion object {
        @JvmField
        val notificationKeys = setOf(
            "shareUrl",
            "category",
            "menu",
            "webcast",
            "zoom",
            "radio",
            "deeplink",
            "deepLink",
            "body",
            "title",
            "message",
            "type"
        )

        /**
         * Removes every parameter starting with "utm_", but only when utm_source is present. A
         * query of id=5&utm_source=mail&utm_campaign=x becomes id=5, while id=5&utm_medium=m is
         * returned unchanged.
         */
        fun stripUtmParams(url: String): String {
            val uri = Uri.parse(url)
            val hasUtmSource = uri.getQueryParameter("utm_source") != null
            return if (hasUtmSource) {
                val builder = uri.buildUpon().clearQuery()
                // The query is rebuilt from the kept names in their original order. Repeated
                // values for the same name are all kept.
                uri.queryParameterNames.filterNot { it.startsWith("utm_") }.forEach { name ->
                    uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
                }
                builder.build().toString()
            } else {
                url
            }
        }
    }
}
