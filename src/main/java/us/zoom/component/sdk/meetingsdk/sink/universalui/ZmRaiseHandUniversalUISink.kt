/*
 * Broadcasts raise-hand order changes to RaiseHandObserver instances. The sole event method
 * decodes the conference info from bytes, drops the event when decoding yields null, logs it, and
 * then dispatches through a private ZmSinkDispatcher, which the ObservableSink overrides also
 * forward to.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.RaiseHandObserver

@Keep
public object ZmRaiseHandUniversalUISink : ObservableSink<RaiseHandObserver> {

    private const val TAG = "ZmRaiseHandUniversalUISink"

    private val dispatcher = ZmSinkDispatcher<RaiseHandObserver>("ZmRaiseHandUniversalUISink")

    override fun observe(observer: RaiseHandObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: RaiseHandObserver) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: RaiseHandObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: RaiseHandObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    private fun decode(bytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(bytes)

    public fun OnRaiseHandIndexArrayChanged(confInstBytes: ByteArray) {
        // On a null decode the method returns before logging, so observers are never called
        // without conference info.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(TAG, "OnRaiseHandIndexArrayChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers {
            onRaiseHandIndexArrayChanged(confInstInfo)
        }
    }
}
