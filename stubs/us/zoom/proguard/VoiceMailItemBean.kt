package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's voicemail bean (not in this tree): the voicemail record the engine sent. */
class VoiceMailItemBean(val voicemail: PhoneProtos.PBXVoiceMailHistoryProto) {

    companion object {
        @JvmStatic
        fun fromProto(proto: PhoneProtos.PBXVoiceMailHistoryProto): VoiceMailItemBean = VoiceMailItemBean(proto)
    }
}
