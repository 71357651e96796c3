/*
 * Navigation page with two routes, the video effects home page and the avatar creation page. It
 * creates each page with a controller from ZmLogHelper.getDiContainer() and itself as the parent.
 * Route selection is passed to ZmVideoEffectsPageController, whose route state view serves as both
 * the route flow and the default route. Drawing composes the current page and then the overlay
 * page, each collected from the controller's page states.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import navigation.NavScope
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage
import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage
import us.zoom.proguard.ZmLogHelper
import us.zoom.proguard.ZmPageHost

class ZmVideoEffectsNavPage(
    private val controller: ZmVideoEffectsPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsNavComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmVideoEffectsPage"
    }

    private val routes: List<String> = listOf(
        VideoEffectsHomePage.ROUTE,
        ZmCreateAvatarPage.ROUTE
    )

    override fun createPage(route: String): ZmAbsComposePage? {
        if (route == VideoEffectsHomePage.ROUTE) {
            return VideoEffectsHomePage(
                ZmLogHelper.getDiContainer().getHomePageController(), host, this
            )
        }
        if (route == ZmCreateAvatarPage.ROUTE) {
            return ZmCreateAvatarPage(
                ZmLogHelper.getDiContainer().getCreateAvatarPageController(), host, this
            )
        }
        // Routes outside the list produce no page.
        return null
    }

    @Composable
    override fun NavScope.renderNavScope() {
        // The overlay is composed after the current page, so both can show at once.
        renderCurrentPage()
        renderOverlayPage()
    }


    @Composable
    private fun renderCurrentPage() {
        val page by controller.getPageStates().getCurrentPageState().collectAsState()
        // Recomposes whenever the current page state changes; a state with no page draws nothing.
        page.getPage()?.Compose()
    }

    @Composable
    private fun renderOverlayPage() {
        val page by controller.getPageStates().getOverlayPageState().collectAsState()
        page.getPage()?.Compose()
    }

    override fun onRouteSelected(route: String?) {
        // Unlike the control nav page, a null route is passed on to the controller as is.
        controller.setRoute(route)
    }

    override fun onRouteRemoved(route: String) {
    }

    override fun getRoutes(): List<String> {
        return routes

    }

    override fun getRouteFlow(): StateFlow<String> {
        return controller.getRouteStateView()
    }

    override fun getDefaultRoute(): String {
        // Takes the value at call time, so the default is whatever route the controller last
        // stored.
        return controller.getRouteStateView().value

    }

}
