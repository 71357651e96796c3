package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.pojo.ChatLayout
import kotlinx.coroutines.CoroutineScope

internal class ChatLayoutUpdateAction(
    private val viewModel: CarouselViewModel,
    private val layouts: List<ChatLayout>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Saves the given layouts through the view model's data store.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.newChatDataStore.updateChatLayout(layouts)
    }
}
