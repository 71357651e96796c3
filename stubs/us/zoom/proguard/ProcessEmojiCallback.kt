package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's process-emoji universal-UI API (not in this tree): the native API
 * that ZmProcessEmojiUniversalUINative implements, with the methods it declares.
 */
interface ProcessEmojiCallback {
    fun setEmojiStatus(confInstInfo: ConfInstInfo2?, emojiContent: String?, emojiCategory: Int, emojiStatus: Int)
    fun setProcessEmojiCallbackTimeGap(confInstInfo: ConfInstInfo2?, timeGap: Long)
}
