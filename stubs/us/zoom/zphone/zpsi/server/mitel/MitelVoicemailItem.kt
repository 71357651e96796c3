package us.zoom.zphone.zpsi.server.mitel

import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.File
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The desk-phone integration's voicemail row (in no file of this tree), written from the voicemail list's
 * callers: the message's id and whether it was heard, read from the engine's message, with the caller's number,
 * the party it was left for (name and number), its time and its length in seconds, its desk-phone session,
 * its audio's address, file name and downloaded file, its status, its sender's name and its transcription (id and
 * text), and its place in the list; the sender's contact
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
    val sessionId: String? = null,
    val downloadUrl: String? = null,
    val fileName: String? = null,
    var localPath: String? = null,
    var status: Int = 0,
    val senderName: String? = null,
    val transcriptionId: String? = null,
    val transcription: MitelTranscription? = null,
) {
    var isBuddyInfoChanged = false

    /** The message's place in its list, where known. */
    var position: Int? = null

    /** Reads the item again: a downloaded file that is no longer on disk is forgotten, so it is fetched again. */
    fun refresh() {
        val path = localPath
        if (!path.isNullOrEmpty() && !File(path).exists()) {
            localPath = null
        }
    }

    companion object {
        @JvmStatic
        fun fromProto(proto: PhoneProtos.MitelVMMessageProto): MitelVoicemailItem =
            MitelVoicemailItem(
                proto.messageId, proto.isHeard,
                phoneNumber = if (proto.hasPhoneNumber()) proto.phoneNumber else null,
                party = if (proto.hasParty()) proto.party else null,
                date = proto.serverSideTime,
                durationSeconds = proto.duration,
                sessionId = if (proto.hasSessionId()) proto.sessionId else null,
                downloadUrl = if (proto.hasDownloadUrl()) proto.downloadUrl else null,
                fileName = if (proto.hasFileName()) proto.fileName else null,
                localPath = if (proto.hasLocalPath()) proto.localPath else null,
                status = proto.status,
                senderName = if (proto.hasSenderName()) proto.senderName else null,
                transcriptionId = if (proto.hasTranscriptionId()) proto.transcriptionId else null,
                transcription = if (proto.hasTranscription()) MitelTranscription(proto.transcription.text) else null,
            )
    }
}
