/*
 * Builds ChatViewModel2 or CarouselViewModel for ViewModelProvider from one shared data store. A
 * request for any other class throws IllegalArgumentException.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.carousel.CarouselViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb

internal class ChatViewModelFactory(val dataStore: NewChatDataStoreInterface) : ViewModelProvider.Factory {
    /**
     * Set only through the secondary constructor, and it must be non-null before create is asked
     * for ChatViewModel2, because that branch dereferences it with !!.
     */
    var database: ZDChatDb? = null

    constructor(database: ZDChatDb?, newChatDataStore: NewChatDataStoreInterface) : this(newChatDataStore) {
        this.database = database
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when the requested class is ChatViewModel2 or a supertype of it.
        if (modelClass.isAssignableFrom(ChatViewModel2::class.java)) {
            return ChatViewModel2(database!!.chatDao(), dataStore) as T
        }
        if (modelClass.isAssignableFrom(CarouselViewModel::class.java)) {
            return CarouselViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
