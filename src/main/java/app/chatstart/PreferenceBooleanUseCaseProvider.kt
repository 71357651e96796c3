/*
 * Constructs a new PreferenceBooleanUseCase backed by the shared conversations repository each
 * time it is invoked.
 */
package app.chatstart

import app.conversations.usecases.PreferenceBooleanUseCase

internal object PreferenceBooleanUseCaseProvider: () -> PreferenceBooleanUseCase  {
    override fun invoke(): PreferenceBooleanUseCase  =
        PreferenceBooleanUseCase(ConversationRepository.conversationsRepository())
}
