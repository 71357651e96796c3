/*
 * Routes a UI navigation request to one of the wrapped router's three entry points. navigate first
 * asks NavigationRouteChecker.canOpenNewActivity. If that allows it, navigate builds
 * ActivityLaunchParams and calls openNewActivity. Otherwise it builds a NavRoute and picks jump or
 * go2Other by NavigationRouteChecker.canJump. Every branch wraps the listener's onArrival and
 * onError as callbacks and copies the param's options onto the built object.
 */
package com.belrozo.videobox.provider.deeplink2

import android.os.Bundle
import com.davemorrissey.labs.subscaleview.a_2
import us.zoom.module.api.navigation.INavBarRouterService
import us.zoom.module.api.navigation.IUiNavigationService
import us.zoom.proguard.ActivityLaunchParams
import us.zoom.proguard.NavRoute
import us.zoom.proguard.NavigationRouteChecker
import us.zoom.proguard.UiNavigationParam

class NavigationServiceProcessorV2(
    newNavigationService: INavBarRouterService
) :
    IUiNavigationService, INavBarRouterService {

    /**
     * Router given to the constructor; the three INavBarRouterService overrides below only forward
     * to it, so every navigate call ends here.
     */
    private val delegate = newNavigationService

    override fun navigate(path: String, param: UiNavigationParam) {
        if (NavigationRouteChecker.canOpenNewActivity(path, param, param.context)) {
            if (param.isNewActivity) {
                val intentAddon = param.intent
                if (intentAddon != null) {
                    // The second putExtra reads intentAddon.extras after the first has run, so the
                    // nested bundle already holds the path entry. The extras read again for the
                    // launch params below then hold both new entries.
                    intentAddon.putExtra("bridgeCore/fragmentPath", path)
                        .putExtra("bridgeCore/fragmentArgument", intentAddon.extras)
                }
                // Differs from the other branch only in the second and last arguments: an empty
                // string instead of the path, and true instead of false.
                openNewActivity(ActivityLaunchParams(
                    param.context,
                    "",
                    path,
                    param.intent?.extras ?: Bundle(),
                    param.requestCode,
                    param.flags,
                    {
                        param.listener?.onArrival()
                    },
                    {
                        param.listener?.onError(it)
                    },
                    true
                ).apply {
                    options = param.options
                })
            } else {
                openNewActivity(ActivityLaunchParams(
                    param.context,
                    path,
                    path,
                    param.intent?.extras ?: Bundle(),
                    param.requestCode,
                    param.flags,
                    {
                        param.listener?.onArrival()
                    },
                    {
                        param.listener?.onError(it)
                    },
                    false
                ).apply {
                    options = param.options
                })
            }
            // Returning here keeps a request that passed the new-activity check from also going
            // through jump or go2Other.
            return
        }

        // Both branches build the same NavRoute: the bundle returned by a_2.c for the path key and
        // value, plus any intent extras added by putAll, and isNewActivity last. Only the target
        // method differs.
        if (NavigationRouteChecker.canJump(path, param)) {
            jump(NavRoute(
                param.context,
                a_2.c("bridgeCore/fragmentPath", path).apply {
                    param.intent?.extras?.let {
                        putAll(it)
                    }
                },
                param.requestCode,
                param.flags,
                {
                    param.listener?.onArrival()
                },
                {
                    param.listener?.onError(it)
                },
                param.isNewActivity
            ).apply {
                options = param.options
            })
        } else {
            go2Other(NavRoute(
                param.context,
                a_2.c("bridgeCore/fragmentPath", path).apply {
                    param.intent?.extras?.let {
                        putAll(it)
                    }
                },
                param.requestCode,
                param.flags,
                {
                    param.listener?.onArrival()
                },
                {
                    param.listener?.onError(it)
                },
                param.isNewActivity
            ).apply {
                options = param.options
            })
        }
    }

    override fun openNewActivity(param: ActivityLaunchParams) {
        delegate.openNewActivity(param)
    }

    override fun go2Other(param: NavRoute) {
        delegate.go2Other(param)
    }

    override fun jump(param: NavRoute) {
        delegate.jump(param)
    }

}
