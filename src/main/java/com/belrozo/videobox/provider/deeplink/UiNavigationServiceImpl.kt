/*
 * Handles UI navigation by fetching the nav-bar service from ConfigUpdateJob's router factory and
 * passing the path and param to a new NavigationServiceProcessorV2. If either the factory or the
 * service is null, the call does nothing.
 */
package com.belrozo.videobox.provider.deeplink

import com.belrozo.videobox.provider.deeplink2.NavigationServiceProcessorV2
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.IUiNavigationService
import us.zoom.proguard.ConfigUpdateJob
import us.zoom.proguard.UiNavigationParam

@ZmRoute(path = "/exportApi/service/uiRouterExecutor")
class UiNavigationServiceImpl : IUiNavigationService {

    override fun navigate(
        path: String,
        param: UiNavigationParam
    ) {
        ConfigUpdateJob.getRouterFactory()?.getNavBarService()?.also {
            NavigationServiceProcessorV2(it).navigate(path, param)
        }
    }

}
