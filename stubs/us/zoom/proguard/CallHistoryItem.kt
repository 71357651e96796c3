package us.zoom.proguard

import us.zoom.zphone.zpbx.server.CmmSIPVoiceMailItem

/**
 * Stand-in for the phone's call history item (in no file of the tree) as the chat voicemail card holds it: the
 * engine's voicemail record for a call, with the chat session and call it was shared in, and the card's playback
 * state (position in seconds, playing) that the cover view restores. Its voicemail id is the record's id; the unread
 * and encryption flags are the engine's, so none without it.
 */
class CallHistoryItem(voicemail: CmmSIPVoiceMailItem) : PbxCallHistory(
    voicemail.id, voicemail.phoneNumber, voicemail.displayName, false, true, false, false,
) {
    var callId: String? = null
    var sessionId: String? = null
    var playPosition: Int = 0
    var isPlaying: Boolean = false
    /** Whether the voicemail is end-to-end encrypted: the engine's flag, none without it. */
    val isEncrypted: Boolean get() = false
    /** The encryption data the online player needs: the engine's, none without it. */
    val playbackExtra: String? get() = null
    val voicemailId: String? get() = id

    fun isLocalFile(): Boolean = mediaFile != null

    fun isFileDownloaded(): Boolean = mediaFile?.isFileExist == true
}
