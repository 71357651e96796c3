package chat.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects chat messages from ViewModel Flow and delegates to the fragment.
 */
class MessagesStateCollector(private val fragment: ChatFragment2) {

    suspend fun run() {
        // Null lists are skipped; a newer emission cancels the block for the older one.
        fragment.chatViewModel.getMessagesStateFlow().collectLatest { messages ->
            messages?.let {
                fragment.onMessagesLoaded(it)
            }
        }
    }
}
