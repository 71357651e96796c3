/*
 * Turns a serialized conference-instance snapshot into a VideoOrderListener callback.
 * OnVideoOrderUpdated decodes the bytes with ConfInstInfoCodec; when the result is null nothing is
 * logged or dispatched, otherwise the decoded ConfInstInfo2 is logged and handed to the observers'
 * OnVideoOrderUpdated. Observers register through observe and unobserve on the object's one
 * dispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.VideoOrderListener

@Keep
object ZmLayoutUniversalUISink : ObservableSink<VideoOrderListener> {

    private val dispatcher = ZmSinkDispatcher<VideoOrderListener>(
        "ZmLayoutUniversalUISink"
    )

    override fun observe(observer: VideoOrderListener) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: VideoOrderListener) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObserversAsync(block: VideoOrderListener.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun dispatchToObservers(block: VideoOrderListener.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    private const val TAG = "ZmLayoutUniversalUISink"

    private fun decode(bytes: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(bytes)
    }

    fun OnVideoOrderUpdated(confInstBytes: ByteArray) {
        decode(confInstBytes)?.apply {
            Logger4.log(TAG, "OnVideoOrderUpdated called, confInstInfo=$this")
            dispatchToObservers {
                // this@apply is required because inside the block this is the listener; the label
                // selects the decoded ConfInstInfo2.
                OnVideoOrderUpdated(this@apply)
            }
        }
    }
}
