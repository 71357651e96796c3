/*
 * Reacts to sub-conference join, leave and switch events. Every begin callback closes all RTMS
 * dialogs, and every completion callback refreshes the in-meeting AAN icon through the front
 * activity's RtmsUiViewModel. The room ids, reasons and error codes are not used. observe and
 * unobserve register and remove this singleton with ZmMultiConfEventSink.
 */
package com.belrozo.videobox.confapp.aanrtms.callback

import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.confapp.aanrtms.RtmsOldMeetingFrameworkMgr
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMultiConfEventSink
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.MultiConfEventObserver
import us.zoom.rtms.sdk.RtmsUiViewModel
import us.zoom.uicommon.activity.ZMActivity

object RtmsMultiConfEventSink : MultiConfEventObserver {
    fun observe() {
        ZmMultiConfEventSink.observe(this)
    }

    fun unobserve() {
        ZmMultiConfEventSink.unobserve(this)
    }

    override fun OnBeginJoinSub(
        confInstInfo: ConfInstInfo2,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        onBeginSubAction()
    }

    override fun OnBeginLeaveSub(
        confInstInfo: ConfInstInfo2,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        onBeginSubAction()
    }

    override fun OnBeginSwitchSub(
        confInstInfo: ConfInstInfo2,
        newRoomID: Int,
        oldRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        onBeginSubAction()
    }

    /**
     * The refresh runs whatever the errorCode, so a failed join still updates the icon.
     */
    override fun OnJoinSub(confInstInfo: ConfInstInfo2, nRoomID: Int, errorCode: Int) {
        onEndSubAction()
    }

    override fun OnLeaveSub(confInstInfo: ConfInstInfo2, nRoomID: Int, errorCode: Int) {
        onEndSubAction()
    }

    override fun OnSwitchSub(confInstInfo: ConfInstInfo2, nRoomID: Int, errorCode: Int) {
        onEndSubAction()
    }

    private fun onBeginSubAction(){
        RtmsOldMeetingFrameworkMgr.destroyAllRtmsDlg()
    }

    private fun onEndSubAction() {
        // With no front activity the refresh is skipped. Otherwise the provider returns the
        // RtmsUiViewModel already stored for that activity, or creates one with the activity's
        // default factory and extras.
        ZMActivity.getFrontActivity()?.let { activity ->
            val vm = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[RtmsUiViewModel::class]
            vm.updateRtmsAanIconInMeetingStatus()
        }
    }
}
