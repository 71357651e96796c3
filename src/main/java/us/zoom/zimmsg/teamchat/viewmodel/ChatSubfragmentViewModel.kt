/*
 * Broadcasts RefreshTabBarEvent values on a shared flow without replay, emitting from coroutines
 * in the given scope so that callers never suspend.
 */
package us.zoom.zimmsg.teamchat.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.RefreshTabBarEvent

class ChatSubfragmentViewModel(private val scope: CoroutineScope) {

    val refreshFlow: MutableSharedFlow<RefreshTabBarEvent> = MutableSharedFlow(0)

    fun notifyRefreshTabBar(justRefreshMoreTab: Boolean) {
        scope.launch {
            refreshFlow.emit(RefreshTabBarEvent(true, justRefreshMoreTab))
        }
    }

    /**
     * Equivalent to notifyRefreshTabBar(false).
     */
    fun notifyRefreshTabBar() {
        scope.launch {
            refreshFlow.emit(RefreshTabBarEvent(true, false))
        }
    }
}
