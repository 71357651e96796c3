/*
 * Lays out a tablet meeting screen in Compose. A main area holds the root page, with an optional
 * bottom panel under it, and the control and tip pages are drawn over it; an optional right panel
 * sits beside the main area. The controller's layout state flow supplies a right route and a
 * bottom route. An empty route hides its panel and clears that child page, while a non-empty route
 * shows the panel and navigates its side controller to that route. Each panel can be resized by
 * dragging a bar, and its size is clamped between fractions of the space available.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ZmHorizontalDragBar
import us.zoom.proguard.ZmMeetingComponentHub
import us.zoom.proguard.ZmMeetingControlPage
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmTabletBottomSidePage
import us.zoom.proguard.ZmTabletBottomSidePageController
import us.zoom.proguard.ZmTabletRightSidePage
import us.zoom.proguard.ZmTabletRightSidePageController
import us.zoom.proguard.ZmTabletRootPage
import us.zoom.proguard.ZmVerticalDragBar

class ZmTabletLayout(
    controller: ZmTabletLayoutController,
    host: ZmPageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * These constants are only keys into childPages, not the routes from layout state, which are
     * passed to the side controllers' navigate.
     */
    companion object {
        private const val TAG = "ZmTabletLayout"

        // 根路由
        val ROOT_ROUTE = "root_route"

        // 右侧页面总路由
        val RIGHT_SIDE_ROUTE = "right_side_route"

        // 底部页面总路由
        val BOTTOM_SIDE_ROUTE = "bottom_side_route"

        // 控制页面总路由
        val CTRL_ROUTE = "ctrl_route"

        // 提示页面路由
        val TIP_ROUTE = "tip_route"
    }

    private val pageController: ZmTabletLayoutController = controller
    private val pageHost: ZmPageHost = host
    private val parentPage: ZmAbsComposePage? = parent

    /**
     * These side controllers are also handed to the side pages in init, so the page that is shown
     * and the target of navigate share one controller object.
     */
    private val rightSidePage: ZmTabletRightSidePageController =
        ZmMeetingComponentHub.layoutModule.tabletControllers.rightSidePageController
    private val bottomSidePage: ZmTabletBottomSidePageController =
        ZmMeetingComponentHub.layoutModule.tabletControllers.bottomSidePageController

    init {
        // The five pages are built once here and are looked up by key in MainPage and in the side
        // panels.
        val pages: MutableMap<String, ZmAbsComposePage> = LinkedHashMap()
        pages[ROOT_ROUTE] = ZmTabletRootPage(
            ZmMeetingComponentHub.layoutModule.tabletControllers.rootPageController, host, this
        )
        pages[RIGHT_SIDE_ROUTE] = ZmTabletRightSidePage(rightSidePage, host, this)
        pages[BOTTOM_SIDE_ROUTE] = ZmTabletBottomSidePage(bottomSidePage, host, this)
        pages[CTRL_ROUTE] = ZmMeetingControlPage(
            ZmMeetingComponentHub.layoutModule.tabletControllers.meetingControlPageController, host, this
        )
        pages[TIP_ROUTE] = ZmMeetingTipPage(
            ZmMeetingComponentHub.layoutModule.tabletControllers.meetingTipPageController, host, this
        )
        // Assigned only after all entries exist, so every get in MainPage finds its page.
        childPages = pages
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the layout with fresh routes.
        val uiState by pageController.layoutState.collectAsStateWithLifecycle()
        val rightSidePageRoute: String = uiState.rightRoute
        val bottomSidePageRoute: String = uiState.bottomRoute
        Row(modifier = Modifier.fillMaxSize()) {
            // In a Row, weighted children are measured after unweighted ones, so the main area
            // gets whatever width the right panel leaves.
            Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                Column {
                    // The root page likewise takes the height left over after the bottom panel is
                    // measured.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        childPages?.get(ROOT_ROUTE)?.MainPage()
                    }
                    if (bottomSidePageRoute.length > 0) {
                        BottomSidePage(bottomSidePageRoute)
                    }
                }
                // These are drawn after the Column in the same Box, so they overlay the root page
                // and bottom panel, with the tip page above the control page.
                childPages?.get(CTRL_ROUTE)?.MainPage()
                childPages?.get(TIP_ROUTE)?.MainPage()
            }
            if (rightSidePageRoute.length > 0) {
                RightSidePage(rightSidePageRoute)
            }
        }
        // Restarts on each bottom route change and only clears the page when the route becomes
        // empty; navigation for non-empty routes is done inside BottomSidePage.
        LaunchedEffect(bottomSidePageRoute) {
            if (bottomSidePageRoute.length == 0) {
                childPages?.get(BOTTOM_SIDE_ROUTE)?.clear()
            }
        }
        LaunchedEffect(rightSidePageRoute) {
            if (rightSidePageRoute.length == 0) {
                childPages?.get(RIGHT_SIDE_ROUTE)?.clear()
            }
        }
    }

    @Composable
    private fun RightSidePage(route: String) {
        BoxWithConstraints {
            val density = LocalDensity.current
            // Keyed by maxWidth, so a change in available width resets the drag and the panel
            // returns to its initial width.
            var dragOffset by remember(maxWidth) { mutableStateOf(0f) }
            // For maxWidth 1200dp: max 800dp, min 240dp, initial max(min(300, 800), 240) = 300dp.
            // For 450dp: max 300dp, min 90dp, initial 300dp.
            val maxPageWidth = remember(maxWidth) { maxWidth / 3 * 2 }
            val minPageWidth = remember(maxWidth) { maxWidth / 5 }
            val defaultPageWidth = remember(maxWidth) { 300.dp }
            val initialPageWidth = remember(maxWidth) {
                max(min(defaultPageWidth, maxPageWidth), minPageWidth)
            }
            // The offset is subtracted from the width, so a positive offset shrinks the panel. At
            // 1200dp and density 2, the offset ranges from (300-800)*2 = -1000px (panel at 800dp)
            // to (300-240)*2 = 120px (panel at 240dp).
            val maxDragOffset = remember(maxWidth) { with(density) { (initialPageWidth - minPageWidth).toPx() } }
            val minDragOffset = remember(maxWidth) { with(density) { (initialPageWidth - maxPageWidth).toPx() } }
            // The bar is on the panel's left edge, so dragging right gives a positive delta and
            // narrows the panel.
            val pageWidth = initialPageWidth - with(density) { dragOffset.toDp() }
            Row {
                ZmVerticalDragBar(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterVertically)
                        .draggable(
                            state = rememberDraggableState { delta ->
                                // Keep the page width between its minimum and maximum
                                dragOffset += delta
                                if (dragOffset > maxDragOffset) {
                                    dragOffset = maxDragOffset
                                }
                                if (dragOffset < minDragOffset) {
                                    dragOffset = minDragOffset
                                }
                            },
                            orientation = Orientation.Horizontal,
                        )
                )
                Box(modifier = Modifier.fillMaxHeight().width(pageWidth)) {
                    childPages?.get(RIGHT_SIDE_ROUTE)?.MainPage()
                }
            }
        }
        // This composable exists only while the route is non-empty, so navigate runs once on entry
        // and again on each change to another non-empty route.
        LaunchedEffect(route) {
            rightSidePage.navigate(route)
        }
    }

    @Composable
    private fun BottomSidePage(route: String) {
        BoxWithConstraints {
            val density = LocalDensity.current
            var dragOffset by remember(maxHeight) { mutableStateOf(0f) }
            // For maxHeight 800dp: max 400dp, min 160dp, initial max(min(200, 400), 160) = 200dp.
            val maxPageHeight = remember(maxHeight) { maxHeight / 2 }
            val minPageHeight = remember(maxHeight) { maxHeight / 5 }
            val defaultPageHeight = remember(maxHeight) { 200.dp }
            val initialPageHeight = remember(maxHeight) {
                max(min(defaultPageHeight, maxPageHeight), minPageHeight)
            }
            // In dp, the offset ranges from 200-400 = -200dp (panel at 400dp) to 200-160 = 40dp
            // (panel at 160dp), converted to pixels.
            val maxDragOffset = remember(maxHeight) { with(density) { (initialPageHeight - minPageHeight).toPx() } }
            val minDragOffset = remember(maxHeight) { with(density) { (initialPageHeight - maxPageHeight).toPx() } }
            // The bar sits above the panel, so dragging down gives a positive delta and lowers the
            // panel's height.
            val pageHeight = initialPageHeight - with(density) { dragOffset.toDp() }
            Column {
                ZmHorizontalDragBar(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterHorizontally)
                        .draggable(
                            state = rememberDraggableState { delta ->
                                // Keep the page height between its minimum and maximum
                                dragOffset += delta
                                if (dragOffset > maxDragOffset) {
                                    dragOffset = maxDragOffset
                                }
                                if (dragOffset < minDragOffset) {
                                    dragOffset = minDragOffset
                                }
                            },
                            orientation = Orientation.Vertical,
                        )
                )
                // The height is fixed at the dragged size, and the root page above takes the rest
                // through its weight.
                Box(modifier = Modifier.fillMaxWidth().height(pageHeight)) {
                    childPages?.get(BOTTOM_SIDE_ROUTE)?.MainPage()
                }
            }
        }
        // As with the right panel, this runs only for non-empty routes, since an empty route
        // removes BottomSidePage from composition.
        LaunchedEffect(route) {
            bottomSidePage.navigate(route)
        }
    }
}
