/*
 * Relays meeting end and leave notifications to UniversalUiEvent observers. Unlike the other
 * sinks, both entry methods carry no conference data: each logs its own name, then calls the
 * observer method of the same name through dispatchToObservers.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.UniversalUiEvent

@Keep
object ZmLeaveSessionUniversalUiSink : ObservableSink<UniversalUiEvent> {

    private const val TAG = "ZmLeaveSessionUniversalUiSink"

    private val dispatcher = ZmSinkDispatcher<UniversalUiEvent>(
        "LeaveSessionUniversalUiSink"
    )

    override fun observe(observer: UniversalUiEvent) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: UniversalUiEvent) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObserversAsync(block: UniversalUiEvent.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun dispatchToObservers(block: UniversalUiEvent.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    fun onEndMeeting() {
        Logger4.log(TAG, "onEndMeeting called")
        dispatchToObservers {
            // This resolves to the observer's onEndMeeting, because the lambda receiver is the
            // innermost implicit receiver, so the call does not recurse into this object.
            onEndMeeting()
        }
    }

    fun onLeaveMeeting() {
        Logger4.log(TAG, "onLeaveMeeting called")
        dispatchToObservers {
            onLeaveMeeting()
        }
    }
}
