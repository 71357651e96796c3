/*
 * Clears the stored status through the chat repository held by Dependencies.
 */
package app.di

class ClearChatCacheJob {
    suspend fun run() {
        Dependencies.chatRepository.repository.clearStatus()
    }
}
