/*
 * Navigation page with two routes, the video effects feature page and the avatar page. It builds
 * each page on demand, using a controller from ZmLogHelper.getDiContainer() and itself as the
 * parent. The controller's routeState is the single record of the route: it serves as the route
 * flow, its current value is the default route, and selected routes are written back into it
 * through setRoute.
 */
package us.zoom.feature.videoeffects.ui

import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage
import us.zoom.proguard.ZmAvatarPage
import us.zoom.proguard.ZmLogHelper
import us.zoom.proguard.ZmPageHost

class ZmVideoEffectsControlNavPage(
    private val controller: ZmVideoEffectsControlNavPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsNavComposePage(controller, host, parent) {

    companion object {
        /**
         * Fully qualified class name, returned by getClassName.
         */
        private val CLASS_NAME: String = ZmVideoEffectsControlNavPage::class.java.name

        fun getClassName() = CLASS_NAME

        private const val TAG = "ZmVideoEffectsControlNavPage"
    }

    /**
     * The routes this page can build; each must have a matching branch in createPage.
     */
    private val routes: List<String> = listOf(
        ZmVideoEffectsFeaturePage.ROUTE,
        ZmAvatarPage.ROUTE
    )

    override fun createPage(route: String): ZmAbsComposePage? {
        if (route == ZmVideoEffectsFeaturePage.ROUTE) {
            return ZmVideoEffectsFeaturePage(
                ZmLogHelper.getDiContainer().getVideoEffectsFeaturePageController(), host, this
            )
        }
        if (route == ZmAvatarPage.ROUTE) {
            return ZmAvatarPage(
                ZmLogHelper.getDiContainer().getAvatarPageController(), host, this
            )
        }
        // Any route not in the list gets no page.
        return null
    }

    override fun onRouteSelected(route: String?) {
        // A null selection is ignored, so routeState keeps its previous route.
        if (route != null) {
            controller.setRoute(route)
        }
    }

    override fun onRouteRemoved(route: String) {
    }

    override fun getRoutes(): List<String> {
        return routes
    }

    override fun getRouteFlow(): StateFlow<String> {
        return controller.routeState
    }

    override fun getDefaultRoute(): String {
        // Reads the current value at call time, so the default follows the last route set on the
        // controller.
        return controller.routeState.value
    }

}
