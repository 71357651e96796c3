package us.zoom.zphone.zpbx

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's recording transcript bean (not in this tree): the transcript the engine sent. */
class CmmRecordingTranscriptBean(val transcript: PhoneProtos.CmmRecordingTranscript) {

    companion object {
        @JvmStatic
        fun transcriptProtoToBean(proto: PhoneProtos.CmmRecordingTranscript): CmmRecordingTranscriptBean =
            CmmRecordingTranscriptBean(proto)
    }
}
