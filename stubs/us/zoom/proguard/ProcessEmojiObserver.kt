package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's ProcessEmojiObserver (not in this tree): the observer that ZmProcessEmojiUniversalUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ProcessEmojiObserver {
    fun onEmojiReactionReceived(confInstInfo: ConfInstInfo2, isMyself: Boolean, reactionType: Int, senderID: Long, senderName: String, emojiContent: String, emojiCategory: Int) {}
}
