/*
 * Chooses the top-level route shown by the tablet meeting root page and exposes page flags through
 * routeState and pageState. onPrepare registers a conference status observer, subscribes to
 * feature display events, and computes the initial route and page state. onClear removes the
 * observer before the base cleanup. The route changes through SHOW events mapped by
 * PopupEventMapper.rootRoute or through refreshRoute. setRoute works the other way, turning a
 * route into a scene-switch event on the bus without writing routeState.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import com.belrozo.videobox.ConfHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.lifecycle.IMeetingLifecycleMgr
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfFeatureChecker
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingRoutes
import us.zoom.proguard.PopupEventMapper
import us.zoom.proguard.MeetingSceneMgr
import us.zoom.proguard.TabletRootPageState

class ZmTabletRootPageController(
    private val lifecycleMgr: IMeetingLifecycleMgr,
    private val sdk: ConfSdk,
    private val sceneMgr: MeetingSceneMgr,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmTabletRootPageController"
    }

    override fun getContext(): Context = appCtx

    private var currentRoute: String? = null

    /**
     * The route stays at the fallback until refreshRoute runs in onPrepare.
     */
    private val _routeState = MutableStateFlow(MeetingRoutes.fallback.route)
    val routeState: StateFlow<String> = _routeState

    private val _pageState = MutableStateFlow(TabletRootPageState())
    val pageState: StateFlow<TabletRootPageState> = _pageState

    private val confStatusObserver = object : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            // Only status command 248 triggers a page-state rebuild; every other command is
            // ignored.
            if (cmd == 248) {
                updateSceneState()
            }
        }
    }

    private fun listenToFeatureDisplayEvents() {
        eventBus.subscribeFeatureDisplayEvents(getClearScope()) { event: ZmFeatureDisplayEvent ->
            val route = PopupEventMapper.rootRoute(event)
            if (route.isEmpty()) return@subscribeFeatureDisplayEvents
            // Only SHOW changes the root route; HIDE and TOGGLE events that map to a root route
            // leave it as it is.
            if (event.action == ZmFeatureDisplayEvent.Action.SHOW) {
                _routeState.value = route
            }
        }
    }

    private fun updateSceneState() {
        // The state is rebuilt whole each time: the first two flags are always false, and the
        // third reflects ConfFeatureChecker.isActive at the moment of the call.
        _pageState.value = TabletRootPageState(false, false, ConfFeatureChecker.isActive())
    }

    private fun refreshRoute() {
        val uiContext = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        val lifecycleState = lifecycleMgr.getMeetingState(uiContext)
        // A scene-based route is used only when the lifecycle reports Ready; any other state falls
        // back.
        if (lifecycleState == IZmMeetingState.Ready) {
            _routeState.value = PopupEventMapper.routeForScene(sceneMgr.currentScene())
        } else {
            _routeState.value = MeetingRoutes.fallback.route
        }
    }

    override fun onClear() {
        // The observer is removed before the base clear, so no status callback reaches a cleared
        // controller.
        sdk.getConfStatusEvents().unobserve(confStatusObserver)
        super.onClear()
    }

    override fun onPrepare() {
        super.onPrepare()
        // The observer is registered before the initial route and page state are computed.
        sdk.getConfStatusEvents().observe(confStatusObserver)
        listenToFeatureDisplayEvents()
        refreshRoute()
        updateSceneState()
    }

    fun setRoute(route: String) {
        currentRoute = route
        // Routes with no matching scene give null, and then nothing is emitted; routeState itself
        // is not changed here in either case.
        val scene = PopupEventMapper.sceneForRoute(route)
        if (scene != null) {
            eventBus.emitCustomEventInScope(getClearScope(), ConfEvent.SwitchScene(scene))
        }
    }

}
