/*
 * Feeds each annotation event from the notification's event flow into a collector bound to the
 * toolbar container, suspending while it collects.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoNotification

class AnnoEventCollectorBlock(
    private val notification: AnnoNotification,
    private val container: AnnoToolbarContainer
) {

    suspend fun run() {
        notification.events().collect(AnnoEventFlowCollector(container))
    }
}
