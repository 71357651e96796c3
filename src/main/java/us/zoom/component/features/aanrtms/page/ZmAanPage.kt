/*
 * Draws a rounded panel that lists apps, with any pending app requests shown above them. MainPage
 * stacks a header, a divider and contentPanel. contentPanel collects three state flows from the
 * controller, decides which of two lazy-list items to emit, and hands the drawing to
 * renderRequests and renderApps. Clicks on close, more info, deny all and approve all go straight
 * to the controller. The page itself keeps only the list's scroll position, a one-shot
 * scroll-to-top flag and a nested scroll connection that acts on downward drags at the top of the
 * list.
 */
package us.zoom.component.features.aanrtms.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.proguard.AanPageController
import us.zoom.proguard.AppItem
import us.zoom.proguard.AppUiItem
import us.zoom.proguard.ButtonSize
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.RequestedAppItem
import us.zoom.proguard.RequestedAppUiItem
import us.zoom.proguard.ThemedButton
import us.zoom.proguard.ZmContextUtils
import us.zoom.videomeetings.R

/**
 * Hands all three constructor arguments to ZmAbsComposePage and keeps the controller to read its
 * flows and forward user actions to it.
 */
class ZmAanPage(
    private val controller: AanPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        // Runs the base page's MainPage composition before this page's own column is emitted.
        super.MainPage()

        // The list state is created at this level so one instance is shared by the LazyColumn, the
        // scroll connection and the scroll-to-top effect, and it survives recompositions of
        // contentPanel.
        val listState = rememberLazyListState()
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    LocalThemeColors.current.background,
                    shape = RoundedCornerShape(6.dp)
                )
        ) {
            renderHeader()
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(id = R.color.zm_v1_black_1200)
            )

            // weight(1f) gives the list only the height left after the header and divider, so it
            // cannot push them off screen.
            Column(modifier = Modifier.fillMaxSize().weight(1f)) {
                contentPanel(listState)
            }
        }

    }

    @Composable
    fun renderHeader() {
        // The activity can be null. In that case the close and more-info clicks do nothing,
        // because both handlers check for null first.
        val activity = ZmContextUtils.getActivity(LocalContext.current)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 4.dp, 12.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // iconSize is nullable. When it is null the icons get an empty Modifier and keep their
            // painter's own size.
            val iconSize = ZmAanUiMgr.uiStyle.iconSize

            Icon(
                painterResource(id = R.drawable.icon_aan_top_close),
                contentDescription = stringResource(id = R.string.zm_btn_close),
                modifier = Modifier
                    .clickable {
                        if (activity != null) {
                            controller.onCloseClick(activity)
                        }
                    }
                    .then(if (iconSize != null) Modifier.size(iconSize) else Modifier),
                tint = colorResource(id = R.color.zm_v1_gray_EA00)
            )

            // weight(1f) together with wrapContentWidth centres the title in the space between the
            // two icons. The font size falls back to 16.sp when the style gives none.
            Text(
                text = stringResource(id = R.string.zm_aan_apps_title_951407),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.zm_v1_white),
                fontSize = ZmAanUiMgr.uiStyle.titleFontSize ?: 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            Icon(
                painterResource(id = R.drawable.icon_aan_top_warning),
                contentDescription = stringResource(id = R.string.zm_accessibility_rc_more_info_23042),
                modifier = Modifier
                    .clickable {
                        if (activity != null) {
                            controller.onMoreInfoClick(activity)
                        }
                    }
                    .then(if (iconSize != null) Modifier.size(iconSize) else Modifier),
                tint = colorResource(id = R.color.zm_v1_gray_EA00)
            )
        }

    }

    @Composable
    fun contentPanel(
        unifiedListState: LazyListState
    ) {
        // Each of these three flows is collected with lifecycle awareness, and any new emission
        // recomposes this panel and can restart the effect below.
        val showRequestPanel by controller.requestPanelVisible.collectAsStateWithLifecycle()
        val appsExceptRequestedItems by controller.appsExceptRequestedItems.collectAsStateWithLifecycle()
        val requestedItems by controller.requestedItems.collectAsStateWithLifecycle()

        // consumes downward scrolls while the list is at its very top
        val scrollConnection = rememberScrollConnection(unifiedListState)
        // The remembered flag makes the scroll to the top happen at most once per composition, so
        // later data changes do not pull the user back up.
        var hasScrolledToTop by remember { mutableStateOf(false) }

        // The effect restarts whenever any of the three keys changes. Because && binds tighter
        // than ||, it returns early when both lists are empty or when the flag is already set. For
        // example, the first non-empty emission scrolls the list, and every later emission skips.
        LaunchedEffect(showRequestPanel, requestedItems, appsExceptRequestedItems) {
            if (requestedItems.isEmpty() && appsExceptRequestedItems.isEmpty() || hasScrolledToTop) {
                return@LaunchedEffect
            }

            delay(0L)

            // Puts item 0 at the top with no pixel offset, which is the exact state that
            // ScrollConnection checks for.
            unifiedListState.scrollToItem(0, 0)
            hasScrolledToTop = true
        }

        LazyColumn(
            modifier = Modifier.nestedScroll(scrollConnection),
            state = unifiedListState
        ) {
            // The request block needs both the controller's visibility flag and at least one
            // request. If the flag is false, requests are hidden even when they exist.
            if (showRequestPanel && requestedItems.isNotEmpty()) {
                item(key = "requesting_panel") {
                    renderRequests(requestedItems)
                }
            }

            // Worked cases: with 0 requests and 0 apps, the item is emitted and renderApps shows
            // the empty message. With 2 requests and 0 apps, the item is skipped. With 2 requests,
            // 3 apps and the panel hidden, only the three apps appear.
            if (appsExceptRequestedItems.isNotEmpty() || requestedItems.isEmpty()) {
                item(key = "apps_except_request_panel") {
                    renderApps(
                        appsExceptRequestedItems,
                        requestedItems.isEmpty()
                    )
                }
            }
        }
    }

    @Composable
    private fun rememberScrollConnection(listState: LazyListState): NestedScrollConnection {
        // Keyed on listState, so a new connection is built only when a different state object is
        // passed in.
        return remember(listState) { ScrollConnection(listState) }
    }

    @Composable
    fun renderRequests(uiItems: List<RequestedAppUiItem>) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.panelBackground, RectangleShape)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 12.dp, 12.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count of requests is formatted into the label, for example 3 for three
                // pending requests.
                Text(
                    text = stringResource(
                        id = R.string.zm_aan_apps_requests_951407,
                        uiItems.size
                    ),
                    modifier = Modifier,
                    color = LocalThemeColors.current.secondaryText(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                // The bulk deny and approve buttons appear only for two or more requests. With
                // exactly one request, the row shows just the label.
                if (uiItems.size > 1) {
                    Spacer(Modifier.weight(1f))

                    ThemedButton(
                        modifier = Modifier,
                        style = ButtonStyle.Outlined,
                        size = ButtonSize.Small,
                        text = stringResource(id = R.string.zm_aan_deny_all_btn_951407),
                        onClick = { controller.denyAll() },
                        borderColor = LocalThemeColors.current.outlineColor,
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonColors(
                            LocalThemeColors.current.buttonColor,
                            LocalThemeColors.current.buttonColor,
                            LocalThemeColors.current.buttonColor,
                            LocalThemeColors.current.buttonColor
                        )
                    )

                    Spacer(Modifier.width(8.dp))

                    ThemedButton(
                        modifier = Modifier,
                        style = ButtonStyle.Outlined,
                        size = ButtonSize.Small,
                        text = stringResource(id = R.string.zm_aan_approve_all_btn_951407),
                        onClick = { controller.approveAll() },
                        shape = RoundedCornerShape(16.dp)
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                thickness = 1.dp,
                color = colorResource(id = R.color.zm_v1_black_1200)
            )

            // This is a plain loop, not lazy items, so every request is composed inside the single
            // "requesting_panel" lazy item.
            for (item in uiItems) {
                RequestedAppItem(item)
            }
        }
    }

    @Composable
    fun renderApps(uiItems: List<AppUiItem>, requestedItemsEmpty: Boolean) {
        // The empty message needs both lists to be empty. With no apps but some requests, the else
        // branch loops over nothing and draws nothing.
        if (uiItems.isEmpty() && requestedItemsEmpty) {
            Box(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.zm_aan_no_apps_951407),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalThemeColors.current.hintText,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // As with requests, every app is composed inside one lazy item, so the list scrolls
            // this whole block as a unit.
            for (item in uiItems) {
                AppItem(item)
            }
        }
    }

    companion object {
        private const val TAG = "ZmAanPage"

        /**
         * Nested scroll connection attached to the LazyColumn's own modifier, so it sees each
         * scroll delta before the list does.
         */
        private class ScrollConnection(
            private val unifiedListState: LazyListState
        ) : NestedScrollConnection {
            /**
             * Returning the full available offset claims the whole delta, so the list receives
             * none of it. Returning Offset.Zero claims nothing. For example, at the top a downward
             * delta of (0, 12) is returned whole, while an upward delta of (0, -12) at the top
             * yields Zero. Once the first visible index is 1, every delta yields Zero.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // scrolling down while the lazy column is already at its top
                if (unifiedListState.firstVisibleItemIndex == 0 &&
                    unifiedListState.firstVisibleItemScrollOffset == 0 &&
                    available.y > 0
                ) {
                    return available
                }

                return Offset.Zero
            }
        }
    }
}
