/*
 * Reloads the fragment's chat mail list on every emission, whether the emitted boolean is true or
 * false.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.flow.FlowCollector

class ChatMailUpdateCollector(
    val fragment: PhonePBXChatMailFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleChatMailUpdate(value)
    }

    suspend fun handleChatMailUpdate(value: Boolean) {
        fragment.reloadChatMailList()
    }
}
