/*
 * Builds a scrollable settings panel for personal meeting notes. It has a header row with a close
 * button and a centered title, an optional description with one phrase emphasized, cards of switch
 * rows, and a pill-shaped action button. The public entry point wraps everything in the default
 * theme, so the private helpers can read their colors from LocalThemeColors. Visible toggles are
 * filtered once and then split, so the standalone toggle, when visible, gets its own card after
 * the others. The action button reports its rounded bottom coordinate through onSelected, but only
 * when that value changes.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.MyNotesPanelInfo
import us.zoom.proguard.MyNotesToggleItem
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ThemeType
import us.zoom.proguard.ZmDimens
import us.zoom.proguard.ZmDivider
import us.zoom.proguard.ZmIcons
import us.zoom.proguard.ZmSwitch
import us.zoom.proguard.ZmText
import us.zoom.proguard.imageVectorOf
import us.zoom.videomeetings.R

@Composable
fun renderMyNotesConfSetting(
    panelInfo: MyNotesPanelInfo,
    modifier: Modifier = Modifier,
    onSelected: ((Int) -> Unit)? = null
) {
    // The helpers below read LocalThemeColors.current, so the content must be composed inside
    // ComposeTheme to pick up the default theme's colors.
    ComposeTheme(ThemeType.Default) {
        renderMyNotesContent(modifier, panelInfo, onSelected)
    }
}

@Composable
private fun renderMyNotesContent(
    modifier: Modifier,
    panelInfo: MyNotesPanelInfo,
    onSelected: ((Int) -> Unit)?
) {
    val colors = LocalThemeColors.current
    // The header is inside this scrolling column, so it scrolls away with the content instead of
    // staying pinned.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.panelBackground, RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        renderTitledActionRow(panelInfo.title, panelInfo.onClose)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    ZmDimens.panelPadding,
                    ZmDimens.panelPadding,
                    ZmDimens.panelPadding,
                    ZmDimens.panelPadding
                ),
            verticalArrangement = Arrangement.spacedBy(ZmDimens.sectionSpacing)
        ) {
            // A description that is empty or only whitespace skips both the text and its bottom
            // padding.
            if (!panelInfo.description.isBlank()) {
                val forYouText = stringResource(R.string.zm_meeting_mynotes_for_you_1145652)
                // Keyed on the description, the marker string and both colors, so the annotated
                // text is rebuilt only when one of them changes, for example after a theme switch.
                val highlightedText = remember(
                    panelInfo.description,
                    forYouText,
                    colors.textSecondary,
                    colors.textPrimary
                ) {
                    buildHighlightedText(panelInfo.description, forYouText, colors.textSecondary, colors.textPrimary)
                }
                ZmText(
                    TextStyles.Description,
                    highlightedText,
                    Modifier.fillMaxWidth().padding(bottom = 6.dp),
                    Color.n
                )
            }
            // The list order is fixed as primary, secondary, standalone, and hidden items are
            // dropped, so the list holds between zero and three entries.
            val toggleRows =
                listOf(panelInfo.primaryToggle, panelInfo.secondaryToggle, panelInfo.standaloneToggle)
                    .filter { it.isVisible }
            // When no toggle is visible, no card is drawn, but the spacer and the action button
            // still appear.
            if (!toggleRows.isEmpty()) {
                ZmMyNotesToggleGroup {
                    // This first card lists every visible toggle except the standalone one.
                    renderToggleList(toggleRows, panelInfo)
                }
                // The standalone toggle is shown in its own group after the others.
                if (toggleRows[toggleRows.lastIndex] == panelInfo.standaloneToggle) {
                    Spacer(Modifier.height(8.dp))
                    ZmMyNotesToggleGroup {
                        renderLastToggleItem(toggleRows)
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            // The label switches between opening and starting notes based on panelInfo.isStarted.
            val buttonText = if (panelInfo.isStarted) {
                stringResource(R.string.zm_mynotes_conf_open_my_notes_1145652)
            } else {
                stringResource(R.string.zm_mynotes_conf_start_my_notes_1145652)
            }
            // Int.MIN_VALUE serves as an "unreported" sentinel, so the first placement always
            // differs and is passed to onSelected.
            var buttonBottom by remember { mutableIntStateOf(Int.MIN_VALUE) }
            renderNotesButton(
                buttonText,
                true,
                panelInfo.onMyNotesClick,
                Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        // Reports the button's bottom edge whenever it moves.
                        val bottom = x_2.b(coordinates).d.roundToInt()
                        // Layout callbacks can fire on every pass, so the callback runs only when
                        // the rounded value actually moves.
                        if (bottom != buttonBottom) {
                            buttonBottom = bottom
                            onSelected?.invoke(bottom)
                        }
                    }
            )
        }
        // Bottom gap below the padded inner column, inside the scroll area.
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
private fun renderTitledActionRow(text: String, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    val closeColor = colors.primaryContent
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZmDimens.horizontalSpacing, vertical = ZmDimens.titleVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.width(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // Disabled content falls back to the tertiary text color. This row never disables the
            // button, so that color only applies if enabled is changed later.
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(48.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = closeColor,
                    disabledContentColor = colors.textTertiary
                )
            ) {
                Icon(
                    imageVectorOf(ZmIcons.Close),
                    stringResource(R.string.zm_btn_close),
                    Modifier.size(ZmDimens.iconSize),
                    closeColor
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZmText(TextStyles.Title, text, Modifier, colors.textPrimary)
        }
        // Mirrors the close slot's width, so the weighted title stays visually centered.
        Spacer(Modifier.width(48.dp))
    }
}

@Composable
private fun ZmMyNotesToggleGroup(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = LocalThemeColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(ZmDimens.cornerRadius)),
        content = content
    )
}

@Composable
private fun ZmMyNotesToggleRow(item: MyNotesToggleItem) {
    val colors = LocalThemeColors.current
    // Keyed on item.title, so a row reused for a different title resets from that item's checked
    // value.
    var checked by remember(item.title) { mutableStateOf(item.checked) }
    // Resyncs the local state whenever the caller's checked value changes, which overrides any
    // local tap that the caller did not confirm.
    LaunchedEffect(item.checked) {
        checked = item.checked
    }
    val titleColor = if (item.enabled) colors.textPrimary else colors.textSecondary
    // The whole column, including the description, is the touch target with Switch semantics. When
    // item.enabled is false, taps are ignored and the title is dimmed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                enabled = item.enabled,
                role = Role.Switch,
                onValueChange = { value ->
                    checked = value
                    item.onCheckedChange(value)
                }
            )
            .padding(horizontal = ZmDimens.toggleRowPadding, vertical = ZmDimens.toggleRowPadding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZmText(TextStyles.Body, item.title, Modifier.weight(1f), titleColor)
            Spacer(Modifier.width(ZmDimens.horizontalSpacing))
            // The switch only shows the current state; changes come through the row's toggleable
            // modifier above.
            ZmSwitch(checked, null, false, item.enabled)
        }
        // A blank description skips both the 4dp gap and the text.
        if (!item.description.isBlank()) {
            Spacer(Modifier.height(4.dp))
            ZmText(TextStyles.Description, item.description, Modifier.fillMaxWidth(), colors.textTertiary)
        }
    }
}

@Composable
private fun renderToggleList(
    toggleRows: List<MyNotesToggleItem>,
    panelInfo: MyNotesPanelInfo
) {
    // A divider is drawn before each row whose index is above zero. For example, with [secondary,
    // standalone], secondary sits at index 0 with no divider, and standalone is skipped here.
    toggleRows.forEachIndexed { index, item ->
        if (item != panelInfo.standaloneToggle) {
            if (index > 0) {
                ZmDivider(Modifier.padding(horizontal = ZmDimens.dividerInset))
            }
            ZmMyNotesToggleRow(item)
        }
    }
}

@Composable
private fun renderLastToggleItem(toggleRows: List<MyNotesToggleItem>) {
    ZmMyNotesToggleRow(toggleRows[toggleRows.lastIndex])
}

@Composable
private fun renderNotesButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalThemeColors.current
    // A 999dp radius is far larger than half of the 48dp height, so the corners round fully into a
    // pill.
    val shape = RoundedCornerShape(999.dp)
    // The gradient is used only for the enabled border.
    val gradient = Brush.a(
        listOf(
            Color(4285974506L),
            Color(4285177328L),
            Color(4286281714L),
            Color(4288309216L)
        )
    )
    // Enabled buttons get the gradient border with no fill. Disabled ones get a flat border color
    // and a filled background.
    val buttonBorderModifier = if (enabled) {
        Modifier.border(1.dp, gradient, shape)
    } else {
        Modifier
            .border(1.dp, colors.borderColor, shape)
            .background(colors.disabledButtonBackground, shape)
    }
    Box(
        modifier = modifier
            .height(48.dp)
            .then(buttonBorderModifier)
            .clickable(enabled = enabled, role = Role.Button, onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        // The text color follows the enabled flag, matching the border choice above.
        ZmText(
            TextStyles.Button,
            text,
            Modifier.padding(horizontal = 24.dp, vertical = 6.dp),
            if (enabled) colors.primaryContent else colors.textSecondary
        )
    }
}

// Styles the first occurrence of marker with strongerColor and the rest of the text with defaultColor.
private fun buildHighlightedText(
    fullText: String,
    marker: String,
    defaultColor: Color,
    strongerColor: Color
): AnnotatedString {
    // Only the first occurrence of marker is styled; later occurrences keep defaultColor.
    val index = fullText.indexOf(marker)
    return buildAnnotatedString {
        // When marker is absent, the whole text is appended as one default-colored span.
        if (index < 0) {
            withStyle(SpanStyle(color = defaultColor)) {
                append(fullText)
            }
        } else {
            // The leading span is skipped when the marker starts the text, so no empty span is
            // added.
            if (index > 0) {
                withStyle(SpanStyle(color = defaultColor)) {
                    append(fullText.substring(0, index))
                }
            }
            // For "Notes for you here" with marker "for you", index is 6, so "Notes " is
            // default-colored and this span covers characters 6 to 13.
            withStyle(SpanStyle(color = strongerColor, fontWeight = FontWeight.P)) {
                append(fullText.substring(index, marker.length + index))
            }
            val end = marker.length + index
            // Continuing the example, end is 13 and the length is 18, so " here" gets the default
            // color. A marker at the very end adds no trailing span.
            if (end < fullText.length) {
                withStyle(SpanStyle(color = defaultColor)) {
                    append(fullText.substring(end))
                }
            }
        }
    }
}
