package us.zoom.zphone.zpsi.server.mitel

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The desk-phone integration's voicemail row (in no file of this tree), written from the voicemail list's
 * callers: the message's id and whether it was heard, read from the engine's message; the sender's contact
 * record where the engine found one (the engine's message carries none, so a row made from it has none);
 * whether that contact's record changed since the row was shown.
 */
data class MitelVoicemailItem(
    val messageId: String,
    var isHeard: Boolean,
    val buddyMetaInfo: ZmBuddyMetaInfo? = null,
) {
    var isBuddyInfoChanged = false

    companion object {
        @JvmStatic
        fun fromProto(proto: PhoneProtos.MitelVMMessageProto): MitelVoicemailItem =
            MitelVoicemailItem(proto.messageId, proto.isHeard)
    }
}
