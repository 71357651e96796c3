/*
 * Tracks the single meeting popup currently shown by mapping popup events from the EventBus into a
 * PopupState. The subscription starts only when listenToPopupEvents is called with a scope, and
 * cancelling the returned Job stops it. A SHOW event replaces whatever popup is current. A DISMISS
 * event clears the state only if its mapping equals the current popup. User-info popups also set
 * or clear the popup user id in the interpreter module's repository.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.PopupData
import us.zoom.proguard.PopupEventMapper
import us.zoom.proguard.PopupState

/**
 * Meeting-scoped controller for the Compose popup system.
 *
 * Listens to [ZmMeetingPopupEvent]s on the shared [EventBus] and keeps track
 * of the single popup that is currently shown.
 */
class ZmMeetingPopupPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingPopupPageController"
    }

    /**
     * A default PopupState means no popup is shown. A non-default state holds exactly one popup in
     * current.
     */
    private val popupState = MutableStateFlow(PopupState())
    val popupStateFlow: StateFlow<PopupState> = popupState

    private val popupEvents = MutableSharedFlow<PopupData>()
    val popupEventFlow: SharedFlow<PopupData> = popupEvents

    override fun getContext(): Context = appCtx

    /**
     * Subscribes to [ZmMeetingPopupEvent] on the event bus within [scope] and
     * returns the collecting [Job].
     */
    fun listenToPopupEvents(scope: CoroutineScope): Job =
        eventBus.subscribePopupEvents(scope) { event ->
            when (event) {
                is ZmMeetingPopupEvent.UserInfoPopupEvent -> {
                    when (event.action) {
                        ZmMeetingPopupEvent.Action.SHOW -> {
                            // The user id is stored before the state changes. A null userInfo
                            // stores null.
                            AiInterpreterServiceLocator.serviceProvider().interpreterModule().popupUserRepository()
                                .setPopupUserId(event.userInfo?.userID)
                            popupState.value = PopupState(current = PopupEventMapper.map(event))
                        }
                        ZmMeetingPopupEvent.Action.DISMISS -> {
                            // The user id is cleared even when the dismissed popup is not the
                            // current one.
                            AiInterpreterServiceLocator.serviceProvider().interpreterModule().popupUserRepository()
                                .setPopupUserId(null)
                            // A stale dismiss is ignored. For example, if popup A is shown and
                            // then B, a later dismiss for A leaves B visible because the mapping
                            // of A does not equal current.
                            if (popupStateFlow.value.current == PopupEventMapper.map(event)) {
                                popupState.value = PopupState()
                            }
                        }
                    }
                }
                else -> when (event.action) {
                    // These are the same show and dismiss rules as for user-info popups, without
                    // touching the interpreter repository.
                    ZmMeetingPopupEvent.Action.SHOW -> {
                        popupState.value = PopupState(current = PopupEventMapper.map(event))
                    }
                    ZmMeetingPopupEvent.Action.DISMISS -> {
                        if (popupStateFlow.value.current == PopupEventMapper.map(event)) {
                            popupState.value = PopupState()
                        }
                    }
                }
            }
        }

}
