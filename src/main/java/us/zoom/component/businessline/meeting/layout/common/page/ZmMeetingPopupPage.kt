/*
 * Shows a centred, non-focusable popup whenever the controller's popup state carries a route, and
 * hides it when the route is null. A single content page draws inside the popup and is driven by a
 * route store from the popup router. Each new non-null route is navigated in that store. A null or
 * empty route clears the content page. The popup box is sized from the available space, and its
 * aspect ratio depends on the shape of that space.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingPopupPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PopupContainer
import us.zoom.proguard.ZmMeetingPopupPageContent
import us.zoom.proguard.ZmNavigationCenter
import us.zoom.proguard.ZmPageHost

class ZmMeetingPopupPage(
    private val controller: ZmMeetingPopupPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingPopupPage"
        private const val CONTENT_ROUTE = "meeting_popup_content"
    }

    /**
     * This store is handed to contentPage, and routes from the popup state are navigated in it.
     */
    private val store = ZmNavigationCenter.getRouterManager().getPopupRouter().createRouteStore()

    private val contentPage =
        ZmMeetingPopupPageContent(store, host, this)

    init {
        // Makes contentPage this page's only child, keyed by CONTENT_ROUTE.
        childPages = mutableMapOf<String, ZmAbsComposePage>(CONTENT_ROUTE to contentPage)
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val popupState by controller.popupStateFlow.collectAsStateWithLifecycle()
        val route = popupState.route

        if (route != null) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Box at 80% of the space: 3:4 when tall, square when near-square, 4:3 when wide
                val ratio = maxWidth / maxHeight
                val width: Dp
                val height: Dp
                // For example, 600x1000 dp gives a ratio of 0.6, so width is 480 and height is
                // 640. 1000x600 dp gives a ratio of about 1.67, so height is 480 and width is 640.
                if (ratio <= 0.75f) {
                    width = maxWidth * 0.8f
                    height = width / 3f * 4f
                } else if (ratio > 0.75f && ratio < 1.3333334f) {
                    // For example, 800x700 dp gives a 560 dp square.
                    width = min(maxWidth, maxHeight) * 0.8f
                    height = width
                } else {
                    height = maxHeight * 0.8f
                    width = height / 3f * 4f
                }
                PopupContainer(
                    modifier = Modifier
                        .size(width, height)
                        .background(LocalThemeColors.current.popupBackground, RoundedCornerShape(10)),
                    properties = PopupProperties(focusable = false)
                ) {
                    // The content page renders inside the popup's bounds.
                    contentPage.MainPage()
                }
            }
        }

        // Re-runs only when the route value changes, so navigation happens once per new route
        // rather than on every recomposition.
        LaunchedEffect(route) {
            route?.let {
                store.navigate(it)
            }
            // An empty route is non-null, so it is navigated first and then cleared.
            if (route.isNullOrEmpty()) {
                contentPage.clear()
            }
        }
    }
}
