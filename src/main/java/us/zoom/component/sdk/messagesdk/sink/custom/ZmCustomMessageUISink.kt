/*
 * Forwards the unread-count-cleared event to every CustomMessageObserver registered through
 * observe, and stops forwarding to those removed through unobserve. Registration and delivery
 * share one ZmSinkDispatcher, which, unlike the other sinks' dispatchers, is built with an extra
 * true argument.
 */
package us.zoom.component.sdk.messagesdk.sink.custom

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.CustomMessageObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmCustomMessageUISink : ObservableSink<CustomMessageObserver> {

    private const val TAG = "ZmCustomMessageUISink"
    /**
     * The second argument is true here, while the thread-data and custom emoji sinks pass only the
     * tag.
     */
    private val dispatcher =
        ZmSinkDispatcher<CustomMessageObserver>(TAG, true)

    override fun observe(observer: CustomMessageObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: CustomMessageObserver) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: (CustomMessageObserver) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (CustomMessageObserver) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    /**
     * The event takes no arguments, so observers receive only the notification itself.
     */
    fun onUnreadMessageCountCleaned() {
        Logger4.a("ZmCustomMessageUISink", "OnUnreadMessageCountCleaned called")
        dispatchToObservers { it.unreadMessageCountCleaned() }
    }
}
