/*
 * Forwards web whiteboard UI events to WebWbUIObserver instances, following the same steps as the
 * event sink: decode the instance bytes, return early on a null result, log the decoded and
 * current instances, then dispatch. ExportFile differs in two ways: it uses a format-style log
 * call, and it logs only the byte count of its payload.
 */
package us.zoom.component.sdk.meetingsdk.sink.webwhiteboard

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.WebWbUIObserver

@Keep
object ZmWebWbUISink : ObservableSink<WebWbUIObserver> {
    private const val TAG = "ZmWebWbUISink"
    
    private val delegate = ZmSinkDispatcher<WebWbUIObserver>(TAG)
    
    override fun observe(observer: WebWbUIObserver) = delegate.observe(observer)
    override fun unobserve(observer: WebWbUIObserver) = delegate.unobserve(observer)

    private fun decode(bytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(bytes)

    /**
     * Carries only the instance, so observers receive no other arguments for this event.
     */
    private fun OnTrySharePTWhiteboard(confInstBytes: ByteArray) {
        val inst = decode(confInstBytes) ?: return
        val currentInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()
        
        Logger4.log(
            TAG,
            "OnTrySharePTWhiteboard called, confInstInfo=$inst, currentInstInfo=$currentInst"
        )
        
        dispatchToObservers { onTrySharePTWhiteboard(inst) }
    }
    
    /**
     * fileName and data may be null, and both are passed to observers as they are.
     */
    fun ExportFile(confInstBytes: ByteArray, fileName: String?, data: ByteArray?) {
        val inst = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "exportFile confInstInfo=%s,currentInstInfo=%s,fileName=%s,data.length=%s",
            inst,
            ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo(),
            fileName,
            data?.size ?: "null"
        )
        
        dispatchToObservers { onExportFile(inst, fileName, data) }
    }
    
    fun NotifyWebWBStateChanged(confInstBytes: ByteArray, state: Int, id: String?, userId: Long) {
        val inst = decode(confInstBytes) ?: return
        val currentInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()
        
        Logger4.log(
            TAG,
            "notifyWebWBStateChanged called, " +
            "confInstInfo=$inst, currentInstInfo=$currentInst, " +
            "state=$state, state=$state, id=$id, userId=$userId"
        )
        
        // The state code, the nullable id and the Long userId are all forwarded unchanged along
        // with the decoded instance.
        dispatchToObservers { onWebWBStateChanged(inst, state, id, userId) }
    }

    override fun dispatchToObservers(block: WebWbUIObserver.() -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: WebWbUIObserver.() -> Unit) =
        delegate.dispatchToObserversAsync(block)
}
