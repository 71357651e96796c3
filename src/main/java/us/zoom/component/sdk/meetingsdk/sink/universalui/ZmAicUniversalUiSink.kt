/*
 * Forwards a fixed set of AI companion UI events to every registered AicUniversalUiObserver,
 * through a single shared singleton. Registration and dispatch all go to one ZmSinkDispatcher held
 * in a private field, so the sink adds no observer handling of its own. Each event method builds a
 * fresh ConfInstInfo2 with the argument 1 and passes it, with any caller arguments, to the
 * matching observer method. Every event method uses dispatchToObservers; none of them use the
 * async variant. @Keep stops code shrinking from removing or renaming the object, so callers that
 * look it up by name still find it.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.AicUniversalUiObserver
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmAicUniversalUiSink : ObservableSink<AicUniversalUiObserver> {
    /**
     * All four ObservableSink operations go through this one dispatcher; the string is the name it
     * is given.
     */
    private val delegate = ZmSinkDispatcher<AicUniversalUiObserver>("AicUniversalUiSink")

    /**
     * The four overrides only forward to the delegate, so observer ordering, duplicates and
     * threading follow ZmSinkDispatcher.
     */
    override fun observe(observer: AicUniversalUiObserver) { delegate.observe(observer) }
    override fun unobserve(observer: AicUniversalUiObserver) { delegate.unobserve(observer) }
    override fun dispatchToObservers(block: (AicUniversalUiObserver) -> Unit) { delegate.dispatchToObservers(block) }
    override fun dispatchToObserversAsync(block: (AicUniversalUiObserver) -> Unit) { delegate.dispatchToObserversAsync(block) }

    /**
     * Every event method follows this pattern: the instance is built before dispatch and shared by
     * all observers in that dispatch.
     */
    fun onAiCompanionPageHidden() { val inst = ConfInstInfo2(1); dispatchToObservers { it.aiCompanionPageHidden(inst) } }
    fun onAiCompanionPageRefreshed() { val inst = ConfInstInfo2(1); dispatchToObservers { it.aiCompanionPageRefreshed(inst) } }
    fun onAICSettingChanged() { val inst = ConfInstInfo2(1); dispatchToObservers { it.aicSettingChanged(inst) } }
    /**
     * cmd reaches observers unchanged; nothing here checks or maps its value.
     */
    fun onAicZappMsgRecevied(cmd: Int) { val inst = ConfInstInfo2(1); dispatchToObservers { it.aicZappMsgRecevied(inst, cmd) } }
    /**
     * The bytes are passed to observers as they are, without being decoded or copied here.
     */
    fun onReceiveSwitchAICRequest(infoBytes: ByteArray) { val inst = ConfInstInfo2(1); dispatchToObservers { it.switchAICRequest(inst, infoBytes) } }
    fun onTranscriptPageHidden() { val inst = ConfInstInfo2(1); dispatchToObservers { it.transcriptPageHidden(inst) } }
    /**
     * This method and onStopTranscriptionReqReceived are the only ones that log before
     * dispatching.
     */
    fun onTranscriptPageRefreshed() { Logger4.debug(TAG, "onTranscriptPageRefreshed(): "); val inst = ConfInstInfo2(1); dispatchToObservers { it.transcriptPageRefreshed(inst) } }
    fun onMyNotesPageHidden() { val inst = ConfInstInfo2(1); dispatchToObservers { it.myNotesPageHidden(inst) } }
    fun onMyNotesPageRefreshed() { val inst = ConfInstInfo2(1); dispatchToObservers { it.myNotesPageRefreshed(inst) } }
    /**
     * The request id, sender and expected setting are forwarded in the same order, after the
     * instance argument.
     */
    fun onReceiveChangeQueryPrivilegeSettingReqMsg(reqId: String, senderId: Long, expectSetting: Int) {
        val inst = ConfInstInfo2(1)
        dispatchToObservers { it.changeQueryPrivilegeSettingReqMsg(inst, reqId, senderId, expectSetting) }
    }
    fun onAicStoppedForRestrictedJoin(reason: String) { val inst = ConfInstInfo2(1); dispatchToObservers { it.aicStoppedForRestrictedJoin(inst, reason) } }
    fun onAicUiNeedDoAction(params: String) { val inst = ConfInstInfo2(1); dispatchToObservers { it.aicUiNeedDoAction(inst, params) } }
    fun onStopTranscriptionReqReceived(userFrom: Long) { Logger4.debug(TAG, "onStopTranscriptionReqReceived() called with: userFrom = $userFrom"); val inst = ConfInstInfo2(1); dispatchToObservers { it.stopTranscriptionReqReceived(inst, userFrom) } }
    /**
     * The last four methods lack the on prefix, but they dispatch the same way as the others.
     */
    fun hideAicPanel() { val inst = ConfInstInfo2(1); dispatchToObservers { it.hideAicPanel(inst) } }
    fun closeAicCustomizedDisclaimer() { val inst = ConfInstInfo2(1); dispatchToObservers { it.closeAicCustomizedDisclaimer(inst) } }
    fun updateAicCustomizedDisclaimer() { val inst = ConfInstInfo2(1); dispatchToObservers { it.updateAicCustomizedDisclaimer(inst) } }
    fun onHideStopTranscriptDialog() { val inst = ConfInstInfo2(1); dispatchToObservers { it.hideStopTranscriptDialog(inst) } }

    private val TAG = "ZmAicUniversalUiSink"
}
