package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's chat file helper (not in this tree), as the in-meeting image preview reaches it:
 * removes one file of a message, which the messaging engine does. The engine is not rebuilt, so nothing is removed
 * and no result comes back.
 */
class EmojiSearchSourceProvider private constructor() {
    /** The engine's answer to a file removal. */
    class DeleteResult(val result: Boolean)

    fun deleteFile(item: MessageItem, fileIndex: Int): DeleteResult? = null

    companion object {
        private val instance = EmojiSearchSourceProvider()

        @JvmStatic
        fun getInstance(): EmojiSearchSourceProvider = instance
    }
}
