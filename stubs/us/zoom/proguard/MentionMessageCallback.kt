package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the messaging SDK's mention-message callback (not in this tree): the observer that
 * ZmMentionMessageUISink hands the engine's mention results to (each ignored unless an observer
 * overrides it).
 */
interface MentionMessageCallback {
    fun onAddMentionMessages(chatType: Int, mentionMsgsInfo: List<IMProtos.MentionMsgInfo>) {}
    fun onLoadMentionMessages(chatType: Int, result: IMProtos.MentionMsgResult) {}
}
