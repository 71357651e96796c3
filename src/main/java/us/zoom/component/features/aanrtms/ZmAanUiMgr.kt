/*
 * Coordinates the in-meeting AAN and RTMS app UI from one process-wide singleton. It builds pages
 * on the shared services' controllers, opens the AAN dialog, and reacts to events from the
 * services' event source. Each event that changes app state calls a throttled button update. That
 * update gathers calls over a 300 ms window into one refresh of the meeting-status icon and, when
 * allowed, the one-time third-party app notice. Status-change events also pick a toast from the
 * status code and the owner's role. initialize must run before the listener is handed out, and
 * release cancels the services' scope, resets the throttle state and swaps in fresh services.
 */
package us.zoom.component.features.aanrtms

import app.aan.ui.AanDialogFragment
import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.service.MessengerFactory
import com.zoom.aanrtms.data.AppOwnerRoleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.aanrtms.page.ZmAanBottomSheetPage
import us.zoom.component.features.aanrtms.page.ZmAanPage
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AanApi
import us.zoom.proguard.AanAppItem
import us.zoom.proguard.AanNavigator
import us.zoom.proguard.AanServices
import us.zoom.proguard.AanSettings
import us.zoom.proguard.AanStateHolder
import us.zoom.proguard.AanStatusUtils
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.CatCntnActionHandler
import us.zoom.proguard.AanUiStyle
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfManager
import us.zoom.proguard.DataItemAdapter
import us.zoom.proguard.HorizontalListAdapter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmAanDataPage
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZoomEvent
import us.zoom.rtms.sdk.RtmsUiViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R

/**
 * Being a Kotlin object, all state below is one instance shared by every caller until release
 * resets it.
 */
object ZmAanUiMgr {
    private const val TAG = "ZmAanMgr"

    /**
     * Length of the throttle window: the first update call starts a 300 ms wait, and every further
     * call inside it only changes the flag the wait reads at the end.
     */
    private const val DELAY_MS = 300L

    /**
     * Set by initialize and cleared by release; while it is false, getListener returns null, so
     * every listener call in the event handlers is skipped.
     */
    private var initialized = false
    /**
     * Number of update calls since the last reset. Only the call that makes it 1 launches the
     * delayed job, so it must be set back to 0 by resetState or no later update would ever run.
     */
    private var count = 0
    /**
     * The pending delayed update, or null when none is waiting.
     */
    private var job: Job? = null
    /**
     * Set only through registerApi; it is null until then, or if null is registered.
     */
    private var api: AanApi? = null
    /**
     * Flag from the most recent update call. The delayed job reads it after the wait, so the last
     * call in a window decides whether the notice may show.
     */
    private var sdkJoinedShow = true
    /**
     * Replaced with a new instance by release, so pages and callers that kept the old instance
     * keep its controllers.
     */
    private var services = AanServices()

    // --- Public api entrypoints
    fun getContext(): Context = AppContextProvider.getAppContext()

    fun getServices() = services

    /** The sizes the AAN pages read; nothing sets them, so each page takes its own. */
    val uiStyle = AanUiStyle()

    fun getApi() = api

    /** Updates the RTMS AAN button with throttling logic */
    private fun updateRtmsAanButton(sdkJoinedShow: Boolean = true) {
        // Example: three events arrive 100 ms apart and the last passes false. count goes 1, 2, 3,
        // only the first call launches the job, and after 300 ms updateAanUi runs once with false.
        count++

        this.sdkJoinedShow = sdkJoinedShow

        if (count == 1) {
            job =
                getScope().launch {
                    delay(DELAY_MS)
                    // Read after the delay rather than captured at launch, so it holds the latest
                    // caller's flag.
                    val sdkJoinedShow = this@ZmAanUiMgr.sdkJoinedShow

                    // State is reset before the UI update, so calls arriving while updateAanUi
                    // runs start a new window instead of being counted into the finished one.
                    resetState()
                    updateAanUi(sdkJoinedShow)
                }
        }
    }

    /**
     * Stores the reference as given; getApi returns it.
     */
    fun registerApi(api: AanApi?) {
        Logger4.log(TAG, "registerAPI called")
        this.api = api
    }

    /**
     * Does nothing unless the context is a FragmentActivity; the appId is wrapped as a single
     * AanAppItem.
     */
    fun showAanFragment(appCtx: Context, appId: String) {
        val item = AanAppItem(appId, 0L, true, true)
        val items = arrayListOf(item)
        if (appCtx is FragmentActivity) {
            val fm = appCtx.supportFragmentManager
            // The fixed tag is how an already open dialog is found, so the same string must be
            // used when showing it.
            val existAanFragment = fm.findFragmentByTag("ZmAanFragment")
            if (existAanFragment != null) {
                // Already shown, pass the new apps to it
                val listener = getListener()
                // If initialize has not run, the listener is null and the new app is dropped here.
                listener?.addApps(items)
            } else {
                // Apps are set on the list controller before the dialog is created, so the dialog
                // finds them when it builds. showNow commits at once, so a second call right after
                // sees the fragment by its tag.
                getServices().listController().setApps(items)
                val dialog = AanDialogFragment()
                dialog.showNow(fm, "ZmAanFragment")
            }
        }
    }

