package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for a live-transcript message (not in this tree): the engine's event (the operation, add, update,
 * delete, ..., and its caption message) and the message as the live transcript's list shows it (id, speaker,
 * name, avatar, text, whether it is one's own, time in milliseconds). An event's caption message gives the id,
 * speaker, text and time.
 */
class TranscriptMessage(
    val id: String,
    val name: String,
    val avatarPath: String?,
    val text: String,
    val isSelf: Boolean,
    val timestampMillis: Long,
    val speakerId: Long,
    val avatarNumber: Int? = null,
    val op: Int = 0,
    val message: ConfAppProtos.CCMessage? = null,
) {
    constructor(op: Int, message: ConfAppProtos.CCMessage?) : this(
        message?.id.orEmpty(), "", null, message?.content.orEmpty(), false,
        (message?.time ?: 0L) * 1000L, message?.speakerId ?: 0L, null, op, message,
    )
}
