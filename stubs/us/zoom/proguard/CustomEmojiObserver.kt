package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * Stand-in for the messaging SDK's custom-emoji observer (not in this tree): the observer that
 * ZmCustomEmojiUISink hands the engine's emoji events to (each ignored unless an observer
 * overrides it).
 */
interface CustomEmojiObserver {
    fun customEmojiDeletedByService(chatType: Int, emojiInfo: ZMsgProtos.ZCustomEmojiInfo?) {}
    fun customEmojiDeletedByUser(chatType: Int, reqId: String?, result: Int, emojiInfo: ZMsgProtos.ZCustomEmojiInfo?) {}
    fun customEmojiDownloaded(chatType: Int, reqId: String?, result: Int, fileId: String?, savePath: String?) {}
    fun customEmojiSearchedFromWeb(chatType: Int, reqId: String?, result: Int, searchAfter: String?, searchResult: ZMsgProtos.ZCustomEmojiInfoList?) {}
    fun customEmojiUploaded(chatType: Int, reqId: String?, result: Int, emojiInfo: ZMsgProtos.ZCustomEmojiInfo?) {}
    fun customEmojisFetched(chatType: Int, reqId: String?, result: Int, searchAfter: String?) {}
}
