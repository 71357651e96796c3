package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's end-to-end encryption start result (not in this tree): the engine's result code. */
class E2EEResult(proto: PhoneProtos.CmmSIPCallE2EEResultProto) {
    val resultCode: Int = proto.resultCode
}
