/*
 * A singleton relay for move-meeting state changes: notifyStateChange logs the state and web
 * return code, then passes both to every MoveMeetingUIObserver that the wrapped ZmSinkDispatcher
 * holds. Registration and dispatch are all delegated, so an observer added with observe sees only
 * the events that come after it.
 */
package us.zoom.component.sdk.premeetingsdk.sink

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.MoveMeetingUIObserver
import us.zoom.proguard.ObservableSink

object ZmMoveMeetingUISink : ObservableSink<MoveMeetingUIObserver> {

    private const val TAG = "ZmMoveMeetingUISink"

    private val delegate = ZmSinkDispatcher<MoveMeetingUIObserver>("ZmMoveMeetingUISink")

    fun notifyStateChange(state: Int, webReturnCode: Int) {
        Logger4.log(TAG, "notifyStateChange() called with: state = ${state}, webReturnCode = ${webReturnCode}")
        // The lambda runs with each observer as its receiver, so this calls the observer's
        // notifyStateChange, not the sink's.
        dispatchToObservers {
            this.notifyStateChange(state, webReturnCode)
        }
    }

    override fun observe(observer: MoveMeetingUIObserver) = delegate.observe(observer)

    override fun unobserve(observer: MoveMeetingUIObserver) = delegate.unobserve(observer)

    override fun dispatchToObservers(block: MoveMeetingUIObserver.() -> Unit) = delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: MoveMeetingUIObserver.() -> Unit) = delegate.dispatchToObserversAsync(block)
}
