package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's app API (not in this tree): the native API that
 * ZmMsgAppNative implements, with the methods it declares.
 */
interface MsgAppNativeApi {
    fun hasBusinessMessenger(instType: Int, messengerType: Int): Boolean
    fun getSearchMgr(instType: Int): Long
    fun isFileAllowDownloadInChat(instType: Int, fileSize: Long): Int
    fun getFileContentMgr(instType: Int, mgrType: Int): Long
    fun isFileTypeAllowSendInChat(instType: Int, sessionId: String?, fileName: String?): Int
    fun getFileTransferRestriction(instType: Int): Int
    fun trackingChatInteract(instType: Int, data: ByteArray?): Boolean
    fun isMessengerEnabled(instType: Int): Boolean
    fun getEmojiVersion(instType: Int): String?
    fun getMessageTemplateHandle(instType: Int): Long
    fun getFileInfoChecker(instType: Int): Long
    fun getCustomEmojiMgr(instType: Int): Long
    fun dispatchIdleMessage(instType: Int)
    fun getEmbeddedFileIntegrationMgr(instType: Int): Long
    fun getPrivateStickerMgr(instType: Int): Long
    fun isFileTransferDisabled(instType: Int): Boolean
    fun getUnsupportMessageMgr(instType: Int): Long
    fun getGroupMemberSynchronizerHandle(instType: Int): Long
    fun getAdvancedChatUrl(instType: Int): String?
    fun getLinkCrawler(instType: Int): Long
}
