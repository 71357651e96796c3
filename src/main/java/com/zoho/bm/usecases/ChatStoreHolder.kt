package com.zoho.bm.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

/**
 * Holds the app id, the chat data store and a loading flag.
 */
class ChatStoreHolder(
    val appId: String,
    callback: ChatDbProvider?,
    val newChatDataStore: NewChatDataStoreInterface
) {
    /**
     * Starts as true, so observers see loading before any data arrives.
     */
    val loading = MutableLiveData<Boolean>(true)
}
