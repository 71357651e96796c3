/*
 * Logs a whiteboard web status refresh and recomputes "btn_share" from controller state, so
 * whiteboard changes can alter the share button.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import us.zoom.proguard.Logger4

internal class WbWebStatusRefresher(
    private val receiver: ZmToolbarPageController
) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger4.log("ZmToolbarPageController", "refreshWbWebStatusFlow")
        receiver.updateButton(
            "btn_share",
            receiver.getShareButtonState()
        )
    }
}
