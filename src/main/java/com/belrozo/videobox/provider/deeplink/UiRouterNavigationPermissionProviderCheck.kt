/*
 * Decides whether a navigation request may proceed. Only whiteboard pages are checked: the
 * messenger instance and the page arguments go to WhiteboardPermissionHelper, and any result of
 * zero or more counts as allowed. Every other page is allowed without a check.
 */
package com.belrozo.videobox.provider.deeplink

import android.content.Context
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.IUiRouterNavigationPermissionCheckService
import us.zoom.proguard.NavigationRequest
import us.zoom.proguard.WhiteboardPermissionHelper
import us.zoom.zimmsg.module.MessengerModule

@ZmRoute(path = "/exportApi/service/uiRouterNavigationPermissionCheck")
class UiRouterNavigationPermissionProviderCheck : IUiRouterNavigationPermissionCheckService {

    override fun hasPermission(
        params: NavigationRequest,
        context: Context
    ): Boolean {
        val messengerInst = MessengerModule.getInstance()
        if (params.pageUiVal == ExportablePageEnum.WHITEBOARD.uiVal) {
            return WhiteboardPermissionHelper.checkPermission(messengerInst, params.pageArgs) >= 0
        } else {
            return true
        }
    }
}
