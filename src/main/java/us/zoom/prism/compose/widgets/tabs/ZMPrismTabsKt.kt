/*
 * Four tab-strip composables: Tabs on a Material TabRow, ScrollableTabs and WrapContentTabs on a
 * ScrollableTabRow, and ScrollableChipTabs as pill chips in a LazyRow. None of them stores the
 * selection: the caller passes selectedTabIndex, receives a tapped tab's index through onClickTab,
 * and recomposes with the new index. The Material variants share the private TabDivider and
 * TabIndicator helpers, and the two scrollable ones also share TabItems and TabLabel.
 * WrapContentTabs puts plain labels in front of its row so TabsMeasurePolicy can size the row to
 * their summed widths.
 */
@file:JvmName("ZMPrismTabsKt")

package us.zoom.prism.compose.widgets.tabs

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ThemeStyle

@Preview
@Composable
fun TabsPreview() {
    ComposeTheme(ThemeStyle.Default) {
        // The selection lives in remembered state so that the click lambda's write recomposes the
        // preview with the new tab highlighted.
        var selectedTabIndex by remember { mutableIntStateOf(0) }
        val tabs = listOf("Tab 1", "Tab 2", "Tab 3")
        Tabs(selectedTabIndex = selectedTabIndex, tabs = tabs) { selectedTabIndex = it }
    }
}

@Preview
@Composable
fun WrapContentTabsPreview() {
    ComposeTheme(ThemeStyle.Default) {
        var selectedTabIndex by remember { mutableIntStateOf(0) }
        val tabs = listOf("Tab 1", "Tab 2", "Tab 3")
        WrapContentTabs(selectedTabIndex = selectedTabIndex, tabs = tabs) { selectedTabIndex = it }
    }
}

@Preview
@Composable
fun ScrollableTabsPreview() {
    ComposeTheme(ThemeStyle.Default) {
        var selectedTabIndex by remember { mutableIntStateOf(0) }
        val tabs = listOf("Tab 1", "Tab 2", "Tab 3")
        ScrollableTabs(selectedTabIndex = selectedTabIndex, tabs = tabs) { selectedTabIndex = it }
    }
}

/**
 * The selection is fixed at 0 and clicks do nothing, so this preview shows only the layout of ten
 * chips overflowing the row.
 */
@Preview
@Composable
fun ScrollableChipTabsPreview() {
    ComposeTheme(ThemeStyle.Default) {
        ScrollableChipTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3", "Tab 4", "Tab 5", "Tab 6", "Tab 7", "Tab 8", "Tab 9", "Tab 10"),
            onClickTab = {},
        )
    }
}

@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    colors: TabItemColors = TabItemColors.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
) {
    // TabRow gives every tab an equal share of the row's width. Both row colors are transparent,
    // so only the tabs, divider and indicator paint anything.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions -> TabIndicator(selectedTabIndex, tabPositions, colors) },
        divider = { TabDivider(colors) },
    ) {
        tabs.forEachIndexed { index, tab ->
            val isSelected = index == selectedTabIndex
            // The tab supplies the selected or unselected content color, and the Text below picks
            // it up because its own color is Color.Unspecified.
            Tab(
                selected = isSelected,
                onClick = TabsSupplierFunction(onClickTab, index) as () -> Unit,
                selectedContentColor = colors.selectedContentColor(),
                unselectedContentColor = colors.unselectedContentColor(),
            ) {
                // Unlike TabLabel, this text has no horizontal padding, because the equal-width
                // tab cell already spaces the labels.
                Text(
                    tab,
                    modifier = Modifier.padding(vertical = 14.dp),
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

@Composable
fun WrapContentTabs(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    colors: TabItemColors = TabItemColors.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
) {
    // contentAlignment matters when the measured row is narrower than the Box, for example to
    // center a short set of tabs.
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        // The labels are measured only to size the tab row, which is the last child.
        Layout(
            content = {
                tabs.forEach { TabLabel(it) }
                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    edgePadding = 0.dp,
                    indicator = { tabPositions -> TabIndicator(selectedTabIndex, tabPositions, colors) },
                    divider = { TabDivider(colors) },
                ) {
                    // The tab labels built here match the TabLabel children above, so the measured
                    // label widths track the real tab widths. For example, at density 1, labels
                    // measuring 60, 120 and 80 px are raised to 90, 120 and 90, which gives a 300
                    // px row inside a 360 px Box.
                    TabItems(selectedTabIndex, tabs, colors, onClickTab)
                }
            },
            measurePolicy = TabsMeasurePolicy,
        )
    }
}

@Composable
fun ScrollableTabs(
    modifier: Modifier = Modifier,
    colors: TabItemColors = TabItemColors.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
) {
    // The 52.dp start padding is applied after the caller's modifier, so it insets the row inside
    // whatever size the caller set. edgePadding is 0 so the first tab starts right at that inset.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.padding(start = 52.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions -> TabIndicator(selectedTabIndex, tabPositions, colors) },
        divider = { TabDivider(colors) },
    ) {
        TabItems(selectedTabIndex, tabs, colors, onClickTab)
    }
}

/**
 * Shared by WrapContentTabs and ScrollableTabs. The result of the supplier call is cast to () ->
 * Unit and used as the tab's click handler.
 */
@Composable
private fun TabItems(
    selectedTabIndex: Int,
    tabs: List<String>,
    colors: TabItemColors,
    onClickTab: (Int) -> Unit,
) {
    tabs.forEachIndexed { index, tab ->
        val isSelected = index == selectedTabIndex
        Tab(
            selected = isSelected,
            onClick = TabsLabelSupplier(onClickTab, index) as () -> Unit,
            selectedContentColor = colors.selectedContentColor(),
            unselectedContentColor = colors.unselectedContentColor(),
        ) {
            TabLabel(label = tab)
        }
    }
}

@Composable
private fun TabLabel(label: String) {
    // The 16.dp horizontal padding is part of the label's width, and TabsMeasurePolicy sums those
    // widths when it sizes the WrapContentTabs row.
    Text(
        label,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
    )
}

@Composable
private fun TabDivider(colors: TabItemColors) {
    HorizontalDivider(thickness = 1.dp, color = colors.dividerColor())
}

@Composable
private fun TabIndicator(selectedTabIndex: Int, tabPositions: List<TabPosition>, colors: TabItemColors) {
    // If the selected index is at or past the number of laid-out tabs (for example, index 3 with
    // three tabs), no indicator is drawn.
    if (selectedTabIndex < tabPositions.size) {
        // tabIndicatorOffset moves the 2.dp bar to the selected tab's left edge and width.
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            height = 2.dp,
            color = colors.selectedIndicatorColor(),
        )
    }
}

