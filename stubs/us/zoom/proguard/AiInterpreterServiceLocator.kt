package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus

/**
 * Stand-in for the meeting SDK's component locator (not in this tree), with the members built
 * callers use: the meeting's one event bus and the main coroutine scope its events run in.
 */
object AiInterpreterServiceLocator {
    private val eventBus: EventBus by lazy { ZmMeetingEventBus() }

    @JvmStatic
    fun eventBus(): EventBus = eventBus

    @JvmStatic
    fun scope(): CoroutineScope = CoroutineScopeProvider.getScope()
}