    /**
     * Each page is built on the controller of the services instance that is current at creation
     * time.
     */
    fun createAanPage(
        host: ZmPageHost,
        parent: ZmAbsComposePage? = null,
    ): ZmAbsComposePage = ZmAanPage(services.listController(), host, parent)

    fun createBottomSheetPage(
        type: CatCntnActionHandler,
        host: ZmPageHost,
    ): ZmAbsComposePage = ZmAanBottomSheetPage(type, services.controller(), host, null)

    fun createListPage(
        type: DataItemAdapter,
        host: ZmPageHost,
        parent: ZmAbsComposePage? = null,
    ): ZmAbsComposePage = ZmAanDataPage(type, services.pageController(), host, parent)

    /**
     * Every received event is handled in a new coroutine launched in the caller's scope, so
     * handlers for separate events are not ordered against each other. The returned Job is what
     * the event source's subscribe gives back.
     */
    fun subscribeRtmsUiSinkEvents(scope: CoroutineScope): Job = services.eventSource().subscribe(scope) { event ->
        scope.launch {
            when (event) {
                is ZoomEvent.ShowPermissionPrompt -> {
                    // Most events call the throttled update with the default true, which lets the
                    // delayed refresh show the third-party notice.
                    updateRtmsAanButton()
                    val topActivity = ZMActivity.getFrontActivity()
                    // Without a front activity, the listener is not refreshed and the prompt route
                    // is not opened.
                    if (topActivity != null) {
                        val listener = getListener()
                        listener?.refresh()
                        AanNavigator.navigate(topActivity, services.pageController().navigator(), event.route)
                    }
                }
                is ZoomEvent.PromoteRoleUpdated -> {
                    updateRtmsAanButton()
                }
                is ZoomEvent.RtmsVideoIdle -> {
                    updateRtmsAanButton()
                }
                is ZoomEvent.RtmsTermsPrompt -> {
                    val topActivity = ZMActivity.getFrontActivity()
                    if (topActivity != null) {
                        // The ViewModel is scoped to the front activity, so the disclaimer goes to
                        // that activity's instance.
                        val vm = ViewModelProvider(topActivity)[RtmsUiViewModel::class.java]
                        vm.showRtmsDisclaimer(event.disclaimer)
                    }
                }
                is ZoomEvent.RtmsAppStatusChanged -> {
                    updateRtmsAanButton()
                    val listener = getListener()
                    listener?.onRtmsAppStatusChange(event.ownerIndex, event.appId, event.statusType)
                    handleAppStatusToast(event.appId, event.ownerIndex, event.statusType)
                }
                is ZoomEvent.RtmsAppStatusSynced -> {
                    updateRtmsAanButton()
                    val listener = getListener()
                    // Handled like RtmsAppStatusChanged, except that no toast is shown.
                    listener?.onRtmsAppStatusChange(event.ownerIndex, event.appId, event.statusType)
                }
                is ZoomEvent.AanAppStatusChanged -> {
                    updateRtmsAanButton()
                    val listener = getListener()
                    listener?.onAANAppStatusChanged(event.appId, event.ownerIndex, event.statusType)
                    handleAppStatusToast(event.appId, event.ownerIndex, event.statusType)
                }
                is ZoomEvent.AanListUpdated -> {
                    // Passes false so the delayed update does not show the notice; for this event
                    // the join manager decides the notice below instead.
                    updateRtmsAanButton(false)
                    val meetingSDKMgr = ZmMeetingSDKMgr
                    val confInstInfo = meetingSDKMgr.getConfInstInfo()
                    // Without conference info, neither the listener call nor the notice check
                    // runs.
                    if (confInstInfo != null) {
                        val listener = getListener()
                        listener?.onAANListUpdated()
                        val aanApiJoinMgr =
                            ConfContext.getInstance().aanJoinMgr()
                        if (aanApiJoinMgr.shouldShowThirdAppNotice(confInstInfo)) {
                            showThirdAppNotice()
                        }
                    }
                }
                is ZoomEvent.AppsRequested -> {
                    updateRtmsAanButton()
                    val listener = getListener()
                    listener?.onAppsRequested(event.requestId, event.apps)
                }
                is ZoomEvent.ShowPage -> {
                    val topActivity = ZMActivity.getFrontActivity()
                    if (topActivity != null) {
                        AanNavigator.navigate(topActivity, services.pageController().navigator(), event.route)
                    }
                }
                is ZoomEvent.PermissionPromptCanceled -> {
                    // False keeps the throttled update from showing the notice after a canceled
                    // prompt.
                    updateRtmsAanButton(false)
                    val listener = getListener()
                    listener?.refresh()
                }
                is ZoomEvent.PermissionRequestHandled -> {
                    updateRtmsAanButton()
                    val listener = getListener()
                    listener?.refresh()
                }
                is ZoomEvent.ShowMessage -> {
                    val message =
                        HorizontalListAdapter.buildMessage(getContext(), event.messageType, event.messageArgs)
                    // A null message from buildMessage shows no toast.
                    message?.let { ToastUtils.showToast(it, Toast.LENGTH_LONG) }
                }
            }
        }
    }

