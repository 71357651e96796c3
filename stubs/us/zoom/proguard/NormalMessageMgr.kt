package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's normal-message manager (not in this tree): the native API that
 * ZmNormalMessageMgrNative implements, with the methods it declares.
 */
interface NormalMessageMgr {
    fun registerUISink(chatType: Int)
    fun unregisterUISink(chatType: Int)
    fun sendMessageForCMC(chatType: Int, msgInput: ByteArray, msgId: Array<Any?>?, previewData: ByteArray?, draftId: String?): Int
    fun fetchOriginalMessage(chatType: Int, param: ByteArray): Boolean
    fun fetchHistoryFromAllSessions(chatType: Int, param: ByteArray): Boolean
    fun stopFetchHistoryFromAllSessions(chatType: Int)
    fun handleVisibleMessages(chatType: Int, param: ByteArray): Boolean
}
