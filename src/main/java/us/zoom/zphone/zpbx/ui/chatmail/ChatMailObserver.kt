/*
 * Starts six coroutines in the given scope, each collecting one view-model flow into a matching
 * collector bound to the same fragment. The collections run concurrently, so updates from
 * different flows reach the fragment in no fixed order.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatMailObserver(
    val fragment: PhonePBXChatMailFragment
) {

    /**
     * Returns once the six launches are made; each collection runs until its flow completes or
     * scope is cancelled.
     */
    suspend fun observe(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.chatAppInfo().collect(ChatAppInfoCollector(fragment))
        }
        scope.launch {
            fragment.viewModel.chatMailIds().collect(ChatMailIdsCollector(fragment))
        }
        scope.launch {
            // A fresh collector per call means its remembered flag starts empty each time observe
            // runs.
            fragment.viewModel.chatMailFlag().collect(ChatMailFlagCollector(fragment))
        }
        scope.launch {
            fragment.viewModel.refreshComplete().collect(RefreshCompleteCollector(fragment))
        }
        scope.launch {
            fragment.viewModel.chatAppSelection().collect(ChatAppSelectionCollector(fragment))
        }
        scope.launch {
            fragment.viewModel.chatMailUpdate().collect(ChatMailUpdateCollector(fragment))
        }
    }
}
