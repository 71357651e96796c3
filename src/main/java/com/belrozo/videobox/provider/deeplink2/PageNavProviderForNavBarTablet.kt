/*
 * Sends navigation-bar destinations on tablet layouts, acting both as the nav bar router and as a
 * tablet navigation executor. The executor methods and openNewActivity forward to one
 * RealTabletNavigationExecutor created on first use. jump needs a bundle and a ZMActivity context.
 * It sends the settings and my-profile paths to their page navigators from ServiceLocator2, hosted
 * in that activity, and every other path to gotoTabInHome with the route's fields. go2Other maps
 * the path to a tab code with NavBarTabMapper and navigates RouteManager to that code, with the
 * original bundle as extras and the route callbacks relayed from the result.
 */
package com.belrozo.videobox.provider.deeplink2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.provider.deeplink.RealTabletNavigationExecutor
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.RouteManager
import us.zoom.bridge.core.interfaces.SimpleNavigationCallback
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.INavBarRouterService
import us.zoom.proguard.ActivityLaunchParams
import us.zoom.proguard.ITabletNavigationExecutor
import us.zoom.proguard.Logger4
import us.zoom.proguard.MyProfilePageDestination
import us.zoom.proguard.MyProfilePageNavigator
import us.zoom.proguard.NavBarTabMapper
import us.zoom.proguard.NavRoute
import us.zoom.proguard.ServiceLocator2
import us.zoom.proguard.SettingsPageDestination
import us.zoom.proguard.SettingsPageNavigator
import us.zoom.proguard.TabInHomeParam
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey

class PageNavProviderForNavBarTablet : INavBarRouterService, ITabletNavigationExecutor {

    private val TAG = "PageNavProviderForTablet"

    /**
     * Kotlin's lazy builds the executor on the first forwarding call and reuses it afterwards; in
     * the default mode that first creation is synchronized.
     */
    private val mService: ITabletNavigationExecutor by lazy {
        RealTabletNavigationExecutor()
    }

    override fun gotoTabInHome(param: TabInHomeParam) {
        mService.gotoTabInHome(param)
    }

    override fun gotoSimpleActivity(param: ActivityLaunchParams) {
        mService.gotoSimpleActivity(param)
    }

    override fun openNewActivity(param: ActivityLaunchParams) {
        // Mapped to gotoSimpleActivity, so openNewActivity and gotoSimpleActivity do the same
        // thing for the same params.
        mService.gotoSimpleActivity(param)
    }

    override fun jump(param: NavRoute) {
        val args = param.bundle
        // Only the bundle is checked here; if it has no path string, the let block below is
        // skipped and jump returns without a log or callback.
        if (args == null) {
            Logger4.warn(TAG, "[jump] invalid args.")
            return
        }
        val owner = param.context
        // Stricter than go2Other, which also accepts a FragmentActivity or an Application; the
        // later casts to ZMActivity rely on this check.
        if (owner !is ZMActivity) {
            Logger4.warn(TAG, "[jump] invalid context.")
            return
        }
        // Settings and my profile open through their own navigators, other pages as a tab in home.
        args.getString("bridgeCore/fragmentPath")?.let {
            if (it == ExportablePageEnum.SETTINGS.uiVal) {
                // If no SettingsPageNavigator is registered, the ?. chain makes the call a no-op
                // and neither route callback runs; the profile branch behaves the same way.
                val service: SettingsPageNavigator? = ServiceLocator2.getService(SettingsPageNavigator::class.java)
                service?.withDestination(SettingsPageDestination(NullKey().setHost(Host.buildActivityHost(param.context as ZMActivity))))?.start(null)
            } else if (it == ExportablePageEnum.MYPROFILE.uiVal) {
                val service: MyProfilePageNavigator? = ServiceLocator2.getService(MyProfilePageNavigator::class.java)
                service?.withDestination(MyProfilePageDestination(NullKey().setHost(Host.buildActivityHost(param.context as ZMActivity))))?.start(null)
            } else {
                // TabInHomeParam takes flags before requestCode, the reverse of the NavRoute
                // order, and receives the bundle with the path entry still in it.
                gotoTabInHome(
                    TabInHomeParam(
                        param.context,
                        param.bundle,
                        param.flags,
                        param.requestCode,
                        param.onArrival,
                        param.onIntercept,
                        param.frontCheck
                    )
                )
            }
        }
    }

    override fun go2Other(param: NavRoute) {

        val path = param.bundle?.getString("bridgeCore/fragmentPath")
        if (path.isNullOrEmpty()) {
            Logger4.warn(TAG, "[go2Other] path is empty, so exit navigation process.")
            return
        }
        Logger4.info(TAG, "[go2Other] target path[$path]")

        val context = param.context
        if (context !is FragmentActivity && context !is Application) {
            Logger4.info(TAG, "[go2Other] context is not inherited from fragment activity or application.")
            return
        }

        val args = param.bundle
        val requestCode = param.requestCode
        val arrivalCallback = param.onArrival
        val interceptCallback = param.onIntercept
        val frontCheck = param.frontCheck

        val tabName = NavBarTabMapper.getTabCode(path)

        // A path with no tab code is dropped with only a warning; no callback runs.
        if (tabName.isNullOrEmpty()) {
            Logger4.warn(TAG, "[go2Other] no permission to jump to $path")
            return
        }

        Logger4.info(TAG, "[go2Other] start to jump to $path")
        // The tab code is both the route path and the "mInitTabCodeInHome" value; with frontCheck
        // the two interceptors are added before navigating.
        val fiche = RouteManager.build(tabName)
        if (frontCheck) {
            fiche.withCustomInterceptor("main_interface_front_check")
                .withCustomInterceptor("finish_background_simple_activity")
        }
        fiche.withString("mInitTabCodeInHome", tabName)
            .withBundle("mInitTabExtraInHome", args)
            .navigate(context, requestCode, object : SimpleNavigationCallback() {
                override fun onFound(fiche: Fiche) {
                    if (arrivalCallback != null) {
                        arrivalCallback()
                    }
                }

                override fun onIntercept(fiche: Fiche, t: Throwable) {
                    if (interceptCallback != null) {
                        interceptCallback(t.message ?: "route intercepted.")
                    }
                }

                override fun onLost(fiche: Fiche) {
                    if (interceptCallback != null) {
                        interceptCallback(fiche.errTag.message ?: "route loss.")
                    }
                }
            })
    }

}
