/*
 * Holds the chat DAO and new-chat data store for a chat screen, runs CollectLabelsLambda's
 * collectLabels on an IO coroutine when constructed, and exposes a clickable flag as LiveData that
 * starts false.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChatViewModel2(
    val dao: ZDChatDao,
    val newChatDataStore: NewChatDataStoreInterface
) : ViewModel() {

    /**
     * This job runs in viewModelScope, so the ViewModel cancels it on clear; the separate scope
     * below must be cancelled by hand in onCleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            CollectLabelsLambda(this@ChatViewModel2).collectLabels()
        }
    }

    internal var scope = CoroutineScope(Dispatchers.IO)
    val clickableState: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines that other code started in scope.
        scope.cancel(cause = null)
    }

}
