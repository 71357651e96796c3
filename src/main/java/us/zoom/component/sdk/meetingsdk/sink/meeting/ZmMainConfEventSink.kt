/*
 * Holds MainConfEventListener observers in one shared dispatcher and defines no event handlers of
 * its own. Observers are reached only when a caller passes a block to dispatchToObservers or
 * dispatchToObserversAsync, which forward it unchanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.MainConfEventListener
import us.zoom.proguard.ObservableSink

@Keep
object ZmMainConfEventSink : ObservableSink<MainConfEventListener> {
    private const val TAG = "ZmMainConfEventSink"
    private val dispatcher = ZmSinkDispatcher<MainConfEventListener>("MainConfEventSink")

    override fun observe(observer: MainConfEventListener) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: MainConfEventListener) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: (MainConfEventListener) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (MainConfEventListener) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }


}
