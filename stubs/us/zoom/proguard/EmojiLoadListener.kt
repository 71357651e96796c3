package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's emoji-pack load listener (not in this tree): told when a pack load
 * starts, fails or ends.
 */
interface EmojiLoadListener {
    fun onEmojiLoadStarted()

    fun onEmojiLoadFailed()

    fun onEmojiLoaded()
}
