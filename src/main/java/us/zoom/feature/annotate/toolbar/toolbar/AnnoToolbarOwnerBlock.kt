/*
 * Launches one child coroutine per notification flow in the given scope, each collector pushing
 * changes into the shared toolbar container. The collectors run concurrently, so no order between
 * their updates is guaranteed, and all are cancelled with the scope.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoDataManager

class AnnoToolbarOwnerBlock(
    private val container: AnnoToolbarContainer
) {

    suspend fun run(scope: CoroutineScope) {
        // Without a notification nothing is launched and run returns at once.
        val notification = AnnoDataManager.Companion.getNotification() ?: return
        // Each launch returns immediately, so run ends right after starting the collectors.
        scope.launch {
            notification.shareSettingsChanged().collect(ShareSettingsFlowCollector(container))
        }
        scope.launch {
            notification.allowNewShareSettingsChanged().collect(AllowNewShareStateFlowCollector(container))
        }
        scope.launch {
            notification.updateUIFlow().collect(AnnoToolbarUpdateFlowCollector(container))
        }
        scope.launch {
            notification.viewRectFlow().collect(ViewRectFlowCollector(container))
        }
        scope.launch {
            notification.shareSplitViewChangeFlow().collect(SplitViewFlowCollector(container))
        }
        scope.launch {
            notification.shareResolutionChangedFlow().collect(ShareResolutionFlowCollector(container))
        }
        scope.launch {
            AnnoEventCollectorBlock(notification, container).run()
        }
    }
}
