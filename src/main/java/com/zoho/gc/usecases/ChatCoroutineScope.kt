package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatCoroutineScope(
    private val mainDispatcher: MainCoroutineDispatcher,
    private val newChatDataStore: NewChatDataStoreInterface
) {
    /**
     * The factory adds a Job, so children share one cancellation on the main dispatcher.
     */
    internal val scope = CoroutineScope(mainDispatcher)
}
