/*
 * Listens for meeting SDK conference status events and drives the lifecycle of
 * RtmsOldMeetingFrameworkMgr. observe and unobserve add and remove this singleton on the SDK's
 * conf status event source. Status commands choose between tearing down before leaving, closing
 * all RTMS dialogs, and initializing once the conference is ready. Disclaimer payloads are parsed
 * as protobuf only after the conference is ready, and user status changes are passed to the AAN
 * UI. Each override calls super before its own handling.
 */
package com.belrozo.videobox.confapp.aanrtms.callback

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.aanrtms.RtmsOldMeetingFrameworkMgr
import kotlinx.coroutines.MainScope
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZoomEvent

object RtmsMeetingUiSink : ConfStatusListener {
    const val TAG = "RtmsMeetingUiSink"

    fun observe() {
        ZmMeetingSDKMgr.getConfStatusEvents().observe(this)
    }

    fun unobserve() {
        ZmMeetingSDKMgr.getConfStatusEvents().unobserve(this)
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        super.OnConfStatusChanged(confInstInfo, cmd, ret)
        // Commands 1 and 8 act only on conference instance type 1 that isApi's isIgnoredConf does
        // not mark ignored; command 46 applies to any instance, and all other commands are
        // ignored.
        when (cmd) {
            1 -> {
                if (confInstInfo.confInstType == 1) {
                    if (!ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstApi().isIgnoredConf(confInstInfo)) {
                        RtmsOldMeetingFrameworkMgr.uninitBeforeConfLeave()
                    }
                }
            }

            46 -> {
                RtmsOldMeetingFrameworkMgr.destroyAllRtmsDlg()
            }

            8 -> {
                if (confInstInfo.confInstType == 1) {
                    if (!ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstApi().isIgnoredConf(confInstInfo)) {
                        // The disclaimer fetch is passed as the block for initAfterConfReady and
                        // captures this confInstInfo.
                        RtmsOldMeetingFrameworkMgr.initAfterConfReady {
                            RtmsOldMeetingFrameworkMgr.selfGetRtmsDisclaimer(confInstInfo)
                        }
                    }
                }
            }
        }
    }

    override fun OnCommonDiclaimerReceived(confInstInfo: ConfInstInfo2, contentBytes: ByteArray) {
        super.OnCommonDiclaimerReceived(confInstInfo, contentBytes)
        // Payloads that arrive before the conference is ready are dropped without being parsed.
        if (!RtmsOldMeetingFrameworkMgr.isConfReady) {
            return
        }
        try {
            val cmmDisclaimerInfo =
                ConfAppProtos.CommonDisclaimerReceivedProto.parseFrom(contentBytes).cmmDisclaimer
            RtmsOldMeetingFrameworkMgr.activeCommonDisclaimerReceived(
                confInstInfo, cmmDisclaimerInfo
            )
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, "OnCommonDiclaimerReceived => error: ${e.message}")
        }
    }

    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean
    ) {
        super.OnUserStatusChanged(confInstInfo, cmd, userID, userAction, isMyself)
        if (cmd == 1){
            // A new MainScope is created on each call instead of reusing a shared scope.
            ZmAanUiMgr.getEventSource().emit(MainScope(), ZoomEvent.UserStatusChanged)
            ZmAanUiMgr.getListener()?.onUserStatusChanged(isMyself)
        }
    }
}
