/*
 * Passes conference-manager lifecycle notices, which carry no payload, on to ConferenceEvent
 * observers held by one shared dispatcher. Creation is dispatched with an inline lambda, while
 * destruction hands the dispatcher a FragmentResultInvoker object cast to the listener function
 * type.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import us.zoom.android.navigation.FragmentResultInvoker
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConferenceEvent
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmConfMgrEventSink : ObservableSink<ConferenceEvent> {
    private const val TAG = "ZmConfMgrEventSink"
    private val dispatcher = ZmSinkDispatcher<ConferenceEvent>("ConfMgrEventSink")

    override fun observe(observer: ConferenceEvent) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: ConferenceEvent) {
        dispatcher.unobserve(observer)
    }

    fun OnMainSessionManagerCreated() {
        Logger4.log(TAG, "OnMainSessionManagerCreated called")
        dispatchToObservers { listener: ConferenceEvent ->
            listener.OnMainSessionManagerCreated()
        }
    }

    fun OnMainSessionManagerDestroying() {
        Logger4.log(TAG, "OnMainSessionManagerDestroying called")
        // The cast is unchecked, so the object must really implement the one-argument function; if
        // it does not, the failure appears only when the dispatcher invokes it.
        @Suppress("UNCHECKED_CAST")
        dispatchToObservers(FragmentResultInvoker(1) as (ConferenceEvent) -> Unit)
    }

    @JvmStatic
    fun dispatchMainSessionDestroying(listener: ConferenceEvent): Unit? = listener.OnMainSessionManagerDestroying()
    override fun dispatchToObservers(block: (ConferenceEvent) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (ConferenceEvent) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }


}
