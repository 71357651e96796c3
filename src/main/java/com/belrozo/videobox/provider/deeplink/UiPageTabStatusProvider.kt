/*
 * Answers whether a page already exists as a home tab or inside a simple activity by delegating to
 * PageExistenceChecker. The home-tab check ignores the context argument, while the simple-activity
 * check passes it on.
 */
package com.belrozo.videobox.provider.deeplink

import android.content.Context
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.IUiPageTabStatusService
import us.zoom.proguard.PageExistenceChecker
import us.zoom.proguard.UiNavigationParam

@ZmRoute(path = "/exportApi/service/uiPageDisplayStatus")
class UiPageTabStatusProvider : IUiPageTabStatusService {

    override fun isExistingAsHomeTab(
        path: String,
        param: UiNavigationParam,
        context: Context
    ): Boolean {
        return PageExistenceChecker.isHomeTab(path, param)
    }

    override fun isExistingInSimpleActivity(
        path: String,
        param: UiNavigationParam,
        context: Context
    ): Boolean {
        return PageExistenceChecker.isInSimpleActivity(path, param, context)
    }
}
