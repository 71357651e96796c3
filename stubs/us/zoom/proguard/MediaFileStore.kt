package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's media file store, which looks voicemail and recording files up in the
 * phone engine (the native engine is not rebuilt here): with no engine it holds no files.
 */
class MediaFileStore private constructor() {

    companion object {
        private val instance = MediaFileStore()

        @JvmStatic
        fun getInstance(): MediaFileStore = instance
    }

    fun getMediaFileItem(id: String?): PhoneProtos.CmmSIPMediaFileItemProto? = null

    /** The voicemail with this id: none without the engine. */
    fun getVoiceMailItem(id: String?): us.zoom.zphone.zpbx.server.CmmSIPVoiceMailItem? = null

    /** Listens to the engine's voicemail answers (shares, partial info), which reach the voicemail service's sink. */
    fun addListener(listener: us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListener) {
        us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI.getInstance().addListener(listener)
    }

    fun removeListener(listener: us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListener) {
        us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI.getInstance().removeListener(listener)
    }

    /** Asks the engine to share a voicemail with these recipients: no engine, not sent. */
    fun requestShare(
        voicemailId: String, isPrivate: Boolean, recipients: PhoneProtos.CmmPbxVoicemailShareRecipientList,
        isChatMail: Boolean, groupType: Int,
    ): Boolean = false

    /** Asks the engine for a call's partial (masked) info: no engine, not asked. */
    fun fetchPartialInfo(callId: String): Boolean = false

    /** Has the engine block a voicemail's or recording's number for [reason]: no engine, nothing blocked. */
    fun blockNumber(bean: BlockedNumberBean?, reason: String, description: String): Boolean = false

    /** The voicemail left on this call: none without the engine. */
    fun getVoicemailByCallId(callId: String?): us.zoom.zphone.zpbx.server.CmmSIPVoiceMailItem? = null

    /** Asks the engine to delete a voicemail: no engine, not sent. */
    fun deleteVoicemail(voicemailId: String?): Boolean = false

    /** Asks the engine to mark a voicemail read (or unread): no engine, not sent. */
    fun markVoiceMailAsRead(voicemailId: String?, unread: Boolean): Boolean = false

    /** Asks the engine for a voicemail's play URL, answering with the request id: no engine, no request. */
    fun requestPlayVoicemailUrl(voicemailId: String?): String? = null

    /** Asks the engine to download a media file under [reqId]: no engine, not sent. */
    fun requestDownloadMediaFile(mediaFileId: String?, reqId: String): Boolean = false
}
