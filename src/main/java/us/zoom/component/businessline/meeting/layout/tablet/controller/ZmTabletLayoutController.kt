/*
 * Tracks which feature panel occupies the bottom slot and which the right slot of the tablet
 * meeting layout, and publishes both as one TabletLayoutState flow. onPrepare starts two
 * independent subscriptions to feature display events. Each subscription maps an event to its own
 * slot's route through PopupEventMapper and skips events that yield no route for that slot. SHOW
 * sets the slot's route, HIDE empties it only when it matches the event's route, and TOGGLE
 * switches between empty and that route.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.PopupEventMapper
import us.zoom.proguard.TabletLayoutState

class ZmTabletLayoutController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmTabletLayoutController"
    }

    override fun getContext(): Context = appCtx

    private val _layoutState = MutableStateFlow(TabletLayoutState())
    val layoutState: StateFlow<TabletLayoutState> = _layoutState

    private fun listenToBottomFeatureDisplayEvents() {
        // The subscription is bound to getClearScope, so it lives only as long as that scope; no
        // events are handled before onPrepare runs.
        eventBus.subscribeFeatureDisplayEvents(getClearScope()) { event: ZmFeatureDisplayEvent ->
            val next = PopupEventMapper.bottomRoute(event)
            // An empty mapping means the event has no bottom route, so the state stays untouched.
            if (next.isEmpty()) {
                return@subscribeFeatureDisplayEvents
            }
            // The current route is read once, before branching, so HIDE and TOGGLE act only on the
            // panel actually shown in this slot.
            val current = _layoutState.value.bottomRoute
            when (event.action) {
                ZmFeatureDisplayEvent.Action.SHOW -> {
                    _layoutState.value = copyWithBottomRoute(next)
                }
                ZmFeatureDisplayEvent.Action.HIDE -> {
                    // A HIDE for a different route does nothing: if B is shown and A is hidden, B
                    // stays.
                    if (current == next) {
                        _layoutState.value = copyWithBottomRoute("")
                    }
                }
                ZmFeatureDisplayEvent.Action.TOGGLE -> {
                    // With A shown, a TOGGLE for A empties the slot, while a TOGGLE for B replaces
                    // A with B.
                    if (current == next) {
                        _layoutState.value = copyWithBottomRoute("")
                    } else {
                        _layoutState.value = copyWithBottomRoute(next)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun listenToRightFeatureDisplayEvents() {
        // This mirrors the bottom handler for the right slot; one event updates both slots when
        // the mapper returns a route for each.
        eventBus.subscribeFeatureDisplayEvents(getClearScope()) { event: ZmFeatureDisplayEvent ->
            val next = PopupEventMapper.rightRoute(event)
            if (next.isEmpty()) {
                return@subscribeFeatureDisplayEvents
            }
            val current = _layoutState.value.rightRoute
            when (event.action) {
                ZmFeatureDisplayEvent.Action.SHOW -> {
                    _layoutState.value = copyWithRightRoute(next)
                }
                ZmFeatureDisplayEvent.Action.HIDE -> {
                    if (current == next) {
                        _layoutState.value = copyWithRightRoute("")
                    }
                }
                ZmFeatureDisplayEvent.Action.TOGGLE -> {
                    if (current == next) {
                        _layoutState.value = copyWithRightRoute("")
                    } else {
                        _layoutState.value = copyWithRightRoute(next)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The copy starts from the state's value at call time, so only this field changes and the
     * other slot's route is kept.
     */
    private fun copyWithBottomRoute(route: String) =
        _layoutState.value.copy(bottomRoute = route)

    private fun copyWithRightRoute(route: String) =
        _layoutState.value.copy(rightRoute = route)

    override fun onPrepare() {
        super.onPrepare()
        listenToRightFeatureDisplayEvents()
        listenToBottomFeatureDisplayEvents()
    }

}
