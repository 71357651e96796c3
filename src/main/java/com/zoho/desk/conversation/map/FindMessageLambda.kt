/*
 * Looks up a message by id in the view model's chat data store and, when one is found, posts it to
 * messageLiveData from a Main-dispatcher coroutine in viewModelScope; a missing message leaves the
 * LiveData unchanged.
 */
package com.zoho.desk.conversation.map

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FindMessageLambda(private val viewModel: MapViewModel, private val messageId: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message: Message? = viewModel.chatDataStore.findMessage(messageId)
        if (message != null) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.messageLiveData.postValue(message)
            }
        }
    }
}