    /**
     * Runs from the delayed job; with no front activity, nothing is updated.
     */
    private fun updateAanUi(sdkJoinedShow: Boolean) {
        val topActivity = ZMActivity.getFrontActivity()
        if (topActivity != null) {
            val vm = ViewModelProvider(topActivity)[RtmsUiViewModel::class.java]
            // The icon is updated before the availability check, so it refreshes even when AAN is
            // unavailable.
            vm.updateRtmsAanIconInMeetingStatus()
            if (!ConfManager.isAanAvailable()) {
                // When AAN is not available, the open dialog is closed and the notice is skipped.
                AanDialogFragment.Launcher.dismissIfShowing(topActivity)
                return
            }
            if (sdkJoinedShow) {
                showThirdAppNotice()
            }
        }
    }
    /**
     * The scope of the current services; after release this is the new instance's scope.
     */
    private fun getScope() = services.scope()

    private fun resetServices() {
        services = AanServices()
    }

    /**
     * Clears the throttle window: drops the job reference, restarts the count and restores the
     * default flag.
     */
    private fun resetState() {
        job = null
        count = 0
        sdkJoinedShow = true
    }

    /**
     * Shows at most once until release clears the flag. The flag is set before the toast, and then
     * the notice is sent through the messenger for the local user.
     */
    private fun showThirdAppNotice() {
        val settings = AanSettings
        if (settings.shouldShowNotice()) {
            settings.setNoticeShown(true)
            val message = getContext().getString(R.string.zm_third_app_notice_tip_285462)
            ToastUtils.showToast(message, Toast.LENGTH_LONG)

            val meetingSDKMgr = ZmMeetingSDKMgr
            val msgr =
                MessengerFactory.getMessenger(meetingSDKMgr)
            val myself =
                ConfContext.getInstance().myself()
            msgr.sendThirdAppNotice(myself)
        }
    }

    /**
     * Uses the unnamed string when name is empty, otherwise formats the name into the named
     * string.
     */
    private fun showHostEnabledToast(appId: String, name: String, instName: String) {
        val message =
            if (name.isEmpty()) {
                getContext()
                    .getString(R.string.zm_aan_rtms_toast_host_enable_access_951407)
            } else {
                getContext()
                    .getString(
                        R.string.zm_aan_rtms_toast_host_enable_name_access_951407,
                        name
                    )
            }
        ToastUtils.showToast(message, Toast.LENGTH_LONG)
    }

    /**
     * Makes the same choice as showHostEnabledToast, using the disable-access strings.
     */
    private fun showHostDisabledToast(appId: String, name: String, instName: String) {
        val message =
            if (name.isEmpty()) {
                getContext()
                    .getString(R.string.zm_aan_rtms_toast_host_disable_access_951407)
            } else {
                getContext()
                    .getString(
                        R.string.zm_aan_rtms_toast_host_disable_name_access_951407,
                        name
                    )
            }
        ToastUtils.showToast(message, Toast.LENGTH_LONG)
    }

