/*
 * Logs and relays two main-conference lifecycle events, creation and the start of destruction, to
 * registered MainSessionManagerObserver instances. Observer registration, removal and both
 * dispatch modes are forwarded to one ZmSinkDispatcher, which owns the observer list, so this
 * object keeps no state of its own.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.MainSessionManagerObserver
import us.zoom.proguard.ObservableSink

@Keep
object ZmMainSessionManagerSink : ObservableSink<MainSessionManagerObserver> {
    private const val TAG = "ZmMainSessionManagerSink"

    /**
     * Holds every registered observer, and all four interface methods forward to it; the string is
     * the name given to this dispatcher.
     */
    private val delegate = ZmSinkDispatcher<MainSessionManagerObserver>("MainSessionManagerSink")

    override fun observe(observer: MainSessionManagerObserver) = delegate.observe(observer)

    override fun unobserve(observer: MainSessionManagerObserver) = delegate.unobserve(observer)

    override fun dispatchToObservers(block: (MainSessionManagerObserver) -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: (MainSessionManagerObserver) -> Unit) =
        delegate.dispatchToObserversAsync(block)

    /**
     * Logs the instance ID and then notifies observers through the synchronous dispatch path, not
     * the async one; the same applies to the destroying event below.
     */
    fun OnMainConfCreated(nConfInstanceID: Long) {
        Logger4.log(TAG, "OnMainConfCreated called, nConfInstanceID=$nConfInstanceID")
        dispatchToObservers { it.onMainConfCreated(nConfInstanceID) }
    }

    fun OnMainConfDestroying(nConfInstanceID: Long) {
        Logger4.log(TAG, "OnMainConfDestroying called, nConfInstanceID=$nConfInstanceID")
        dispatchToObservers { it.onMainConfDestroying(nConfInstanceID) }
    }
}
