package app.chatstart

import app.conversations.usecases.WidgetSessionUseCase

/** Creates the widget session use case from the conversation repository. */
internal class WidgetSessionSupplier private constructor() : () -> WidgetSessionUseCase {
    /**
     * Each call builds a new use case; the private constructor leaves instance as the only
     * supplier.
     */
    override fun invoke(): WidgetSessionUseCase {
        val repo = ConversationRepository.conversationsRepository()
        return WidgetSessionUseCase(repo)
    }

    companion object {
        val instance: WidgetSessionSupplier = WidgetSessionSupplier()
    }
}
