/*
 * Renders an actions node as tappable buttons and sends every tap to the render context's action
 * handler, along with node, item, context and section identifiers. renderContent draws nothing for
 * a null or empty list and draws a lone item inside a Box, where it may fill its parent. Otherwise
 * it uses splitItems to divide the list into leading buttons, remaining buttons and menu-only
 * items, all laid out in a FlowRow. Menu-only items sit behind OverflowMenuButton, whose local
 * showMenu state opens a modal bottom sheet. ActionButton picks a button look from the item's
 * style string and sizes it through buttonHeight, buttonTextStyle and buttonPadding, while the
 * thumbs styles are handed to IconActionButton.
 */
package us.zoom.component.features.fusion.component.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import us.zoom.proguard.ActionsNode
import us.zoom.proguard.AppDimens
import us.zoom.proguard.AppIcons
import us.zoom.proguard.AppTheme
import us.zoom.proguard.BaseComponent
import us.zoom.proguard.ClickAction
import us.zoom.proguard.LayoutDimension
import us.zoom.proguard.MoreButtonConfig
import us.zoom.proguard.NodeMetrics
import us.zoom.proguard.RenderContext

/**
 * Actions section component.
 * Shows the actions as buttons in a flow row; marked items are moved into a bottom sheet menu
 * opened by a "more" button.
 */
class ActionsComponent : BaseComponent<ActionsNode>() {
    
    override val type: String = "actions"
    override val sortOrder: Int = 1
    
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun renderContent(
        node: ActionsNode,
        renderContext: RenderContext,
        modifier: Modifier
    ) {
        // A null action list returns before anything is composed, and an empty one returns on the
        // next line, so no layout is emitted in either case.
        val items = node.actions ?: return
        if (items.isEmpty()) return
        
        // When this is null, every onAction call below passes null section id, name and indices. A
        // value stored under this key that is not a NodeMetrics makes the cast throw.
        val sectionMetrics = renderContext.get("sectionMetrics") as NodeMetrics?
        
        // Handle single item - it may stretch when placed inside a layout
        if (items.size == 1) {
            // Stretching is allowed only when the parent type reported through the render context
            // is layout; anywhere else a fill or stretch width or height is ignored and the button
            // keeps its own size rules.
            val isLayoutChild = renderContext.get("parent_type") == "layout"
            val fillWidth = isLayoutChild &&
                (LayoutDimension.Width.isFill(node.width) || LayoutDimension.Width.isStretch(node.width))
            val fillHeight = isLayoutChild &&
                (LayoutDimension.Height.isFill(node.height) || LayoutDimension.Height.isStretch(node.height))
            // The fill modifiers are built on a fresh Modifier and passed to ActionButton, while
            // the caller's modifier goes on the surrounding Box, so the caller's sizing applies to
            // the Box and the button fills whatever space the Box is given.
            val buttonModifier = (if (fillWidth) Modifier.fillMaxWidth() else Modifier)
                .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)
            Box(modifier = modifier) {
                ActionButton(
                    item = items[0],
                    node = node,
                    renderContext = renderContext,
                    index = 0,
                    sectionMetrics = sectionMetrics,
                    fillWidth = fillWidth,
                    fillHeight = fillHeight,
                    modifier = buttonModifier
                )
            }
            // Returning here keeps a single item out of splitItems, so neither maxVisibleCount nor
            // the menu flags are ever applied to it.
            return
        }
        
