package us.zoom.zphone.zpsi.server.mitel

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The desk-phone integration's voicemail row (in no file of this tree), written from the voicemail list's
 * callers: the message's id and whether it was heard, read from the engine's message, with the caller's number,
 * the party it was left for (name and number), its time and its length in seconds; the sender's contact
 * record where the engine found one (the engine's message carries none, so a row made from it has none);
 * whether that contact's record changed since the row was shown.
 */
data class MitelVoicemailItem(
    val messageId: String,
    var isHeard: Boolean,
    val buddyMetaInfo: ZmBuddyMetaInfo? = null,
    val phoneNumber: String? = null,
    val party: PhoneProtos.MitelVMPartyProto? = null,
    val date: Long = 0L,
    val durationSeconds: Int = 0,
) {
    var isBuddyInfoChanged = false

    companion object {
        @JvmStatic
        fun fromProto(proto: PhoneProtos.MitelVMMessageProto): MitelVoicemailItem =
            MitelVoicemailItem(
                proto.messageId, proto.isHeard,
                phoneNumber = if (proto.hasPhoneNumber()) proto.phoneNumber else null,
                party = if (proto.hasParty()) proto.party else null,
                date = proto.serverSideTime,
                durationSeconds = proto.duration,
            )
    }
}
