/*
 * Picks the page-navigation executor for the current device. getExecutor asks
 * ZmDeviceUtils.isTabletNew and, through checkService, looks up either the tablet or the mobile
 * executor interface with RouteManager.getService. When that lookup finds nothing, checkService
 * reports an error and returns null, so callers must handle a missing executor.
 */
package com.belrozo.videobox.provider.deeplink

import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.RouteManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.navigation.INavigationExecutorFactory
import us.zoom.module.api.navigation.IUiPageNavigationService
import us.zoom.proguard.ErrorReporter
import us.zoom.zmsg.provider.mobile.INavigationExecutorForMobile
import us.zoom.zmsg.provider.tablet.INavigationExecutorForTablet

@ZmRoute(path = "/zmsg/service/navigationExecutorFactory")
class NavigationExecutorFactory : INavigationExecutorFactory {

    private fun checkService(clz: Class<out IUiPageNavigationService>): IUiPageNavigationService? {
        val s = RouteManager.getService(clz)
        if (s != null) return s
        ErrorReporter.reportError("")
        return null
    }

    override fun getExecutor(): IUiPageNavigationService? {
        // The device check runs on every call; nothing here caches the chosen executor.
        return if (ZmDeviceUtils.isTabletNew()) {
            checkService(INavigationExecutorForTablet::class.java)
        } else {
            checkService(INavigationExecutorForMobile::class.java)
        }
    }
}
