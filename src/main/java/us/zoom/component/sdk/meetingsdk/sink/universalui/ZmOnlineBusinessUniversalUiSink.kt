/*
 * Forwards online-business push toast payloads to OnlineBusinessObserver instances held by a
 * private ZmSinkDispatcher. The single event method logs only its own name, then hands the raw
 * byte array to the observers unchanged; the observe, unobserve and dispatch overrides are thin
 * forwards to that dispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.OnlineBusinessObserver

@Keep
public object ZmOnlineBusinessUniversalUiSink : ObservableSink<OnlineBusinessObserver> {

    private val dispatcher = ZmSinkDispatcher<OnlineBusinessObserver>("ZmOnlineBusinessUniversalUiSink")

    override fun observe(observer: OnlineBusinessObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: OnlineBusinessObserver) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: OnlineBusinessObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: OnlineBusinessObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    /**
     * The payload is passed on as is, with neither decoding nor logging of its contents, so any
     * parsing is left to the observers.
     */
    public fun onMeetingZpnsCommonToastReceived(toastData: ByteArray) {
        Logger4.info("ZmOnlineBusinessUniversalUiSink", "onMeetingZpnsCommonToastReceived")
        dispatchToObservers {
            onZpnsCommonToastReceived(toastData)
        }
    }
}
