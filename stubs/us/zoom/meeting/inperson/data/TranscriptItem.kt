package us.zoom.meeting.inperson.data

import androidx.compose.ui.Alignment
import us.zoom.uicommon.avatar.AvatarController

/**
 * Stand-in for the personal-meeting page's transcript entry (not in this tree), as its controller
 * builds it: a speaker header (a known speaker, whom a tap may rename, or an unknown one) or a piece
 * of spoken text. The caption message's id, speaker and time (in seconds) are set after it is made.
 * The controller names it `us.zoom.proguard.TranscriptItem`, a name the phone part's live
 * transcript gives another class; it stands here, beside the page's other data.
 */
sealed class TranscriptItem {
    var speakerId: Long = 0L
    var msgId: String = ""
    var time: Long = 0L
    var contentDescription: String? = null

    /** A speaker header; [onRename] gets the entry's position, its message id and the name. */
    data class DefaultSpeaker(
        val avatarParams: AvatarController.Builder,
        val name: String,
        val timeText: String,
        val canRename: Boolean,
        val onRename: (Int, String, String) -> Unit,
    ) : TranscriptItem()

    /** The header of a speaker the meeting does not know. */
    data class UnknownSpeaker(
        val avatarParams: AvatarController.Builder,
        val name: String,
        val timeText: String,
    ) : TranscriptItem()

    /** Spoken text; [textDirection] is 1 left to right, 2 right to left. */
    data class Content(
        val content: String,
        val timeText: String,
        val textDirection: Int,
        val alignment: Alignment.Horizontal,
    ) : TranscriptItem()
}
