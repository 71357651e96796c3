package us.zoom.zphone.zpbx

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's recording item bean (not in this tree): a call recording the engine sent. */
class CmmSIPRecordingItemBean(val recording: PhoneProtos.CmmSIPRecordingItemProto) {

    companion object {
        @JvmStatic
        fun protoToSIPRecordingItemBean(proto: PhoneProtos.CmmSIPRecordingItemProto): CmmSIPRecordingItemBean =
            CmmSIPRecordingItemBean(proto)
    }
}
