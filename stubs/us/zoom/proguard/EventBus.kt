/*
 * Five event kinds each get a subscribe that takes a scope and a suspending handler, an emit given
 * a scope, both returning a Job, and a suspending emit.
 */
package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent

/**
 * Stand-in for the meeting SDK's event bus type (not in this tree): the meeting's five event
 * streams, each subscribed per type and emitted to, as `ZmMeetingEventBus` implements them.
 */
interface EventBus {
    fun subscribePopupEvents(scope: CoroutineScope, block: suspend (ZmMeetingPopupEvent) -> Unit): Job
    fun subscribeCustomEvents(scope: CoroutineScope, block: suspend (ConfEvent) -> Unit): Job
    fun subscribeDialogEvents(scope: CoroutineScope, block: suspend (ZmMeetingDialogEvent) -> Unit): Job
    fun subscribeFeatureDisplayEvents(scope: CoroutineScope, block: suspend (ZmFeatureDisplayEvent) -> Unit): Job
    fun subscribeTipEvents(scope: CoroutineScope, block: suspend (TipEvent) -> Unit): Job

    fun emitCustomEventInScope(scope: CoroutineScope, event: ConfEvent): Job
    fun emitDialogEventInScope(scope: CoroutineScope, event: ZmMeetingDialogEvent): Job
    fun emitPopupEventInScope(scope: CoroutineScope, event: ZmMeetingPopupEvent): Job
    fun emitFeatureDisplayEventInScope(scope: CoroutineScope, event: ZmFeatureDisplayEvent): Job
    fun emitTipEventInScope(scope: CoroutineScope, event: TipEvent): Job

    suspend fun emitCustomEvent(event: ConfEvent)
    suspend fun emitDialogEvent(event: ZmMeetingDialogEvent)
    suspend fun emitPopupEvent(event: ZmMeetingPopupEvent)
    suspend fun emitFeatureDisplayEvent(event: ZmFeatureDisplayEvent)
    suspend fun emitTipEvent(event: TipEvent)
}
