package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's custom-emoji API (not in this tree): the native API that
 * CustomEmojiMgrNative implements, with the methods it declares.
 */
interface CustomEmojiNativeApi {
    fun registerUISink(chatType: Int)
    fun getCustomEmojis(chatType: Int): ByteArray?
    fun unregisterUISink(chatType: Int)
    fun isValidCustomEmojiName(chatType: Int, emojiName: String): Boolean
    fun createCustomEmojiFileInfoByFileID(chatType: Int, fileId: String): Boolean
    fun fetchCustomEmojis(chatType: Int, searchAfter: String?, pageSize: Int): String?
    fun downloadCustomEmojiByFileId(chatType: Int, fileId: String, savePath: String, preview: Boolean, isManual: Boolean): ByteArray?
    fun downloadCustomEmojiForMsgByFileIndex(chatType: Int, clientCustomEmoji: ByteArray?, savePath: String, isManual: Boolean): ByteArray?
    fun uploadCustomEmoji(chatType: Int, path: String, emojiName: String): String?
    fun searchCustomEmojiFromWeb(chatType: Int, data: ByteArray?): String?
    fun getCustomEmojiInfoByFileId(chatType: Int, fileId: String): ByteArray?
    fun deleteCustomEmojiByUser(chatType: Int, fileId: String): String?
}
