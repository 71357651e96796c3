/*
 * Returns the result of the fragment's getFileFromUri called with null.
 */
package chat.ui

internal class ResumeChatContinuation(
    private val fragment: ChatFragment2
) {
    suspend fun run(): Boolean {
        return fragment.getFileFromUri(null)
    }
}
