/*
 * Sends navigation-bar destinations to their tabs through RouteManager. jump and go2Other share
 * one pipeline: read the path from the route bundle under "bridgeCore/fragmentPath", require a
 * FragmentActivity or Application context, map the path to a tab code with NavBarTabMapper, then
 * navigate with the tab code and the original bundle as extras. Found, intercepted and lost
 * results are relayed to the route's onArrival and onIntercept. They differ in target: jump always
 * opens "/videobox/activity/mmChatInIM" and falls back to it when no tab code exists, while
 * go2Other routes to the tab code itself and stops when none exists.
 */
package com.belrozo.videobox.provider.deeplink2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.RouteManager
import us.zoom.bridge.core.interfaces.SimpleNavigationCallback
import us.zoom.module.api.navigation.INavBarRouterService
import us.zoom.proguard.ActivityLaunchParams
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavBarTabMapper
import us.zoom.proguard.NavRoute
import us.zoom.proguard.NewActivityLauncher

class PageNavProviderForNavBar : INavBarRouterService {

    companion object {
        private const val TAG = "PageNavProviderForNavBar"
    }

    override fun jump(param: NavRoute) {
        val path = param.bundle?.getString("bridgeCore/fragmentPath")
        // isNullOrEmpty covers a null bundle, a missing key and an empty string alike; in each
        // case the call ends with no callback.
        if (path.isNullOrEmpty()) {
            Logger4.warn(TAG, "[jump] path is empty, so exit navigation process.")
            return
        }
        Logger4.info(TAG, "[jump] target path[$path]")
        val context = param.context
        // Any other context type, such as a Service, ends the call here with only an info log and
        // no callback.
        if (context !is FragmentActivity && context !is Application) {
            Logger4.info(TAG, "[jump] context is not inherited from fragment activity or application.")
            return
        }

        val args = param.bundle
        val requestCode = param.requestCode
        val arrivalCallback = param.onArrival
        val interceptCallback = param.onIntercept
        val frontCheck = param.frontCheck

        val tabName = NavBarTabMapper.getTabCode(path)

        // In this fallback the main chat page opens with only the front-check interceptor. It gets
        // no tab extras, no request code and no callback, so the caller's onArrival and
        // onIntercept never run on this path.
        if (tabName.isNullOrEmpty()) {
            Logger4.warn(
                TAG,
                "[jump] no permission to jump to $path. Return to Main Page."
            )
            RouteManager.build("/videobox/activity/mmChatInIM")
                .withCustomInterceptor("main_interface_front_check")
                .navigate(context)
            return
        }
        // The tab is opened inside the main chat page.
        val fiche = RouteManager.build("/videobox/activity/mmChatInIM")
        // With frontCheck false neither interceptor is added; when true, the front check is
        // registered before the one that finishes background simple activities.
        if (frontCheck) {
            fiche.withCustomInterceptor("main_interface_front_check")
                .withCustomInterceptor("finish_background_simple_activity")
        }
        // The original bundle, still holding the "bridgeCore/fragmentPath" entry, travels as the
        // tab extra next to the tab code.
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
                        // A throwable with a null message is reported as "route intercepted.";
                        // both failure results feed the same interceptCallback.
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

    override fun openNewActivity(param: ActivityLaunchParams) {
        // Launching is left entirely to NewActivityLauncher; no path or context check runs here.
        NewActivityLauncher.launch(param)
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

        // Unlike jump, a path without a tab code is dropped here with no fallback page and no
        // callback.
        if (tabName.isNullOrEmpty()) {
            Logger4.warn(TAG, "[go2Other] no permission to jump to $path")
            return
        }

        Logger4.info(TAG, "[go2Other] start to jump to $path")
        // The route path is the tab code itself, and the same string is also sent under
        // "mInitTabCodeInHome".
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
