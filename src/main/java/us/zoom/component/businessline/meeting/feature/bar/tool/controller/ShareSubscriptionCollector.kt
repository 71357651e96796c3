/*
 * Logs each share subscription change and recomputes "btn_share" through getShareButtonState, as
 * ShareOutContentCollector does, so the button's result depends on controller state, not on which
 * source fired.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import i10.h_2
import us.zoom.proguard.ShareSubscriptionInfo
import us.zoom.proguard.Logger4

internal class ShareSubscriptionCollector(
    private val controller: ZmToolbarPageController
) : h_2<ShareSubscriptionInfo> {
    override suspend fun emit(value: ShareSubscriptionInfo) {
        Logger4.log("ZmToolbarPageController", "displayShareSubscriptionInfo value:$value")
        controller.updateButton(
            "btn_share",
            controller.getShareButtonState()
        )
    }
}