    /** Shows the toast that fits the app status change and the owner's role. */
    @SuppressLint("StringFormatMatches")
    private fun handleAppStatusToast(appId: String, ownerIndex: Long, statusType: Int) {
        // The role comes from the user at ownerIndex, and every branch below compares against it.
        val role =
            AanSettings.roleOf(ConfManager.getUserByIndex(ownerIndex))
        when (statusType) {
            // Codes 1 and 8 show a toast only when the owner role is APP_USER.
            1 -> {
                if (role == AppOwnerRoleType.APP_USER) {
                    val message =
                        getContext()
                            .getString(R.string.zm_aan_rtms_toast_request_to_host_951407)
                    ToastUtils.showToast(message, Toast.LENGTH_LONG)
                }
            }

            8 -> {
                if (role == AppOwnerRoleType.APP_USER) {
                    val message =
                        getContext()
                            .getString(R.string.zm_aan_rtms_toast_request_deny_951407)
                    ToastUtils.showToast(message, Toast.LENGTH_LONG)
                }
            }

            9 -> {
                if (role == AppOwnerRoleType.APP_USER) {
                    // No toast is shown when getZappHead gives null; otherwise a non-empty display
                    // name selects the named string.
                    val head = ConfManager.getZappHead(appId, ::showHostDisabledToast)
                    if (head != null) {
                        val appDisplayName = head.appDisplayName
                        val message =
                            if (!appDisplayName.isNullOrEmpty()) {
                                getContext()
                                    .getString(
                                        R.string.zm_aan_rtms_toast_host_disable_name_access_951407,
                                        head.appDisplayName
                                    )
                            } else {
                                getContext()
                                    .getString(R.string.zm_aan_rtms_toast_host_disable_access_951407)
                            }
                        ToastUtils.showToast(message, Toast.LENGTH_LONG)
                    }
                }
            }

            11 -> {
                if (role == AppOwnerRoleType.APP_USER) {
                    // Same as the code 9 branch, using the enable strings.
                    val head = ConfManager.getZappHead(appId, ::showHostEnabledToast)
                    if (head != null) {
                        val appDisplayName = head.appDisplayName
                        val message =
                            if (!appDisplayName.isNullOrEmpty()) {
                                getContext()
                                    .getString(
                                        R.string.zm_aan_rtms_toast_host_enable_name_access_951407,
                                        head.appDisplayName
                                    )
                            } else {
                                getContext()
                                    .getString(R.string.zm_aan_rtms_toast_host_enable_access_951407)
                            }
                        ToastUtils.showToast(message, Toast.LENGTH_LONG)
                    }
                }
            }

            12 -> {
                // Codes 12 and 13 also show a toast for APP_USER_AND_HOST.
                if (role == AppOwnerRoleType.APP_USER ||
                    role == AppOwnerRoleType.APP_USER_AND_HOST
                ) {
                    val message =
                        getContext()
                            .getString(R.string.zm_aan_rtms_toast_no_longer_access_951407)
                    ToastUtils.showToast(message, Toast.LENGTH_LONG)
                }
            }

            13 -> {
                if (role == AppOwnerRoleType.APP_USER ||
                    role == AppOwnerRoleType.APP_USER_AND_HOST
                ) {
                    val message =
                        getContext().getString(R.string.zm_aan_rtms_toast_paused_951407)
                    ToastUtils.showToast(message, Toast.LENGTH_LONG)
                }
            }

            else -> {
                // Any other code shows a toast only when AanStatusUtils counts it as an access
                // status.
                if (AanStatusUtils.isAccessStatus(statusType, true)) {
                    if (role != AppOwnerRoleType.APP_USER &&
                        role != AppOwnerRoleType.APP_USER_AND_HOST
                    ) {
                        // Example: if the owner holds neither user role and 3 apps are accessing,
                        // the toast is formatted with 3; with 0 apps, no toast shows.
                        val appsCount = ConfManager.getAccessingAppCount(true)
                        if (appsCount > 0) {
                            val message =
                                getContext()
                                    .getString(
                                        R.string.zm_aan_rtms_toast_apps_accessing_951407,
                                        appsCount
                                    )
                            ToastUtils.showToast(message, Toast.LENGTH_LONG)
                        }
                    } else if (ConfManager.getOwnAccessingAppCount(true) > 1) {
                        val message =
                            getContext()
                                .getString(R.string.zm_aan_rtms_toast_your_apps_accessing_951407)
                        ToastUtils.showToast(message, Toast.LENGTH_LONG)
                    } else {
                        val message =
                            getContext()
                                .getString(R.string.zm_aan_rtms_toast_your_app_accessing_951407)
                        ToastUtils.showToast(message, Toast.LENGTH_LONG)
                    }
                }
            }
        }
    }

    // --- Internal subsystem accessors
    fun getHolder() = holder

    fun getEventSource() = services.eventSource()

    /**
     * Null before initialize and after release, which makes every listener?. call skip.
     */
    fun getListener() = if (initialized) services.listener() else null

    /**
     * Created once with the object and, unlike services, not replaced by release.
     */
    private val holder = AanStateHolder()

    /**
     * Repeated calls change nothing.
     */
    fun initialize() {
        if (!initialized) {
            Logger4.log(TAG, "initialize called")
            initialized = true
        }
    }

    /**
     * Does nothing unless initialized.
     */
    fun release() {
        if (initialized) {
            Logger4.log(TAG, "release called")
            val scope = getScope()
            // Cancelling the scope stops a pending throttled job. resetState must still run
            // afterwards, or count would stay above 0 and no later update would launch.
            scope.coroutineContext.cancel()
            resetState()
            resetServices()
            initialized = false
            // Clearing the flag lets showThirdAppNotice show the notice again.
            AanSettings.setNoticeShown(false)
        }
    }
}
