package com.zoho.desk.conversation.detail

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Receives a message list and posts the picked message as the selected message
// on the main dispatcher.
class LayoutListCollector(
    val viewModel: NewChatViewModel,
) : suspend (List<Message>) -> Unit {
    override suspend fun invoke(messages: List<Message>) {
        // invoke returns at once without waiting for this launch.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // With postValue, only the last value posted before the main thread runs is delivered.
            viewModel.selectedMessage.postValue(
                messages.firstOrNull()
            )
        }
    }
}
