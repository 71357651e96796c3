/*
 * Applies each emitted chat mail state to the fragment, then refreshes its views and, in
 * multi-select mode, reapplies the fragment's current trash state.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zphone.zpbx.chatmail.ChatMailState

class ChatAppInfoCollector(
    val fragment: PhonePBXChatMailFragment
) : FlowCollector<ChatMailState?> {

    override suspend fun emit(value: ChatMailState?) {
        handleChatAppInfo(value)
    }

    suspend fun handleChatAppInfo(info: ChatMailState?) {
        // Multi-select mode counts as selected even when the chat mail tab itself is not selected.
        val isTabSelected = fragment.isChatMailTabSelected() || fragment.isMultiSelectMode()
        fragment.applyChatMailState(info, isTabSelected)
        fragment.updateViewState()
        if (fragment.isMultiSelectMode()) {
            fragment.applyChatMailTrashState(fragment.getChatMailTrashState())
        }
    }
}
