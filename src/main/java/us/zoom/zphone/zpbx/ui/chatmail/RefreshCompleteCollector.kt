/*
 * On each emission, stops the fragment's swipe-refresh spinner; if the fragment returns no layout,
 * nothing happens.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.flow.FlowCollector

class RefreshCompleteCollector(
    val fragment: PhonePBXChatMailFragment
) : FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        handleRefreshDone(value)
    }

    suspend fun handleRefreshDone(value: Unit?) {
        fragment.getSwipeRefreshLayout()?.isRefreshing = false
    }
}