        // Split items into leading, remaining and menu items
        val (visibleItems, overflowItems, priorityItems) = remember(items, node.maxVisibleCount) {
            // Remembered against the list and the limit, so the split is recomputed only when
            // either changes by equality, not on every recomposition.
            splitItems(items, node.maxVisibleCount)
        }
        
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each button is keyed by its item id, falling back to its position, so composition
            // state follows an item when the list is reordered.
            visibleItems.forEachIndexed { index, item ->
                key(item.id ?: index) {
                    ActionButton(
                        item = item,
                        node = node,
                        renderContext = renderContext,
                        index = index,
                        sectionMetrics = sectionMetrics
                    )
                }
            }
            // Remaining items without menu flags are still drawn as buttons after the leading
            // ones; their index and fallback key are offset by the leading count, so the numbering
            // continues instead of reusing keys 0, 1, 2.
            overflowItems.forEachIndexed { index, item ->
                key(item.id ?: (visibleItems.size + index)) {
                    ActionButton(
                        item = item,
                        node = node,
                        renderContext = renderContext,
                        index = visibleItems.size + index,
                        sectionMetrics = sectionMetrics
                    )
                }
            }
            // The more button appears only when at least one remaining item carries a menu flag,
            // and as the last child of the FlowRow it wraps along with the buttons.
            if (priorityItems.isNotEmpty()) {
                OverflowMenuButton(
                    items = priorityItems,
                    moreButton = node.moreButton,
                    node = node,
                    renderContext = renderContext,
                    sectionMetrics = sectionMetrics
                )
            }
        }
    }
    
    /**
     * Splits items into leading items (at most 3, one less than the limit when the limit
     * does not cover all items), remaining items shown as buttons, and menu items.
     */
    private fun splitItems(items: List<ClickAction>, maxItems: Int?): Triple<List<ClickAction>, List<ClickAction>, List<ClickAction>> {
        // A null limit is treated as the item count, which means no limit.
        val maxVisible = maxItems ?: items.size
        // When the limit differs from the item count, one slot is given up; a limit equal to the
        // count keeps all slots, and zero or a negative limit falls back to 3. The result is then
        // capped at 3 and at the count. With 5 items: limit 4 gives 3, limit 2 gives 1, limit 1
        // gives 0, and null or 5 gives 3.
        val visibleCount = if (maxVisible > 0) {
            maxVisible.takeIf { it != items.size }?.minus(1) ?: maxVisible
        } else {
            3
        }.let { minOf(it, 3, items.size) }
        
        // First N items always visible
        val visibleItems = items.take(visibleCount)
        
        // Remaining items: menu items or ordinary buttons
        val remainingItems = items.drop(visibleCount)
        val overflowItems = mutableListOf<ClickAction>()
        val priorityItems = mutableListOf<ClickAction>()
        
        // Items after the leading ones are sorted by their menu flags, keeping their order. A
        // flagged item inside the leading count is still shown as a button, because only the
        // remaining items are checked.
        remainingItems.forEach { item ->
            if (isPriorityItem(item)) {
                // Shown in the bottom sheet menu
                priorityItems.add(item)
            } else {
                // Shown as regular buttons
                overflowItems.add(item)
            }
        }
        
        // Every input item ends up in exactly one of the three lists.
        return Triple(visibleItems, overflowItems, priorityItems)
    }
    
    /**
     * Checks if item belongs in the bottom sheet menu
     */
    private fun isPriorityItem(item: ClickAction): Boolean {
        // Any one of the three flags is enough to send a remaining item to the bottom sheet.
        return item.isMenuOnly || item.isSecondary || item.isCollapsed
    }
    
    /**
     * Draws the more button in one of three looks and, while showMenu is true, a modal bottom
     * sheet listing the given items. Picking an enabled entry closes the sheet and sends the item
     * to the action handler with the same identifiers ActionButton uses.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun OverflowMenuButton(
        items: List<ClickAction>,
        moreButton: MoreButtonConfig?,
        node: ActionsNode,
        renderContext: RenderContext,
        sectionMetrics: NodeMetrics? = null
    ) {
        // Plain remember, not saveable, so an open menu closes if this composable leaves
        // composition or the activity is recreated.
        var showMenu by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()
        val colors = AppTheme.colors
        val dimens = AppTheme.dimens
        val typography = AppTheme.typography
        val handler = renderContext.actionHandler
        val context = LocalContext.current
        // The label prefers a non-empty configured text, then a string resource when its id is
        // non-zero, then the English fallback.
        val label = moreButton?.text?.takeIf { it.isNotEmpty() } ?: run {
            val labelRes = renderContext.environment.accessibilityStrings?.moreLabelRes ?: 0
            if (labelRes != 0) context.getString(labelRes) else "More"
        }
        // Only a label of exactly three periods selects the dots look. It is checked before the
        // link appearance, so a link config with that text still shows the dots.
        val isDots = label == "..."
        val isLink = moreButton?.appearance?.type?.equals("link", ignoreCase = true) == true
        // Announced only by the dots variant, whose visible content has no text.
        val moreOptionsLabel = run {
            val labelRes = renderContext.environment.accessibilityStrings?.moreOptionsRes ?: 0
            if (labelRes != 0) context.getString(labelRes) else "More options"
        }
        
        if (isDots) {
            // Fixed at 50 by 24 dp. clearAndSetSemantics replaces the children's semantics, so
            // screen readers hear only the options label instead of three unlabeled boxes.
            OutlinedButton(
                onClick = { showMenu = true },
                modifier = Modifier
                    .width(BUTTON_HEIGHT_DP.dp)
                    .height(ICON_SPACING)
                    .clearAndSetSemantics { contentDescription = moreOptionsLabel },
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = colors.outlinedButtonContainer,
                    contentColor = colors.moreDotsColor
                ),
                border = BorderStroke(dimens.buttonBorderWidth, colors.outlinedButtonBorder),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
            ) {
                // Three dots
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Three 4 dp dots, rounded by a 2 dp radius into circles and spaced 3 dp
                    // apart.
                    repeat(3) {
                        Box(
                            modifier = Modifier
                                .size(4.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(colors.moreDotsColor)
                        )
                    }
                }
            }
        } else if (isLink) {
            // The link variant has no border or container and shows the label in the link text
            // color at 13 sp.
            TextButton(
                onClick = { showMenu = true },
                modifier = Modifier
                    .height(ICON_SPACING)
                    .clearAndSetSemantics { contentDescription = label },
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
            ) {
                Text(
                    text = label,
                    color = colors.linkText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.smallButtonText.copy(fontSize = 13.sp)
                )
            }
        } else {
            // Width is kept between 50 and 75 dp, so a long label is cut with an ellipsis rather
            // than widening the button.
            OutlinedButton(
                onClick = { showMenu = true },
                modifier = Modifier
                    .widthIn(min = BUTTON_HEIGHT_DP.dp, max = 75.dp)
                    .height(ICON_SPACING)
                    .clearAndSetSemantics { contentDescription = label },
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = colors.outlinedButtonContainer,
                    contentColor = colors.outlinedButtonContent
                ),
                border = BorderStroke(dimens.buttonBorderWidth, colors.outlinedButtonBorder),
                contentPadding = PaddingValues(start = 10.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill set to false lets the text shrink to leave room for the
                    // chevron, without stretching it when the label is short.
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.smallButtonText.copy(fontSize = 13.sp)
                    )
                    drawChevron(color = colors.chevronColor, size = 12.dp)
                }
            }
        }
        
        // The sheet is composed only while showMenu is true; dismissing it by swipe or by tapping
        // the scrim clears the flag, which removes the sheet.
        if (showMenu) {
            ModalBottomSheet(
                onDismissRequest = { showMenu = false },
                sheetState = sheetState,
                containerColor = colors.menuBackground,
                scrimColor = Color.Black.copy(alpha = 0.38f),
                contentWindowInsets = { WindowInsets(0) }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars)
                ) {
                    items.forEach { item ->
                        val disabled = item.isDisabled
                        // Each entry is a full-width 56 dp row. A disabled entry gets its own
                        // background and text color and ignores taps.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .background(if (disabled) colors.menuItemDisabledBackground else colors.menuBackground)
                                .clickable(enabled = !disabled) {
                                    // The flag is cleared before dispatching, so the sheet is
                                    // removed on the next recomposition. The handler receives the
                                    // same arguments as a direct button tap.
                                    showMenu = false
                                    handler.onAction(
                                        item,
                                        node.id,
                                        item.id,
                                        renderContext.contextId,
                                        sectionMetrics?.sectionId,
                                        sectionMetrics?.sectionName,
                                        sectionMetrics?.sectionIndex,
                                        sectionMetrics?.itemIndex
                                    )
                                }
                                .padding(start = PADDING_DP.dp, end = PADDING_DP.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // A null text shows an empty row. Disabled takes precedence over the
                            // Danger style, which is matched case-sensitively.
                            Text(
                                text = item.text ?: "",
                                color = when {
                                    disabled -> colors.textDisabled
                                    item.style == "Danger" -> colors.textDanger
                                    else -> colors.menuItemText
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.menuItemText
                            )
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Draws one action as a button whose look comes from its style string, and reports taps to the
     * action handler unless the item is disabled.
     */
    @Composable
    private fun ActionButton(
        item: ClickAction,
        node: ActionsNode,
        renderContext: RenderContext,
        index: Int,
        sectionMetrics: NodeMetrics? = null,
        fillWidth: Boolean = false,
        fillHeight: Boolean = false,
        modifier: Modifier = Modifier
    ) {
        val colors = AppTheme.colors
        val dimens = AppTheme.dimens
        val typography = AppTheme.typography
        val handler = renderContext.actionHandler
        // A missing size counts as small, which gives a 24 dp height, 13 sp text and 10 dp side
        // padding. Any value other than small or large uses the medium theme values.
        val buttonSize = item.size ?: "small"
        val height = buttonHeight(buttonSize, dimens)
        val textStyle = buttonTextStyle(buttonSize)
        // A link appearance overrides the item's own style, so such an item is always drawn by the
        // Link branch.
        val isLink = item.appearance?.type?.equals("link", ignoreCase = true) == true
        val iconUrl = item.appearance?.iconUrl
        val style = if (isLink) "Link" else item.style
        val disabled = item.isDisabled
        val label = item.text ?: ""
        val strings = renderContext.environment.accessibilityStrings
        val context = LocalContext.current
        // The spoken description prefers a non-empty accessibility label. Otherwise a non-zero
        // format resource is filled with an empty first argument and the label as the second;
        // without that resource the bare label is used.
        val description = if (!item.accessibilityLabel.isNullOrEmpty()) {
            item.accessibilityLabel!!
        } else {
            val formatRes = strings?.buttonLabelFormatRes ?: 0
            if (formatRes != 0) context.getString(formatRes, "", label) else label
        }
        // Used only by the Message branch. Unlike description, it keeps an empty accessibility
        // label as it is and never uses the format resource.
        val semanticsLabel = item.accessibilityLabel ?: label
        // With fillWidth the caller's modifier already carries fillMaxWidth, so no minimum is
        // added; otherwise buttons are at least 50 dp wide.
        val widthModifier = if (fillWidth) modifier else modifier.widthIn(min = BUTTON_HEIGHT_DP.dp)
        // A fixed height is placed in front of the width modifier unless fillHeight is set, in
        // which case the caller's fillMaxHeight decides the height.
        val buttonModifier = if (!fillHeight) Modifier.height(height).then(widthModifier) else widthModifier
        
        // The disabled check repeats what enabled set to false does for the Material buttons, so a
        // call that reaches this function never dispatches a disabled item.
        fun onClick() {
            if (!disabled) {
                handler.onAction(
                    item,
                    node.id,
                    item.id,
                    renderContext.contextId,
                    sectionMetrics?.sectionId,
                    sectionMetrics?.sectionName,
                    sectionMetrics?.sectionIndex,
                    sectionMetrics?.itemIndex
                )
            }
        }
        
        // A resource id of zero means none was supplied, so the English fallback is returned.
        fun localizedLabel(resId: Int, fallback: String): String =
            if (resId != 0) context.getString(resId) else fallback
        
        // Style names are matched exactly and case-sensitively; null or any unknown style,
        // including a different casing, falls through to the outlined default. The four thumbs
        // styles ignore buttonModifier and the label and draw an icon square instead; the names
        // ending in ed are the selected forms, with a filled icon and a tinted background.
        when (style) {
            "Message" -> TextButton(
                onClick = ::onClick,
                modifier = buttonModifier.clearAndSetSemantics { contentDescription = semanticsLabel },
                enabled = !disabled,
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
            ) {
                // The Message look keeps its own text style and 8 by 4 dp padding whatever the
                // size value is; only its color changes when disabled.
                Text(
                    text = label,
                    color = if (disabled) colors.textDisabled else colors.messageText,
                    style = typography.messageButtonText
                )
            }
            "Link" -> TextButton(
                onClick = ::onClick,
                modifier = buttonModifier.clearAndSetSemantics { contentDescription = description },
                enabled = !disabled,
                contentPadding = buttonPadding(buttonSize)
            ) {
                // The icon is shown only for a non-empty URL and is sized at 1.5 times the font
                // size number, in dp. With the small 13 sp style that is 19.5 dp, followed by a 6
                // dp gap.
                if (!iconUrl.isNullOrEmpty()) {
                    UrlIcon(
                        url = iconUrl,
                        color = if (disabled) colors.textDisabled else colors.linkText,
                        size = (textStyle.fontSize.value * 1.5f).dp
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
                Text(
                    text = label,
                    color = if (disabled) colors.textDisabled else colors.linkText,
                    style = textStyle
                )
            }
            "Thumbsdowned" -> IconActionButton(
                icon = AppIcons.thumbsDownFilled,
                selected = true,
                selectedColor = colors.thumbsDownSelectedColor,
                unselectedColor = colors.thumbsDownColor,
                enabled = !disabled,
                fillWidth = fillWidth,
                fillHeight = fillHeight,
                description = localizedLabel(strings?.thumbsDownSelectedRes ?: 0, "Thumbs down selected"),
                onClick = ::onClick
            )
            "Thumbsdown" -> IconActionButton(
                icon = AppIcons.thumbsDown,
                selected = false,
                selectedColor = colors.thumbsDownSelectedColor,
                unselectedColor = colors.thumbsDownColor,
                enabled = !disabled,
                fillWidth = fillWidth,
                fillHeight = fillHeight,
                description = localizedLabel(strings?.thumbsDownRes ?: 0, "Thumbs down"),
                onClick = ::onClick
            )
            "Thumbsuped" -> IconActionButton(
                icon = AppIcons.thumbsUpFilled,
                selected = true,
                selectedColor = colors.thumbsUpSelectedColor,
                unselectedColor = colors.thumbsUpColor,
                enabled = !disabled,
                fillWidth = fillWidth,
                fillHeight = fillHeight,
                description = localizedLabel(strings?.thumbsUpSelectedRes ?: 0, "Thumbs up selected"),
                onClick = ::onClick
            )
            "Thumbsup" -> IconActionButton(
                icon = AppIcons.thumbsUp,
                selected = false,
                selectedColor = colors.thumbsUpSelectedColor,
                unselectedColor = colors.thumbsUpColor,
                enabled = !disabled,
                fillWidth = fillWidth,
                fillHeight = fillHeight,
                description = localizedLabel(strings?.thumbsUpRes ?: 0, "Thumbs up"),
                onClick = ::onClick
            )
            "Disabled" -> OutlinedButton(
                onClick = {},
                modifier = buttonModifier.clearAndSetSemantics { contentDescription = description },
                enabled = false,
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    disabledContainerColor = colors.outlinedButtonDisabledContainer,
                    disabledContentColor = colors.outlinedButtonDisabledContent
                ),
                border = BorderStroke(dimens.buttonBorderWidth, Color.Transparent),
                contentPadding = buttonPadding(buttonSize)
            ) {
                // The Disabled style is inert whatever isDisabled says: enabled is false, the
                // click does nothing and the border is transparent.
                Text(text = label, style = textStyle)
            }
            "Primary" -> Button(
                onClick = ::onClick,
                modifier = buttonModifier.clearAndSetSemantics { contentDescription = description },
                enabled = !disabled,
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primaryButtonContainer,
                    contentColor = colors.primaryButtonContent,
                    disabledContainerColor = colors.filledButtonDisabledContainer,
                    disabledContentColor = colors.filledButtonDisabledContent
                ),
                contentPadding = buttonPadding(buttonSize)
            ) {
                Text(text = label, style = textStyle)
            }
            "Danger" -> Button(
                onClick = ::onClick,
                modifier = buttonModifier.clearAndSetSemantics { contentDescription = description },
                enabled = !disabled,
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.dangerButtonContainer,
                    contentColor = colors.dangerButtonContent,
                    disabledContainerColor = colors.filledButtonDisabledContainer,
                    disabledContentColor = colors.filledButtonDisabledContent
                ),
                contentPadding = buttonPadding(buttonSize)
            ) {
                // Primary and Danger share the filled disabled colors and differ only in their
                // enabled container and content colors.
                Text(text = label, style = textStyle)
            }
            else -> OutlinedButton(
                onClick = ::onClick,
                modifier = buttonModifier.clearAndSetSemantics { contentDescription = description },
                enabled = !disabled,
                shape = RoundedCornerShape(dimens.buttonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = colors.outlinedButtonContainer,
                    contentColor = colors.outlinedButtonContent,
                    disabledContainerColor = colors.outlinedButtonDisabledContainer,
                    disabledContentColor = colors.outlinedButtonDisabledContent
                ),
                border = BorderStroke(
                    dimens.buttonBorderWidth,
                    if (disabled) Color.Transparent else colors.outlinedButtonBorder
                ),
                contentPadding = buttonPadding(buttonSize)
            ) {
                // The default outlined look drops its border when disabled, leaving the disabled
                // container color to show the state.
                Text(text = label, style = textStyle)
            }
        }
    }
    
    /**
     * Square icon button that shows a tinted background while selected
     */
    @Composable
    private fun IconActionButton(
        icon: ImageVector,
        selected: Boolean,
        selectedColor: Color,
        unselectedColor: Color,
        enabled: Boolean = true,
        fillWidth: Boolean = false,
        fillHeight: Boolean = false,
        description: String = "",
        onClick: () -> Unit
    ) {
        val tint = if (selected) selectedColor else unselectedColor
        // A disabled button keeps its tint but drops to 38 percent alpha.
        val alpha = if (enabled) 1f else 0.38f
        // Without fill flags the button is a fixed 32 dp square; each fill flag replaces the size
        // on its own axis only.
        val sizeModifier = (if (fillWidth) Modifier.fillMaxWidth() else Modifier.width(ICON_SIZE_DP.dp))
            .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier.height(ICON_SIZE_DP.dp))
        // Clipping before the background and the click handler rounds both the 10 percent selected
        // tint and the ripple to 4 dp corners. No clickable is attached when disabled, so taps are
        // ignored.
        Box(
            modifier = sizeModifier
                .clip(RoundedCornerShape(4.dp))
                .background(if (selected) selectedColor.copy(alpha = 0.1f) else Color.Transparent)
                .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
                .semantics { contentDescription = description },
            contentAlignment = Alignment.Center
        ) {
            // The icon has no description of its own, so only the Box's description is announced.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = tint.copy(alpha = alpha)
            )
        }
    }
    
    /**
     * Loads an icon from a URL and tints it with the given color
     */
    @Composable
    private fun UrlIcon(url: String, color: Color, size: Dp) {
        val context = LocalContext.current
        // The request is rebuilt only when the URL or context changes, so recompositions reuse it;
        // the image fades in over 100 ms.
        val request = remember(url, context) {
            ImageRequest.Builder(context)
                .data(url)
                .crossfade(100)
                .build()
        }
        // The tint filter keeps the loaded image's shape but draws it entirely in the given color.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.size(size),
            colorFilter = ColorFilter.tint(color)
        )
    }
    
    /**
     * Draws a chevron down icon
     */
    @Composable
    private fun drawChevron(
        color: Color,
        size: Dp
    ) {
        // Inside the canvas, size still refers to the Dp parameter, and toPx converts it with the
        // canvas density. For 12 dp the stroke runs from 2.4, 3.6 down to the middle at 6, 8.4 and
        // back up to 9.6, 3.6, in dp.
        Canvas(modifier = Modifier.size(size)) {
            val path = Path()
            val midX = size.toPx() / 2
            val top = size.toPx() * 0.3f
            val bottom = size.toPx() * 0.7f
            
            // Draw chevron down
            path.moveTo(size.toPx() * 0.2f, top)
            path.lineTo(midX, bottom)
            path.lineTo(size.toPx() * 0.8f, top)
            
            // The stroke width is 1.5 raw pixels, not dp, so the line gets thinner relative to the
            // chevron on denser screens.
            drawPath(
                path = path,
                color = color,
                style = Stroke(width = 1.5f, cap = StrokeCap.Round, join = StrokeJoin.Round)
            )
        }
    }
    
    @Composable
    private fun buttonHeight(size: String, dimens: AppDimens): Dp {
        // Small maps to ICON_SPACING, which is 24 dp; large and every other value read theme
        // dimensions.
        return if (size == "small") {
            ICON_SPACING
        } else if (size == "large") {
            dimens.largeButtonHeight
        } else {
            dimens.mediumButtonHeight
        }
    }
    
    @Composable
    private fun buttonTextStyle(size: String): TextStyle {
        val typography = AppTheme.typography
        // Small overrides the theme font size with 13 sp; any unknown size gets the medium style.
        if (size == "small") {
            return typography.smallButtonText.copy(fontSize = 13.sp)
        }
        if (size == "large") {
            return typography.largeButtonText
        }
        return typography.mediumButtonText
    }
    
    private fun buttonPadding(size: String): PaddingValues {
        // Small has no vertical padding and 10 dp sides; large is 20 by 8 dp, and any other value
        // is 16 by 6 dp.
        if (size == "small") {
            return PaddingValues(horizontal = 10.dp, vertical = 0.dp)
        }
        if (size == "large") {
            return PaddingValues(horizontal = 20.dp, vertical = 8.dp)
        }
        return PaddingValues(horizontal = 16.dp, vertical = 6.dp)
    }
    
    companion object {
        const val MAX_VISIBLE_ITEMS = 3
        /**
         * Side length of an icon button when it is not filling.
         */
        private const val ICON_SIZE_DP = 32
        /**
         * Start and end padding of each bottom sheet entry.
         */
        private const val PADDING_DP = 16
        /**
         * Used as the minimum width of action and more buttons and as the fixed width of the dots
         * button, not as a height.
         */
        private const val BUTTON_HEIGHT_DP = 50
        /**
         * Height of small action buttons and of every more button variant.
         */
        private val ICON_SPACING = 24.dp
    }
}
