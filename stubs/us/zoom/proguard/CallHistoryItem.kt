package us.zoom.proguard

import android.os.Parcel
import android.os.Parcelable
import us.zoom.zphone.zpbx.server.CmmSIPVoiceMailItem

/**
 * Stand-in for the phone's call history item (in no file of the tree) as the chat voicemail card holds it: the
 * engine's voicemail record for a call, with the chat session and call it was shared in, and the card's playback
 * state (position in seconds, playing) that the cover view restores. Its voicemail id is the record's id; the unread
 * and encryption flags are the engine's, so none without it. The call summary screen also reads the call's summary
 * id, time, translation language, summary state and document, and gets the item in its arguments, so it is parcelable (its record's id,
 * number and name, and those).
 */
class CallHistoryItem private constructor(id: String?, number: String?, displayName: String?) : PbxCallHistory(
    id, number, displayName, false, true, false, false,
), Parcelable {
    constructor(voicemail: CmmSIPVoiceMailItem) : this(voicemail.id, voicemail.phoneNumber, voicemail.displayName)

    var callId: String? = null
    var sessionId: String? = null
    var playPosition: Int = 0
    var isPlaying: Boolean = false
    var callSummaryId: String? = null
    var callTime: Long = 0L
    /** The language the call's summary is translated into, none until one is picked. */
    var targetLanguage: String? = null
    /** The engine's state of the call's summary (0 none, 1 to request, 2 ready, 4 failed), as the call log gives it. */
    var summaryState: Int = 0
    /** Whether the summary was last shown translated. */
    var translationShown: Boolean = false
    /** The summary's document and its time, for the document button. */
    var summaryDocId: String? = null
    var docTime: Long = 0L
    /** Whether the voicemail is end-to-end encrypted: the engine's flag, none without it. */
    val isEncrypted: Boolean get() = false
    /** The encryption data the online player needs: the engine's, none without it. */
    val playbackExtra: String? get() = null
    val voicemailId: String? get() = id

    fun isLocalFile(): Boolean = mediaFile != null

    fun isFileDownloaded(): Boolean = mediaFile?.isFileExist == true

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(number)
        dest.writeString(displayName)
        dest.writeString(callId)
        dest.writeString(sessionId)
        dest.writeString(callSummaryId)
        dest.writeLong(callTime)
        dest.writeString(targetLanguage)
    }

    companion object CREATOR : Parcelable.Creator<CallHistoryItem> {
        override fun createFromParcel(source: Parcel): CallHistoryItem =
            CallHistoryItem(source.readString(), source.readString(), source.readString()).apply {
                callId = source.readString()
                sessionId = source.readString()
                callSummaryId = source.readString()
                callTime = source.readLong()
                targetLanguage = source.readString()
            }

        override fun newArray(size: Int): Array<CallHistoryItem?> = arrayOfNulls(size)
    }
}
