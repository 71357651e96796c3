package us.zoom.proguard

/**
 * Stand-in for the phone's voicemail record (in no file of the tree; the voicemail list's cover also names it
 * PBXVoicemailItem, the chat's voicemail cover PBXCallHistoryItem): a voicemail's id, its caller's number and name,
 * and its state; the cover also reads its line, media file and playback restore state (episode, resume). The engine
 * hands the records out; without it there are none.
 */
open class PbxCallHistory(
    val id: String?,
    val number: String?,
    val displayName: String?,
    val isUnread: Boolean,
    val isDeletable: Boolean,
    /** A record made on this device and not yet in the engine's list. */
    val isTemporary: Boolean,
    val isAutoPlay: Boolean
) {
    var lineId: String? = null
    var mediaFile: MediaFile? = null
    var episodeIndex: Int = 0
    var resumePlayback: Boolean = false
    val isPlayable: Boolean get() = mediaFile != null
}