@Composable
private fun ChipTab(
    label: String,
    selected: Boolean,
    colors: TabItemColors,
    onClick: () -> Unit,
    index: Int = 0
) {
    val backgroundColor = if (selected) colors.selectedContainerColor() else colors.unselectedContainerColor()
    val contentColor = if (selected) colors.selectedContentColor() else colors.unselectedContentColor()
    // 50 is a percentage of the smaller side, so each chip is a pill with fully rounded ends.
    val shape = RoundedCornerShape(50)

    // The order matters: clip comes before background and selectable, so the fill and the touch
    // ripple follow the pill shape. Padding comes last, so the whole padded chip responds to taps.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color = backgroundColor)
            .selectable(selected = selected, role = Role.Tab, onClick = onClick)
            .semantics {
                // Each chip reports its column within the single-row collection that the LazyRow
                // declares with columnCount = tabs.size.
                collectionItemInfo = CollectionItemInfo(rowIndex = 0, rowSpan = 1, columnIndex = index, columnSpan = 1)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = contentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 1
        )
    }
}

@Composable
fun ScrollableChipTabs(
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colors: TabItemColors = TabItemColors.Default,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {

    val lazyListState = rememberLazyListState()
    // The effect restarts whenever the selection or the tab count changes, and it scrolls just
    // enough to bring the selected chip into view. An index outside the list is ignored.
    LaunchedEffect(selectedTabIndex, tabs.size) {
        if (selectedTabIndex !in tabs.indices) return@LaunchedEffect

        // The layout info is read once, at launch. On the first run nothing may be laid out yet,
        // and then the null branch below applies.
        val viewport = lazyListState.layoutInfo
        val visible = viewport.visibleItemsInfo.find { it.index == selectedTabIndex }

        if (visible == null) {
            // The target isn't laid out yet, so jump straight to it.
            lazyListState.scrollToItem(selectedTabIndex)
            return@LaunchedEffect
        }

        val start = viewport.viewportStartOffset
        val end = viewport.viewportEndOffset
        val left = visible.offset
        val right = visible.offset + visible.size

        // If the chip sticks out past the left edge, the delta is negative and scrolls back. For
        // example, with start 0 and left -30, the delta is -30. If it sticks out past the right
        // edge, with end 400, offset 350 and size 100, right is 450 and the delta is 50. If a chip
        // is wider than the viewport, the left case wins and its start edge is aligned.
        val delta = when {
            left < start -> left - start
            right > end  -> right - end
            else         -> 0
        }
        if (delta != 0) lazyListState.animateScrollBy(delta.toFloat(), spring())
    }

    // ---------------------------
    // MAIN ROW CONTENT
    // ---------------------------
    LazyRow(
        modifier = modifier.semantics { collectionInfo = CollectionInfo(rowCount = 1, columnCount = tabs.size) },
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because the key includes the index, tabs with the same label still get different keys.
        // For example, index 2 labelled "Tab 3" gets "chip_tab_2_Tab 3".
        items(count = tabs.size, key = { index -> "chip_tab_" + index + "_" + tabs[index] }) { index ->
            val isSelected = index == selectedTabIndex
            ChipTab(
                label = tabs[index],
                selected = isSelected,
                colors = colors,
                onClick = TabsBadgeSupplier(onClickTab, index) as () -> Unit,
                index = index
            )
        }
    }
}

/** A tab's click: the row's listener hears the tab's index (the tab suppliers, [TabsSupplierFunction] and the others). */
fun invokeTabClickPublic(index: Int, onClickTab: (Int) -> Unit): Unit? = onClickTab(index)
