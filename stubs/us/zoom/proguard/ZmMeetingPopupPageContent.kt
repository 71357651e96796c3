package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage

/**
 * Stand-in for the meeting popup's content page (not in this tree): a navigation page that shows the page of its
 * route store's route. The popups' own pages are in no file, so no route makes a page and the popup stays empty.
 */
class ZmMeetingPopupPageContent(
    private val store: ZmNavigationCenter.RouteStore,
    host: ZmPageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsNavComposePage(ContentController(host), host, parent) {

    private class ContentController(private val host: ZmPageHost) : ZmAbsComposePageController() {
        override fun getContext(): Context = host.attachedActivity
    }

    override val defaultRoute: String
        get() = store.routeFlow.value

    override val routes: List<String?>?
        get() = null

    override val routeFlow: StateFlow<String>
        get() = store.routeFlow

    override fun createPage(route: String?): ZmAbsComposePage? = null

    override fun onRouteSelected(route: String?) {
    }

    override fun onRouteRemoved(route: String?) {
    }
}
