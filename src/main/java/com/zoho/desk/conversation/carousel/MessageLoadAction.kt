package com.zoho.desk.conversation.carousel


import kotlinx.coroutines.CoroutineScope

internal class MessageLoadAction(
    private val viewModel: CarouselViewModel,
    private val messageId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on the IO dispatcher. Loads the message by id and collects it with LoadLayoutsCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val message = viewModel.newChatDataStore.getMessage(messageId)
        message.collect(LoadLayoutsCoroutine(viewModel, null))
    }
}
