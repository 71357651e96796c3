/*
 * Shows a fragment inside the common simple activity by building a route that carries the fragment
 * path, the launch flags applied by FicheUtils, and the fragment arguments.
 */
package com.belrozo.videobox.provider.deeplink

import com.belrozo.videobox.service.SimpleActivityService
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.RouteManager
import us.zoom.proguard.FicheUtils
import us.zoom.proguard.SimpleActivityModel

@ZmRoute(path = "/videbox/service/SimpleActivityService")
class SimpleActivityProvider : SimpleActivityService {

    override fun show(model: SimpleActivityModel) {
        val fiche = RouteManager.build("/ui_common/activity/simpleActivity")
            .withString("bridgeCore/fragmentPath", model.fragmentPath)
        FicheUtils.applyLaunchFlags(fiche, model.launchFlags).withBundle("bridgeCore/fragmentArgument", model.fragmentArguments)
            .also {
                // When the model holds a fragment, the route is launched from that fragment;
                // otherwise it is launched from the model's context. No navigation callback is
                // passed in either case.
                if (model.fragment != null) {
                    it.navigate(model.fragment, model.requestCode, null)
                } else {
                    it.navigate(model.context, model.requestCode)
                }
            }
    }
}
