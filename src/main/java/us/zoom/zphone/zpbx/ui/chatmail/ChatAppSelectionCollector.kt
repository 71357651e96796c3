/*
 * Forwards each emitted trash state, null included, unchanged to the fragment; emit and
 * handleChatAppSelection behave identically.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.flow.FlowCollector

class ChatAppSelectionCollector(
    val fragment: PhonePBXChatMailFragment
) : FlowCollector<ChatMailTrashState?> {

    override suspend fun emit(value: ChatMailTrashState?) {
        handleChatAppSelection(value)
    }

    suspend fun handleChatAppSelection(state: ChatMailTrashState?) {
        fragment.applyChatMailTrashState(state)
    }
}
