/*
 * Reports a page path's feature as enabled only when AvatarCreateInfoHelper's page features hold
 * an entry for it whose enabled checker returns true; a missing entry or checker yields false.
 */
package com.belrozo.videobox.provider.deeplink2

import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.IPageFeatureEnabledService
import us.zoom.proguard.AvatarCreateInfoHelper

@ZmRoute(path = "/zmsg/service/pageFeatureEnabled")
class PageFeatureEnabledProvider : IPageFeatureEnabledService {
    override fun checkFeature(path: String): Boolean {
        return AvatarCreateInfoHelper.getPageFeatures().get(path)?.getEnabledChecker()?.invoke() == true
    }
}
