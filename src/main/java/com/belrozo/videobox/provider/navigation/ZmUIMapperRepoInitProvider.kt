/*
 * Registered as a route service at its annotated path; registerProviders only references
 * UiMapperRepo, which forces that object to be initialized, and logs that step.
 */
package com.belrozo.videobox.provider.navigation

import us.zoom.annotation.ZmRoute
import us.zoom.proguard.Logger4
import us.zoom.proguard.UiMapperRepo
import us.zoom.zmsg.navigation2.base.ZmChatNavRouteService

@ZmRoute(path = "/videobox/service/uiMapperRepoInit")
class ZmUIMapperRepoInitProvider : ZmChatNavRouteService {
    companion object {
        private const val TAG = "ZmUIMapperRepoInitProvider"
    }

    override fun registerProviders() {
        UiMapperRepo.let {
            Logger4.info(TAG, "[registerProviders] init ZmUiMapperRepo")
        }
    }
}
