/*
 * Maps a requested page to the page to show: on phones the home page becomes the meetings page,
 * while tablets and every other page pass through unchanged.
 */
package com.belrozo.videobox.provider

import us.zoom.annotation.ZmRoute
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.IUiRouterPageReplaceService

@ZmRoute(path = "/videobox/service/uiRouterPageReplace")
class UiRouterPageReplaceService : IUiRouterPageReplaceService {
    override fun replacePage(page: String): String {
        // only replace home on phone
        return if (ZmDeviceUtils.isTabletNew() || page != ExportablePageEnum.HOME.uiVal) {
            page
        } else ExportablePageEnum.MEETINGS.uiVal
    }
}
