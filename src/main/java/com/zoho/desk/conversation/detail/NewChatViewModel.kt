package com.zoho.desk.conversation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message

// Holds the selected message and the search query of the "view all" screen.
class NewChatViewModel(val dataStore: NewChatDataStoreInterface) :
    ViewModel() {
    val selectedMessage: MutableLiveData<Message> = MutableLiveData()
    val messageLiveData: MutableLiveData<Message?> = MutableLiveData()
    /**
     * Starts as "", which ButtonVisibilityHandler treats as no search; selectedMessage starts
     * without a value.
     */
    val searchQuery: MutableLiveData<String> = MutableLiveData("")
}
