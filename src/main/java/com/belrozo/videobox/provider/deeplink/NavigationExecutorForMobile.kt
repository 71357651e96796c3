/*
 * Mobile navigation executor. Simple-activity requests go straight to SimpleActivityLauncher.
 * Home-tab requests become a route to the chat-in-IM activity that carries the converted tab code
 * and the caller's bundle, and the route's found, intercepted and lost outcomes are mapped onto
 * the param's onArrival and onError hooks.
 */
package com.belrozo.videobox.provider.deeplink

import android.app.Application
import androidx.fragment.app.FragmentActivity
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.RouteManager
import us.zoom.bridge.core.interfaces.SimpleNavigationCallback
import us.zoom.proguard.ActivityLaunchParams
import us.zoom.proguard.SimpleActivityLauncher
import us.zoom.proguard.TabCodeConverter
import us.zoom.proguard.TabInHomeParam
import us.zoom.zmsg.provider.mobile.INavigationExecutorForMobile

@ZmRoute(path = "/zmsg/service/navigationExecutorForMobile")
class NavigationExecutorForMobile : INavigationExecutorForMobile {

    override fun gotoSimpleActivity(param: ActivityLaunchParams) {
        SimpleActivityLauncher.launch(param)
    }

    override fun gotoTabInHome(param: TabInHomeParam) {
        // Only a FragmentActivity or an Application context is accepted; any other context makes
        // the call a silent no-op, and neither callback is invoked.
        if (param.context !is FragmentActivity && param.context !is Application) {
            return
        }

        val context = param.context
        val fiche =
            RouteManager.build("/videobox/activity/mmChatInIM").withTaskRecordFlags(param.taskRecordFlags)
        // The front-check interceptor is attached only when the param asks for it; otherwise the
        // route is not gated by that check.
        if (param.isFrontCheckNeeded) {
            fiche.withCustomInterceptor("main_interface_front_check")
        }

        // A missing bundle or missing tab key falls back to an empty string before conversion, so
        // the converter always gets a non-null code.
        val destTab = TabCodeConverter.convert(param.bundle?.getString("mInitTabCodeInHome") ?: "")
        fiche
            .withString("mInitTabCodeInHome", destTab)
            .withBundle("mInitTabExtraInHome", param.bundle)
            .navigate(context, param.requestCode, object : SimpleNavigationCallback() {
                override fun onFound(fiche: Fiche) {
                    param.onArrival?.invoke()
                }

                override fun onIntercept(fiche: Fiche, t: Throwable) {
                    // A null throwable message or error-tag message is replaced by fixed text, so
                    // onError always receives a non-null string.
                    param.onError?.invoke(t.message ?: "route intercepted.")
                }

                override fun onLost(fiche: Fiche) {
                    param.onError?.invoke(fiche.errTag.message ?: "route loss.")
                }
            })
    }
}
