package us.zoom.zphone.zpbx

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's call-history emergency info bean (not in this tree): the emergency-call details the engine sent. */
class CmmSIPCallHistoryEmergencyInfoBean(val emergencyInfo: PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto) {

    companion object {
        @JvmStatic
        fun protoToSIPHistoryEmerengencyInfo(
            proto: PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto
        ): CmmSIPCallHistoryEmergencyInfoBean = CmmSIPCallHistoryEmergencyInfoBean(proto)
    }
}
