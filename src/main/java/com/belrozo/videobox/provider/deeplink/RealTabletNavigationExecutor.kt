/*
 * Performs tablet navigation. Simple activities go straight to SimpleActivityLauncher. A home-tab
 * request reads the fragment path from the bundle, asks TabCodeResolver for the matching tab code,
 * and routes to the chat-in-IM activity with that tab and the caller's bundle, reporting the
 * outcome through the param's callbacks. When no tab code comes back, it logs a warning and falls
 * back to a bare route to the same activity.
 */
package com.belrozo.videobox.provider.deeplink

import android.app.Application
import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.RouteManager
import us.zoom.bridge.core.interfaces.SimpleNavigationCallback
import us.zoom.proguard.ActivityLaunchParams
import us.zoom.proguard.Logger4
import us.zoom.proguard.SimpleActivityLauncher
import us.zoom.proguard.TabCodeResolver
import us.zoom.proguard.TabInHomeParam
import us.zoom.proguard.TabletNavigationService

class RealTabletNavigationExecutor : TabletNavigationService {
    companion object {
        private const val TAG = "RealTabletNavigationExecutor"
    }

    override fun gotoSimpleActivity(param: ActivityLaunchParams) {
        SimpleActivityLauncher.launch(param)
    }

    override fun gotoTabInHome(param: TabInHomeParam) {
        // Contexts other than FragmentActivity or Application end the call with no navigation and
        // no callback.
        if (param.context !is FragmentActivity && param.context !is Application) {
            return
        }

        val fragmentPath = param.bundle?.getString("bridgeCore/fragmentPath") ?: ""

        val context = param.context
        val destTab = TabCodeResolver.resolveTabCode(fragmentPath)
        // In this fallback, neither onArrival nor onError is invoked, and no request code or
        // bundle is passed. The front check is always applied here, whatever isFrontCheckNeeded
        // says.
        if (destTab.isNullOrEmpty()) {
            Logger4.warn(TAG, "[gotoTabInHome] no permission to jump to $fragmentPath. Return to Main Page.")
            val fiche =
                RouteManager.build("/videobox/activity/mmChatInIM").withCustomInterceptor("main_interface_front_check")
            fiche.navigate(context)
            return
        }
        val fiche = RouteManager.build("/videobox/activity/mmChatInIM")
        // When the front check is requested, an interceptor that finishes a background simple
        // activity is chained after it.
        if (param.isFrontCheckNeeded) {
            fiche.withCustomInterceptor("main_interface_front_check")
                .withCustomInterceptor("finish_background_simple_activity")
        }
        // Unlike the mobile executor, the tab code here comes from resolving the fragment path,
        // not from a tab-code key in the bundle.
        fiche
            .withString("mInitTabCodeInHome", destTab)
            .withTaskRecordFlags(param.taskRecordFlags)
            .withBundle("mInitTabExtraInHome", param.bundle)
            .navigate(context, param.requestCode, object : SimpleNavigationCallback() {
                override fun onFound(fiche: Fiche) {
                    param.onArrival?.invoke()
                }

                override fun onIntercept(fiche: Fiche, t: Throwable) {
                    param.onError?.invoke(t.message ?: "route intercepted.")
                }

                override fun onLost(fiche: Fiche) {
                    param.onError?.invoke(fiche.errTag.message ?: "route loss.")
                }
            })
    }

}
