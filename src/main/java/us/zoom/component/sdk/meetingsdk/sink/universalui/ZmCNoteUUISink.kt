/*
 * Passes patient data UI events to registered CNoteEvent observers. Each event arrives as encoded
 * bytes, which ConfInstInfoCodec decodes into a ConfInstInfo2 before dispatch. If decoding yields
 * null, the event is logged but reaches no observer. Registration and dispatch go to one
 * ZmSinkDispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.CNoteEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmCNoteUUISink : ObservableSink<CNoteEvent> {
    private val delegate = ZmSinkDispatcher<CNoteEvent>("CNoteUUISink")

    override fun observe(observer: CNoteEvent) { delegate.observe(observer) }
    override fun unobserve(observer: CNoteEvent) { delegate.unobserve(observer) }
    override fun dispatchToObservers(block: (CNoteEvent) -> Unit) { delegate.dispatchToObservers(block) }
    override fun dispatchToObserversAsync(block: (CNoteEvent) -> Unit) { delegate.dispatchToObserversAsync(block) }

    private val TAG = "ZmCNoteUUISink"
    /**
     * These private helpers map a decoded instance onto the observer call used inside each
     * dispatch lambda.
     */
    private fun dispatchUpdatePatientDataMenuItem(inst: ConfInstInfo2, i: CNoteEvent) = i.updatePatientDataMenuItem(inst)
    private fun dispatchHidePatientDataWnd(inst: ConfInstInfo2, i: CNoteEvent) = i.hidePatientDataWnd(inst)
    private fun decode(confInstInfoBytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(confInstInfoBytes)

    fun hidePatientDataWnd(confInstBytes: ByteArray) {
        Logger4.info(TAG, "hidePatientDataWnd")
        val confInst = decode(confInstBytes)
        // A null decode ends the call early, so observers never receive a null instance.
        if (confInst == null) return
        dispatchToObservers { dispatchHidePatientDataWnd(confInst, it) }
    }
    fun updatePatientDataMenuItem(confInstBytes: ByteArray) {
        Logger4.info(TAG, "updatePatientDataMenuItem")
        val confInst = decode(confInstBytes)
        if (confInst == null) return
        dispatchToObservers { dispatchUpdatePatientDataMenuItem(confInst, it) }
    }
}
