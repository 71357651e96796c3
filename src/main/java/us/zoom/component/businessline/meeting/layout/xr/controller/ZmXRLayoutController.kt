/*
 * Tracks which feature route is shown in each of three XR layout slots (bottom, right and popup)
 * and publishes them together as one observable state. Once onPrepare runs, event-bus
 * subscriptions tied to the controller's clear scope turn feature display events and popup events
 * into new state values. Each update copies the current state and changes only one slot, so the
 * other two slots keep their routes. An empty string in a slot means nothing is routed there.
 */
package us.zoom.component.businessline.meeting.layout.xr.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.PopupEventMapper
import us.zoom.proguard.XRLayoutState

/**
 * Controller for XR layout: listens to events and holds the bottom, right and popup routes.
 */
internal class ZmXRLayoutController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmXRLayoutController"
    }

    /**
     * Single writable source of the layout; state exposes it read-only to observers.
     */
    private val mutableState = MutableStateFlow(XRLayoutState())
    val state: StateFlow<XRLayoutState> = mutableState

    override fun getContext(): Context = appCtx

    private fun listenToRightFeatureDisplayEvents() {
        eventBus.subscribeFeatureDisplayEvents(getClearScope()) { event ->
            val feature = PopupEventMapper.rightRoute(event).takeIf {
                it.isNotEmpty()
            } ?: return@subscribeFeatureDisplayEvents

            // Read before the when so HIDE and TOGGLE compare against the route shown when the
            // event arrived.
            val previousRoute = state.value.right

            when (event.action) {
                ZmFeatureDisplayEvent.Action.SHOW -> {
                    mutableState.value = rightStateFor(feature)
                }

                ZmFeatureDisplayEvent.Action.HIDE -> {
                    // Clears only when the named feature is the one shown, so hiding an inactive
                    // feature leaves the current one open.
                    if (previousRoute == feature) {
                        mutableState.value = rightStateFor("")
                    }
                }

                // With right = "A", toggling "A" gives "" and toggling "B" gives "B".
                ZmFeatureDisplayEvent.Action.TOGGLE -> {
                    if (previousRoute == feature) {
                        mutableState.value = rightStateFor("")
                    } else {
                        mutableState.value = rightStateFor(feature)
                    }
                }
            }
        }
    }

    private fun listenToBottomFeatureDisplayEvents() {
        eventBus.subscribeFeatureDisplayEvents(getClearScope()) { event ->
            val feature = PopupEventMapper.bottomRoute(event).takeIf {
                it.isNotEmpty()
            } ?: return@subscribeFeatureDisplayEvents

            val previousRoute = state.value.bottom

            when (event.action) {
                ZmFeatureDisplayEvent.Action.SHOW -> {
                    mutableState.value = bottomStateFor(feature)
                }

                ZmFeatureDisplayEvent.Action.HIDE -> {
                    if (previousRoute == feature) {
                        mutableState.value = bottomStateFor("")
                    }
                }

                ZmFeatureDisplayEvent.Action.TOGGLE -> {
                    if (previousRoute == feature) {
                        mutableState.value = bottomStateFor("")
                    } else {
                        mutableState.value = bottomStateFor(feature)
                    }
                }
            }
        }
    }

    private fun listenToPopupEvents() {
        eventBus.subscribePopupEvents(getClearScope()) { event ->
            when (event.action) {
                ZmMeetingPopupEvent.Action.SHOW -> {
                    // The popup route is not filtered for emptiness, so a SHOW that maps to ""
                    // clears the popup slot.
                    mutableState.value = popupStateFor(PopupEventMapper.popupRoute(event))
                }

                ZmMeetingPopupEvent.Action.DISMISS -> {
                    // Dismisses only the popup currently shown; a dismiss for another route
                    // changes nothing.
                    if (state.value.popup == PopupEventMapper.popupRoute(event)) {
                        mutableState.value = popupStateFor("")
                    }
                }
            }
        }
    }

    /**
     * Returns a copy of the current state with the bottom route replaced by [route].
     *
     * @param route String. The new bottom route.
     */
    private fun bottomStateFor(route: String): XRLayoutState = state.value.copy(bottom = route)

    /**
     * Returns a copy of the current state with the right route replaced by [route].
     *
     * @param route String. The new right route.
     */
    private fun rightStateFor(route: String): XRLayoutState = state.value.copy(right = route)

    /**
     * Returns a copy of the current state with the popup route replaced by [route].
     *
     * @param route String. The new popup route.
     */
    private fun popupStateFor(route: String): XRLayoutState = state.value.copy(popup = route)

    /**
     * Subscriptions start only here, so events posted before onPrepare never change the state.
     */
    override fun onPrepare() {
        super.onPrepare()
        listenToRightFeatureDisplayEvents()
        listenToBottomFeatureDisplayEvents()
        listenToPopupEvents()
    }
}
