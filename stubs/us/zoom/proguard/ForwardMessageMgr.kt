package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's forward-message manager (not in this tree): the native API that
 * ZmForwardMessageMgrNative implements, with the methods it declares.
 */
interface ForwardMessageMgr {
    fun registerUISink(chatType: Int)
    fun unregisterUISink(chatType: Int)
    fun forwardMessages(chatType: Int, originalMsgs: ByteArray, noteMsg: ByteArray, output: Array<Any?>?): Int
    fun fetchForwardedMessages(chatType: Int, sessionId: String, noteMsgId: String, forwardId: String): ByteArray?
    fun popupForwardDialog(chatType: Int, sessionId: String, msgId: String)
}
