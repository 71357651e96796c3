/*
 * Flow collector for lists of messages that uses only the first element of each emission and
 * ignores empty lists. The message is posted to chatLiveData and then passed to loadLayouts.
 * loadLayouts launches on the main dispatcher to post the same message to layoutsLiveData.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadLayouts(
    viewModel: CarouselViewModel,
    message: Message
) {
    val scope = viewModel.viewModelScope
    val dispatcher = Dispatchers.Main
    // Tied to viewModelScope, so the post is dropped if the view model is cleared before the
    // launch runs.
    scope.launch(dispatcher) {
        postLayouts(viewModel, message)
    }
}

/** Collects the stored message (MessageLoadAction): each version goes to the carousel's live data. */
internal class LoadLayoutsCoroutine(private val viewModel: CarouselViewModel, continuation: Any?) : FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        val message = value.firstOrNull() ?: return
        viewModel.chatLiveData.postValue(message)
        loadLayouts(viewModel, message)
    }
}
