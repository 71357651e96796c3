package chat.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the sync-data state flow from ChatViewModel.
 * Triggers onMessagesLoaded with the current messages and then markMessageRead.
 */
class MessagesSyncCollector(private val fragment: ChatFragment2) {

    suspend fun run() {
        // The emitted value is ignored; each sync re-renders current messages, then marks them
        // read.
        fragment.chatViewModel.getMessagesSyncDataStateFlow().collectLatest {
            fragment.chatViewModel.getMessagesStateFlow().value?.let {
                fragment.onMessagesLoaded(it)
            }
            fragment.markMessageRead()
        }
    }
}
