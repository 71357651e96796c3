/*
 * Watches a boolean flag across emissions and acts only when its value changes, refreshing the
 * fragment's empty state and bottom bar.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.flow.FlowCollector

class ChatMailFlagCollector(
    val fragment: PhonePBXChatMailFragment
) : FlowCollector<Boolean> {
    /**
     * Null until the first emission, so the first value only seeds it.
     */
    private var previous: Boolean? = null

    override suspend fun emit(value: Boolean) {
        handleChatMailFlag(value)
    }

    suspend fun handleChatMailFlag(flag: Boolean) {
        val prev = previous
        // Only react to a change after the first value has been seen
        if (prev != null && prev != flag) {
            // Example: false then true with the tab unselected calls showTabSelect(false); true
            // then false skips it.
            if (flag && !fragment.isChatMailTabSelected()) {
                fragment.showTabSelect(false)
            }
            fragment.updateEmptyState()
            fragment.updateBottomBar()
        }
        previous = flag
    }
}
