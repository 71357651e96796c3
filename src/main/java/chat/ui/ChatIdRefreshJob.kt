/*
 * Leaves the fragment's current chat through leaveMissedChat; if that chat is null, `!!` throws
 * NullPointerException.
 */
package chat.ui

class ChatIdRefreshJob(
    private val fragment: ChatFragment2,
) {
    suspend fun run() {
        fragment.chat!!.chid.apply {
            fragment.leaveMissedChat(this)
        }
    }
}
