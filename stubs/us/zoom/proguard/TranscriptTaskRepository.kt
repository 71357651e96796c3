package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager

/**
 * Stand-in for the phone's voicemail transcript task repository (not in this tree): hands an edited task of a
 * chat-mail message, or a request for its task, to its session, which sends it to the engine. Without the engine
 * there is no session, so nothing is sent (false).
 */
object TranscriptTaskRepository {
    @JvmStatic
    fun submitTranscriptTask(messageId: String?, task: PhoneProtos.CmmSIPCallTranscriptTaskProto, groupId: String?): Boolean {
        val session = PbxChatMailManager.getInstance().getChatMailSession(groupId ?: return false) ?: return false
        val param = PhoneProtos.CmmEditChatMailTranscriptTaskParamProto.newBuilder()
            .setChatmailId(messageId.orEmpty())
            .setTask(task)
            .build()
        return session.requestEditChatMailTranscriptTask(param)
    }

    /** Asks the engine for the task of chat-mail message [messageId] in group [groupId]; the answer comes to the session's sink. */
    @JvmStatic
    fun requestTask(groupId: String?, messageId: String?): Boolean {
        val session = PbxChatMailManager.getInstance().getChatMailSession(groupId ?: return false) ?: return false
        return session.requestGetChatMailTranscriptTask(messageId ?: return false)
    }
}
