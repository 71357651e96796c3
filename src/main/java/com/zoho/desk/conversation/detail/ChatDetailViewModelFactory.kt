/*
 * Builds a NewChatViewModel around the data store passed to this factory. Any other requested
 * ViewModel class fails with IllegalArgumentException.
 */
package com.zoho.desk.conversation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

class ChatDetailViewModelFactory(private val dataStore: NewChatDataStoreInterface) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewChatViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
