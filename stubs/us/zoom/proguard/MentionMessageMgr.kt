package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the messaging SDK's mention-message manager (not in this tree): the native API that
 * ZmMentionMessageMgrNative implements, with the methods it declares.
 */
interface MentionMessageMgr {
    fun registerUISink(chatType: Int)
    fun unregisterUISink(chatType: Int)
    fun loadMentionMessages(chatType: Int, isLoadFirstPage: Boolean): IMProtos.MentionMsgRequest?
}
