/*
 * Turns web whiteboard webview events into WebWbEventObserver callbacks. Each entry point follows
 * the same steps. It first decodes the conference instance bytes into a ConfInstInfo2 through
 * ConfInstInfoCodec. It then reads the current instance from ZmMeetingSDKMgr, only to log it
 * beside the decoded one. Last, it sends the decoded instance and the remaining arguments out
 * through dispatchToObservers. One ZmSinkDispatcher, keyed by TAG, stores the observers and
 * performs the dispatch.
 */
package us.zoom.component.sdk.meetingsdk.sink.webwhiteboard

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.WebWbEventObserver

@Keep
object ZmWebWbEventSink : ObservableSink<WebWbEventObserver> {
    private const val TAG = "ZmWebWbEventSink"
    
    /**
     * observe, unobserve and both dispatch methods all share this dispatcher, so the dispatch
     * methods reach the observers registered through observe.
     */
    private val delegate = ZmSinkDispatcher<WebWbEventObserver>(TAG)
    
    override fun observe(observer: WebWbEventObserver) = delegate.observe(observer)
    override fun unobserve(observer: WebWbEventObserver) = delegate.unobserve(observer)

    /**
     * A null result makes every caller return at once, so nothing is logged or dispatched for that
     * event.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(bytes)

    fun OnWebviewSinkRegistered(confInstBytes: ByteArray, type: Int, sink: Long) {
        val inst = decode(confInstBytes) ?: return
        // currentInst is used only in the log message. Observers receive the decoded inst, which
        // may not match the current instance.
        val currentInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()
        Logger4.log(
            TAG,
            "OnWebviewSinkRegistered called, confInstInfo=$inst, currentInstInfo=$currentInst, type=$type, sink=$sink"
        )
        dispatchToObservers { onWebviewSinkRegistered(inst, type, sink) }
    }
    
    fun OnWebviewSinkUnRegistered(confInstBytes: ByteArray, type: Int) {
        val inst = decode(confInstBytes) ?: return
        val currentInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()
        Logger4.log(
            TAG,
            "OnWebviewSinkUnRegistered called, confInstInfo=$inst, currentInstInfo=$currentInst, type=$type"
        )
        dispatchToObservers { onWebviewSinkUnRegistered(inst, type) }
    }
    
    fun SinkLoadUrl(confInstBytes: ByteArray, type: Int, url: String?) {
        val inst = decode(confInstBytes) ?: return
        val currentInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()
        Logger4.log(
            TAG,
            "SinkLoadUrl called, confInstInfo=$inst, currentInstInfo=$currentInst, type=$type, url=$url"
        )
        dispatchToObservers { onSinkLoadUrl(inst, type, url) }
    }

    fun SinkPostJSMessageTo(confInstBytes: ByteArray, type: Int, json: String?) {
        val inst = decode(confInstBytes) ?: return
        val currentInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()
        Logger4.log(
            TAG,
            "SinkPostJSMessageTo called, confInstInfo=$inst, currentInstInfo=$currentInst, type=$type, json=$json"
        )
        dispatchToObservers { onSinkPostJSMessageTo(inst, type, json) }
    }

    override fun dispatchToObservers(block: WebWbEventObserver.() -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: WebWbEventObserver.() -> Unit) =
        delegate.dispatchToObserversAsync(block)
}
