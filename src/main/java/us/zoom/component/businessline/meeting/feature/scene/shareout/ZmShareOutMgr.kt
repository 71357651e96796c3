/*
 * Connects meeting events, activity results and share status flows to the share bridge, and
 * publishes whether share-out is active as a StateFlow. initialize registers a presenter API
 * factory with ConfInjector and adds an activity-result listener. It then starts event-bus
 * subscriptions and flow collectors on mainScope and keeps their jobs. release reverses this and
 * cancels those jobs, and the initialized flag turns repeated calls of either into no-ops. A
 * share-button toggle reads uiState to choose between start and stop, share status updates
 * recompute uiState from the bridge, and alerts are reposted as dialog events.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareout

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.CameraEventListener
import us.zoom.proguard.ConfConstants
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.MeetingEventBus
import us.zoom.proguard.ShareAlert
import us.zoom.proguard.ShareBridge
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareControlState
import us.zoom.proguard.ShareController
import us.zoom.proguard.ShareFeatureApi
import us.zoom.proguard.ShareOutOptionType
import us.zoom.proguard.ShareRequest
import us.zoom.proguard.ShareRequests
import us.zoom.proguard.SharePresenter
import us.zoom.proguard.ShareSession
import us.zoom.proguard.Logger4

class ZmShareOutMgr(
    private val appCtx: Context,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope
) {

    /**
     * Looked up from ConfInjector on each access rather than cached, so it reflects whatever
     * ConfInjector holds at that moment.
     */
    private val shareBridge: ShareBridge
        get() = ConfInjector.di.shareBridge()

    companion object {
        private const val TAG = "ZmShareOutMgr"
    }

    /**
     * Guards initialize and release so listeners and jobs are registered at most once per
     * initialize/release cycle.
     */
    private var initialized = false
    /**
     * Collects the four jobs started by initialize (two bus subscriptions, two flow collectors) so
     * release can cancel them together.
     */
    private val jobs = mutableListOf<Job>()

    fun initialize() {
        Logger4.d(TAG, "[initialize]")
        if (initialized) {
            return
        }

        initialized = true
        // The factory receives this manager, so the API it builds hands out this manager's
        // session, controller, presenter and control state.
        ConfInjector.initialize(appCtx) { ShareOutPresenterApi(this@ZmShareOutMgr) }
        AiInterpreterServiceLocator.activityResults().addListener(shareOutResultListener)

        listenToFeatureDisplayEvents()
        registerObserver()
    }

    fun release() {
        Logger4.d(TAG, "[release]")
        if (!initialized) {
            return
        }

        initialized = false

        ConfInjector.release()
        AiInterpreterServiceLocator.activityResults().removeListener(shareOutResultListener)

        // Cancelling ends the subscriptions and collectors; clearing the list lets a later
        // initialize start a fresh set without old jobs lingering.
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
    }

    /**
     * A single reused instance, so removeListener in release gets the exact object that initialize
     * added; NONE means no locking on first access.
     */
    private val shareOutResultListener by lazy(LazyThreadSafetyMode.NONE) { ShareOutResultListener() }

    private inner class ShareOutResultListener : CameraEventListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Request codes that ShareRequests cannot map give null and are ignored, as are mapped
            // requests other than the two handled below.
            ShareRequests.fromRequestCode(requestCode)?.let {
                handleRequestResult(it, resultCode, data)
            }
        }

    }

    private fun handleRequestResult(requestConst: ShareRequest, resultCode: Int, data: Intent?) {
        Logger4.d(TAG, "[handleRequestResult] const:${requestConst}, resultCode:$resultCode")
        when (requestConst) {
            ShareRequest.ScreenSharePermission -> {
                handleScreenSharePermission(resultCode, data)
            }

            ShareRequest.SystemAlertWindow -> {
                handleSystemAlertWindow(resultCode)
            }

            else -> Unit
        }
    }

    private fun handleScreenSharePermission(resultCode: Int, data: Intent?) {
        Logger4.d(TAG, "[handleScreenSharePermission] resultCode:${resultCode}, data is null:${data==null}")
        // Granted only when data is present and the result is RESULT_OK; for example, RESULT_OK
        // with null data is reported as denied.
        if (data != null && resultCode == Activity.RESULT_OK) {
            ConfInjector.di.shareBridge().onScreenSharePermissionGranted(data)
        } else {
            ConfInjector.di.shareBridge().onScreenSharePermissionDenied(true, false)
        }
    }

    private fun handleSystemAlertWindow(resultCode: Int) {
        Logger4.d(TAG, "[handleSystemAlertWindow] resultCode:${resultCode}")
        // resultCode is only logged; the bridge is told a result arrived whatever its value.
        ConfInjector.di.shareBridge().onSystemAlertWindowResult()
    }

    private fun listenToFeatureDisplayEvents() {
        Logger4.d(TAG, "[listenToFeatureDisplayEvents]")
        // Every bus event reaches this callback; the type check keeps only share-button toggles.
        jobs.add(eventBus.subscribe(mainScope) {
            if (it is ConfEvent.ShareButtonToggle) {
                onShareButtonToggle()
            }
        })

        jobs.add(eventBus.subscribe(mainScope) {
            // Only a ServiceStarted event carrying the screen-share permission request code
            // triggers the handler; other services starting are ignored.
            if (it is ConfEvent.ServiceStarted && ShareRequest.ScreenSharePermission.requestCode == it.requestCode) {
                onMediaProjectionServiceStarted()
            }
        })
    }

    private fun onMediaProjectionServiceStarted() {
        Logger4.d(TAG, "[onMediaProjectionServiceStarted]")
        ConfInjector.di.shareBridge().onMediaProjectionServiceStarted()

        // For a direct-share client the meeting activity is finished after the bridge has been
        // notified; if no activity is current, nothing is finished.
        val inDirectShare = ConfConstants.di.meetingStatus().isDirectShareClient()
        if (inDirectShare) {
            ZmMainMeetingActivity.currentActivity()?.finish()
        }
    }

    private fun onShareButtonToggle() {
        val uiState = uiState.value
        Logger4.d(TAG, "[onShareButtonToggle] ShareOutUiState:${uiState}")
        // StartState means sharing is active, so a toggle stops it; StopState starts it. The
        // sealed interface makes this when exhaustive.
        when (uiState) {
            ShareOutUiState.StartState -> stopScreenShare()
            ShareOutUiState.StopState -> startScreenShare()
        }
    }


    /**
     * Created on first read, which happens when ShareOutPresenterApi copies all four into its
     * fields.
     */
    private val session by lazy(LazyThreadSafetyMode.NONE) { ShareSession() }
    private val controller by lazy(LazyThreadSafetyMode.NONE) { ShareController() }
    private val presenter by lazy { SharePresenter() }
    private val controlState by lazy(LazyThreadSafetyMode.NONE) { ShareControlState() }

    /**
     * Starts as StopState until the first status update arrives; only refreshShareOutUiState
     * writes it.
     */
    private val uiStateFlow = MutableStateFlow<ShareOutUiState>(ShareOutUiState.StopState)
    val uiState = uiStateFlow.asStateFlow()

    private fun refreshShareOutUiState() {
        Logger4.d(TAG, "[refreshShareOutUiState]")

        // The new state is taken from the bridge, not from the command that triggered the refresh.
        val shareOutUiState = if (shareBridge.isSharingOut()) {
            ShareOutUiState.StartState
        } else {
            ShareOutUiState.StopState
        }

        uiStateFlow.update {
            shareOutUiState
        }
    }

    private var sharingOut = false

    private fun updateSharingOut(sharing: Boolean) {
        // Repeated values return early, so the work below runs only when the flag actually flips.
        if (sharingOut == sharing) {
            return
        }

        AiInterpreterServiceLocator.conf().features().shareOut().di.api()

        sharingOut = sharing
    }

    /**
     * Each status command refreshes uiState and records sharing as true only for SharingOut; any
     * other command counts as not sharing.
     */
    private inner class FeatureEventCollector : FlowCollector<ShareCommands> {
        override suspend fun emit(value: ShareCommands) {
            onFeatureEvent(value)
        }

        private fun onFeatureEvent(command: ShareCommands) {
            refreshShareOutUiState()
            updateSharingOut(command is ShareCommands.SharingOut)
        }

    }

    private inner class AlertCollector : FlowCollector<ShareAlert> {
        override suspend fun emit(value: ShareAlert) {
            onAlert(value)
        }

        private fun onAlert(alert: ShareAlert) {
            showAlert(alert)
        }
    }

    private fun registerObserver() {
        Logger4.d(TAG, "[startObserver]")

        // Both collectors run in mainScope until release cancels the stored jobs.
        jobs += mainScope.launch {
            ConfInjector.uiState.shareStatusFlow().collect(FeatureEventCollector())
        }

        jobs += mainScope.launch {
            ConfInjector.notifications.alertFlow().collect(AlertCollector())
        }

    }

    private fun showAlert(alert: ShareAlert) {
        Logger4.d(TAG, "[showAlert] alert:${alert}")
        // Alerts are not displayed here; they are posted on the bus as a SHOW_LATEST dialog event
        // carrying the alert.
        eventBus.post(
            mainScope,
            ZmMeetingDialogEvent.AlertEvent(ZmMeetingDialogEvent.Action.SHOW_LATEST, alert)
        )
    }

    private fun startScreenShare() {
        Logger4.d(TAG, "[startScreenShare]")
        // Starts a share with the Screen option type.
        ConfInjector.di.shareBridge().startShare(ShareOutOptionType.Screen)
    }

    private fun stopScreenShare() {
        Logger4.d(TAG, "[stopScreenShare]")
        ConfInjector.di.shareBridge().stopShare()
    }

    /**
     * Reading the manager's lazy properties in its constructor forces their creation, and each
     * getter then returns that same instance on every call.
     */
    class ShareOutPresenterApi(mgr: ZmShareOutMgr) : ShareFeatureApi {

        private val session: ShareSession = mgr.session
        private val controller: ShareController = mgr.controller
        private val presenter: SharePresenter = mgr.presenter
        private val controlState: ShareControlState = mgr.controlState

        override fun shareSession(): ShareSession {
            return session
        }

        override fun shareController(): ShareController {
            return controller
        }

        override fun sharePresenter(): SharePresenter {
            return presenter
        }

        override fun shareControlState(): ShareControlState {
            return controlState
        }
    }
}
