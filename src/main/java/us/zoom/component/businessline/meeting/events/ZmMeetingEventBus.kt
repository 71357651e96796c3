/*
 * Routes meeting events of five kinds through separate in-memory hot flows, so each kind has its
 * own subscribers. Callers register a suspend handler with a subscribe method, which collects that
 * flow in the given scope until the returned Job or the scope is cancelled. Producers send events
 * from a coroutine with the suspend emit methods, or from plain code with the InScope variants,
 * which launch the emit in a supplied scope. The flows keep no replay, so an event sent before a
 * subscriber starts collecting never reaches it.
 */
package us.zoom.component.businessline.meeting.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.EventBus
import us.zoom.proguard.TipEvent

class ZmMeetingEventBus : EventBus {
    companion object {
        private const val TAG = "ZmMeetingEventBus"
    }

    /**
     * Each flow has no replay and no extra buffer: emit suspends until every current collector has
     * taken the event, and returns at once, dropping the event, when nobody is collecting.
     */
    private val customEvents = MutableSharedFlow<ConfEvent>()
    private val dialogEvents = MutableSharedFlow<ZmMeetingDialogEvent>()
    private val popupEvents = MutableSharedFlow<ZmMeetingPopupEvent>()
    private val featureDisplayEvents = MutableSharedFlow<ZmFeatureDisplayEvent>()
    private val tipEvents = MutableSharedFlow<TipEvent>()

    /**
     * Each subscription handles events one at a time, and with no buffer a slow handler also holds
     * up the emitter.
     */
    override fun subscribePopupEvents(
        scope: CoroutineScope,
        block: suspend (ZmMeetingPopupEvent) -> Unit
    ): Job {
        return popupEvents.onEach { event ->
            block(event)
        }.launchIn(scope)
    }

    override fun subscribeCustomEvents(
        scope: CoroutineScope,
        block: suspend (ConfEvent) -> Unit
    ): Job {
        return customEvents.onEach { event ->
            block(event)
        }.launchIn(scope)
    }

    override fun subscribeDialogEvents(
        scope: CoroutineScope,
        block: suspend (ZmMeetingDialogEvent) -> Unit
    ): Job {
        return dialogEvents.onEach { event ->
            block(event)
        }.launchIn(scope)
    }

    override fun subscribeFeatureDisplayEvents(
        scope: CoroutineScope,
        block: suspend (ZmFeatureDisplayEvent) -> Unit
    ): Job {
        return featureDisplayEvents.onEach { event ->
            block(event)
        }.launchIn(scope)
    }

    override fun subscribeTipEvents(scope: CoroutineScope, block: suspend (TipEvent) -> Unit): Job {
        return tipEvents.onEach { event ->
            block(event)
        }.launchIn(scope)
    }

    /**
     * Returns the launched Job; if the scope is cancelled before delivery, the event is never
     * emitted.
     */
    override fun emitCustomEventInScope(scope: CoroutineScope, event: ConfEvent) =
        scope.launch {
            customEvents.emit(event)
        }

    override fun emitDialogEventInScope(scope: CoroutineScope, event: ZmMeetingDialogEvent) =
        scope.launch {
            dialogEvents.emit(event)
        }

    override fun emitPopupEventInScope(scope: CoroutineScope, event: ZmMeetingPopupEvent) =
        scope.launch {
            popupEvents.emit(event)
        }

    override fun emitFeatureDisplayEventInScope(
        scope: CoroutineScope,
        event: ZmFeatureDisplayEvent
    ) = scope.launch {
        featureDisplayEvents.emit(event)
    }

    override fun emitTipEventInScope(scope: CoroutineScope, event: TipEvent) =
        scope.launch {
            tipEvents.emit(event)
        }

    /**
     * Suspends the caller until all current subscribers have received the event.
     */
    override suspend fun emitCustomEvent(event: ConfEvent) {
        customEvents.emit(event)
    }

    override suspend fun emitDialogEvent(event: ZmMeetingDialogEvent) {
        dialogEvents.emit(event)
    }

    override suspend fun emitPopupEvent(event: ZmMeetingPopupEvent) {
        popupEvents.emit(event)
    }

    override suspend fun emitFeatureDisplayEvent(event: ZmFeatureDisplayEvent) {
        featureDisplayEvents.emit(event)
    }

    override suspend fun emitTipEvent(event: TipEvent) {
        tipEvents.emit(event)
    }
}
