/*
 * Provides two entry points for UI routing. The alias version resolves the alias through the
 * page-replace service and hands a UiNavigationParam to UiPageNavigator. The URI version builds a
 * UriNavigationRequest for UriNavigationService. Both call ServiceLocator2.prepareNavigation
 * before navigating, and both forward arrival and error outcomes to the caller's listener when one
 * is set.
 */
package com.belrozo.videobox.provider.deeplink

import android.content.Intent
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.RouteManager
import us.zoom.bridge.core.interfaces.service.navigation.NavigationUri
import us.zoom.bridge.core.interfaces.service.navigation.UriNavigationService
import us.zoom.libtools.ZmBaseApplication
import us.zoom.module.api.navigation.IUiRouterPageReplaceService
import us.zoom.module.api.navigation.IUiRouterService
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator2
import us.zoom.proguard.UiNavigationCallback
import us.zoom.proguard.UiNavigationParam
import us.zoom.proguard.UiPageNavigator
import us.zoom.proguard.UiRouterParam
import us.zoom.proguard.UriNavigationCallback
import us.zoom.proguard.UriNavigationRequest

@ZmRoute(path = "/exportApi/service/uiRouter")
class UiRouterServiceImpl : IUiRouterService {

    companion object {
        private const val TAG = "UiRouterServiceImpl"
    }

    override fun go(pathAlias: String, param: UiRouterParam) {
        Logger4.info(TAG, "[go] v1 executes.")
        // The page-replace service is required here: if it is not registered, the non-null
        // assertion throws before any preparation or navigation happens.
        RouteManager.getService(IUiRouterPageReplaceService::class.java)!!.replacePage(pathAlias).also {
            ServiceLocator2.prepareNavigation()
            // A null caller context falls back to the application instance, which is itself
            // asserted non-null. The caller's intent is wrapped in a new Intent before it is
            // attached, and a fragment is set only when the param has one.
            UiPageNavigator.navigate(
                it, UiNavigationParam(
                    param.context ?: ZmBaseApplication.getInstance()!!,
                    param.isNewTask,
                    param.flags,
                    param.type,
                    object : UiNavigationCallback {
                        override fun onError(errMsg: String) {
                            param.listener?.onError(errMsg)
                        }

                        override fun onArrival() {
                            param.listener?.onArrival()
                        }
                    }
                ).also { request ->
                    request.setIntent(Intent(param.intent))
                    param.fragment?.also { request.setFragment(it) }
                }
            )
        }
    }

    override fun go(
        navigationUri: NavigationUri,
        param: UiRouterParam
    ) {
        Logger4.info(TAG, "[go] v2 executes.")
        ServiceLocator2.prepareNavigation()

        // If the URI navigation service is not registered, the call ends silently with no listener
        // callback, even though prepareNavigation has already run.
        RouteManager.getService(UriNavigationService::class.java)?.also {
            it.navigate(
                UriNavigationRequest(
                    param.context,
                    param.fragment,
                    param.requestCode,
                    navigationUri.build(),
                    param.errLabel,
                    param.intent.extras,
                    param.flags,
                    param.type,
                    object : UriNavigationCallback {
                        override fun onArrival() {
                            param.listener?.onArrival()
                        }

                        override fun onLoss(errorMsg: String?) {
                            // A null loss message becomes fixed text, so the listener's onError
                            // always gets a string.
                            param.listener?.onError(errorMsg ?: "navigation failed.")
                        }

                    }
                ).also {
                    // The param's extra is attached after construction, separately from the intent
                    // extras passed to the constructor.
                    it.setExtra(param.extra)
                }
            )
        }
    }
}
