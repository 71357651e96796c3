/*
 * Builds one ChatCoroutineScope from the main dispatcher and the chat data store. The IO
 * dispatcher is only kept as a public property and is not used within this class.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.gc.usecases.ChatCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatListViewModel(val ioDispatcher: CoroutineDispatcher, mainDispatcher: MainCoroutineDispatcher, newChatDataStore: NewChatDataStoreInterface) : ViewModel()  {

    val useCases = ChatCoroutineScope(mainDispatcher, newChatDataStore)
}
