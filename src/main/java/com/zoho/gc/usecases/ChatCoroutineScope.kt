/*
 * Pairs the chat data store with a coroutine scope created on the given main dispatcher, so any
 * work launched through it starts there.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatCoroutineScope(
    internal val mainDispatcher: MainCoroutineDispatcher,
    internal val chatDataStore: NewChatDataStoreInterface
) {
    internal val scope = CoroutineScope(mainDispatcher)
}
