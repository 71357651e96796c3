package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's ProcessEmojiImpl (not in this tree): what the app side injects
 * into ZmProcessEmojiUniversalUISink to answer the engine's emoji-status queries.
 */
interface ProcessEmojiImpl {
    fun queryEmojiStatus(confInstInfo: ConfInstInfo2, emojiContent: String, emojiCategory: Int)
}
