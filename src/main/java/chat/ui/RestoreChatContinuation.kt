/*
 * Resumes a restored chat by starting the fragment's chat trigger.
 */
package chat.ui

internal class RestoreChatContinuation(
    private val host: ChatFragment2
) {
    suspend fun run() {
        host.runStartChatTrigger()
    }
}
