/*
 * Wraps the shared chat session manager in a new PreferenceReaderB per call.
 */
package app.chatstart

import app.preferences.PreferenceReaderB

object PreferenceReaderBProvider: () -> PreferenceReaderB {
    override fun invoke(): PreferenceReaderB = PreferenceReaderB(ConversationRepository.chatSessionManager())
}
