/*
 * Resets the fragment's chat state for its current conversation id.
 */
package chat.ui

internal suspend fun ChatFragment2.ChatRefreshCoroutine2() {
    val conversationId = conversationId
    resetChatState(conversationId)
}
