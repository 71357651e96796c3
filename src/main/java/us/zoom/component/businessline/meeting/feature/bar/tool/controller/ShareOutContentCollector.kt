/*
 * Logs each ShareCommands value and recomputes "btn_share" from the controller;
 * ShareSubscriptionCollector and WbWebStatusRefresher update the same button in the same way.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import i10.h_2
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.Logger4

internal class ShareOutContentCollector(
    private val controller: ZmToolbarPageController
) : h_2<ShareCommands> {
    override suspend fun emit(value: ShareCommands) {
        Logger4.log("ZmToolbarPageController", "shareOutContentInfo value:$value")
        controller.updateButton(
            "btn_share",
            controller.getShareButtonState()
        )
    }
}
