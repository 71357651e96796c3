/*
 * Supplies ChatListViewModel instances to ViewModelProvider, built from the two dispatchers and
 * the chat data store that the factory was created with.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

internal class ChatDataViewModelFactory(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: MainCoroutineDispatcher,
    private val newChatDataStore: NewChatDataStoreInterface,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts a request for a supertype of ChatListViewModel, such as
        // ViewModel itself.
        return if (modelClass.isAssignableFrom(ChatListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            ChatListViewModel(
                ioDispatcher,
                mainDispatcher,
                newChatDataStore
            ) as T
        } else {
            // Any other class fails at once instead of returning an object of the wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
