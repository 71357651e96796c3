/*
 * Tablet navigation executor that forwards every call to a RealTabletNavigationExecutor, which is
 * created lazily on first use. Only go2 adds a step: TabletNavigationInterceptor.intercept is
 * asked first, and when it returns true the request is consumed and never forwarded.
 */
package com.belrozo.videobox.provider.deeplink

import us.zoom.annotation.ZmRoute
import us.zoom.proguard.ActivityLaunchParams
import us.zoom.proguard.TabInHomeParam
import us.zoom.proguard.TabletGoParam
import us.zoom.proguard.TabletNavigationInterceptor
import us.zoom.proguard.TabletNavigationService
import us.zoom.zmsg.provider.tablet.INavigationExecutorForTablet

@ZmRoute(path = "/zmsg/service/navigationExecutorForTablet")
class NavigationExecutorForTablet : INavigationExecutorForTablet, TabletNavigationService {

    private val mService: TabletNavigationService by lazy { RealTabletNavigationExecutor() }

    override fun go2(param: TabletGoParam) {
        if (TabletNavigationInterceptor.intercept(param)) return
        mService.go2(param)
    }

    override fun gotoSimpleActivity(param: ActivityLaunchParams) {
        mService.gotoSimpleActivity(param)
    }

    override fun gotoTabInHome(param: TabInHomeParam) {
        mService.gotoTabInHome(param)
    }

}
