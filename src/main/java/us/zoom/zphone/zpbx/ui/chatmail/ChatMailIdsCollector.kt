/*
 * Triggers a fragment refresh of chat mail ids on every emission; the emitted set, even null, is
 * ignored.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.flow.FlowCollector

class ChatMailIdsCollector(
    val fragment: PhonePBXChatMailFragment
) : FlowCollector<Set<Int>?> {

    override suspend fun emit(value: Set<Int>?) {
        handleChatMailIds(value)
    }

    suspend fun handleChatMailIds(ids: Set<Int>?) {
        fragment.refreshChatMailIds()
    }
}
