package us.zoom.proguard

/**
 * Stand-in for the messenger's storage notices (not in this tree): the messaging engine that would
 * hear that the cache or the chat files were cleared is not here, so each notice is logged.
 */
object MessengerStorageUtils {
    @JvmStatic
    fun onCacheCleared(messenger: MessengerInstance) = Logger4.i(TAG, "onCacheCleared")

    @JvmStatic
    fun onChatFilesCleared(messenger: MessengerInstance) = Logger4.i(TAG, "onChatFilesCleared")

    private const val TAG = "MessengerStorageUtils"
}
