/*
 * Fetches the shared chat session manager and wraps it in a fresh PreferenceReaderG on every
 * invocation.
 */
package app.chatstart

import app.preferences.PreferenceReaderG

object PreferenceReaderGProvider: () -> PreferenceReaderG {
    override fun invoke(): PreferenceReaderG {
        val chatSessionManager = ConversationRepository.chatSessionManager()
        return PreferenceReaderG(chatSessionManager)
    }
}
