/*
 * Streams one message from the view model's data store into a LayoutListCollector, and
 * collectLatest drops unfinished work when newer data arrives.
 */
package com.zoho.desk.conversation.detail

import kotlinx.coroutines.flow.collectLatest

class MessageFetchCoroutine(private val viewModel : NewChatViewModel, private val messageId: String){
    suspend operator fun invoke(){
        val messagesFlow =  viewModel.dataStore.getMessage(messageId)
        messagesFlow.collectLatest(LayoutListCollector(viewModel))
    }

}
