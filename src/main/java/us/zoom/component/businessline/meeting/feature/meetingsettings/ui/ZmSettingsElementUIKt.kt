/*
 * Compose building blocks for settings screens: a back-arrow header, a thin inset divider, a
 * padded row container, a list that turns config items into rows, and an audio balance slider
 * section. SettingsElementList draws one rounded section background and picks a row composable for
 * each item by its runtime subtype. Each row lays out its content inside SettingsItemContainer and
 * may be followed by a divider. ZmBalanceVolumeSection wraps an Android slider view and keeps a
 * local percentage state that both the incoming balanceVolume and slider drags update. It reports
 * a new value through VolumeSliderListener only when a touch ends. The last three functions render
 * pieces inside ComposeTheme with ThemeStyle.Default.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.roundToInt
import us.zoom.prism.slider.ZMPrismSlider
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.CheckboxSettingItem
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.IconSettingItem
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.NavigationSettingItem
import us.zoom.proguard.PermissionSettingItem
import us.zoom.proguard.PrismIcons
import us.zoom.proguard.RadioSettingItem
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmDimens
import us.zoom.proguard.ZmInlineContentText
import us.zoom.proguard.ZmLabelText
import us.zoom.proguard.ZmLinkText
import us.zoom.proguard.ZmSwitch
import us.zoom.proguard.ZmText
import us.zoom.proguard.ZmTheme
import us.zoom.proguard.ZmTopBar
import us.zoom.videomeetings.R

/**
 * Top-level paddings of 8 dp and 16 dp for settings layouts, kept as plain values so any
 * composable can share them.
 */
val settingsSmallPadding = 8.dp
val settingsLargePadding = 16.dp

/**
 * onClick is wired only to the back-arrow navigation icon, not to the title. The bar is told to
 * draw no divider, so the caller decides what separates it from the content below.
 */
@Composable
fun ZmSettingsSectionHeader(title: String, onClick: () -> Unit) {
    ZmTopBar(
        onNavigationClick = onClick,
        navigationIcon = PrismIcons.Filled.ArrowBack,
        navigationContentDescription = stringResource(R.string.zm_btn_back),
        title = title,
        showDivider = false
    )
}

/**
 * Draws a 0.5 dp line in the theme's divider color. It is inset only at the start, by 16 dp unless
 * the caller passes another value, so the line can sit under the row text rather than the full
 * width.
 */
@Composable
fun ZmSettingsSpacer(startPadding: Dp = 16.dp) {
    HorizontalDivider(
        modifier = Modifier.padding(start = startPadding),
        thickness = 0.5.dp,
        color = LocalThemeColors.current.divider
    )
}

/**
 * The caller's modifier goes on the outer Box, not on the Row. Click, selection and background
 * modifiers therefore cover the whole area, padding included. The inner Row applies the minimum
 * height, padding and item spacing, and centers children vertically.
 */
@Composable
fun SettingsItemContainer(
    modifier: Modifier = Modifier,
    minHeight: Dp = ZmDimens.minItemHeight,
    horizontalPadding: Dp = ZmDimens.itemPadding,
    verticalPadding: Dp = ZmDimens.itemPadding,
    content: @Composable RowScope.() -> Unit
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(ZmDimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Content runs in RowScope, so rows can give their text weight(1f) and push trailing
            // icons or switches to the end.
            content()
        }
    }
}

/**
 * An item that matches none of the five subtype branches draws nothing, but its showDivider flag
 * can still add a divider after it.
 */
@Composable
fun SettingsElementList(
    modifier: Modifier = Modifier,
    items: List<AiInterpreterHomeConfigItem>
) {
    // RoundedCornerShape(10) takes a percentage, so the corner radius is 10% of the shorter side
    // and grows with the section's size.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalThemeColors.current.backgroundSection, RoundedCornerShape(10))
    ) {
        items.forEachIndexed { index, item ->
            when (item) {
                is RadioSettingItem -> {
                    SettingsRadioItem(item = item)
                }
                is CheckboxSettingItem -> {
                    SettingsCheckboxItem(item = item)
                }
                is IconSettingItem -> {
                    SettingsIconItem(item = item)
                }
                is NavigationSettingItem -> {
                    SettingsNavigationItem(item = item)
                }
                is PermissionSettingItem -> {
                    SettingsPermissionItem(item = item)
                }
            }
            // Dividers go only between items. With three items, only indices 0 and 1 may add one;
            // index 2 equals lastIndex and never does, even if its showDivider is true.
            if (item.showDivider && index < items.lastIndex) {
                ZmSettingsSpacer()
            }
        }
    }
}

/**
 * The whole row acts as one button that calls item.onClick. A leading resource icon and a trailing
 * chevron frame the title, which takes the remaining width.
 */
@Composable
private fun ColumnScope.SettingsIconItem(item: IconSettingItem) {
    SettingsItemContainer(
        modifier = Modifier.clickable(role = Role.Button, onClick = { item.onClick() })
    ) {
        Icon(
            painter = painterResource(id = item.iconRes),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = ZmTheme.colors.textSecondary
        )
        ZmLabelText(
            style = TextStyles.Body,
            text = stringResource(item.titleRes),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textPrimary
        )
        Icon(
            imageVector = PrismIcons.Outlined.ChevronRight,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = ZmTheme.colors.textSecondary
        )
    }
}

/**
 * The title comes from item.title first, then from titleRes, and falls back to an empty string.
 * The row is clickable only when onClick is non-null, and enabled gates that click. The text
 * colors here do not change with enabled.
 */
@Composable
fun ColumnScope.SettingsNavigationItem(item: NavigationSettingItem) {
    val title = item.title ?: item.titleRes?.let { stringResource(it) } ?: ""
    val onClick = item.onClick
    SettingsItemContainer(
        modifier = onClick?.let {
            Modifier.clickable(enabled = item.enabled, role = Role.Button, onClick = it)
        } ?: Modifier
    ) {
        ZmText(
            style = TextStyles.Body,
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textPrimary
        )
        // The title and the subtitle both use weight(1f), so when a subtitle exists they split the
        // free width evenly, with the subtitle aligned right.
        item.subtitle?.let { subtitle ->
            ZmText(
                style = TextStyles.Body,
                text = subtitle,
                modifier = Modifier.weight(1f),
                color = LocalThemeColors.current.textSecondary,
                textAlign = TextAlign.End
            )
        }
        Icon(
            imageVector = PrismIcons.Outlined.ChevronRight,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = ZmTheme.colors.textSecondary
        )
    }
}

/**
 * A warning-colored row. The context is read during composition so that the link's click lambda
 * can later hand it to onOpenSettings.
 */
@Composable
private fun ColumnScope.SettingsPermissionItem(item: PermissionSettingItem) {
    val context = LocalContext.current
    SettingsItemContainer(
        modifier = Modifier.background(LocalThemeColors.current.backgroundWarning)
    ) {
        Icon(
            imageVector = PrismIcons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Top),
            tint = Color.Unspecified
        )
        // The string resource is formatted with the literal "System settings" as its argument. Any
        // link click calls onOpenSettings and ignores which link was clicked.
        ZmLinkText(
            text = stringResource(
                R.string.zm_meeting_setting_nearby_auto_detection_permission_1068669,
                "System settings"
            ),
            onLinkClick = { _ -> item.onOpenSettings(context) }
        )
    }
}

/**
 * A radio row with the RadioButton role. When a contentDescription is given, clearAndSetSemantics
 * replaces the text children's semantics, so accessibility services announce only that
 * description.
 */
@Composable
private fun ColumnScope.SettingsRadioItem(item: RadioSettingItem) {
    val description = item.contentDescription
    SettingsItemContainer(
        modifier = Modifier
            .selectable(
                selected = item.selected,
                enabled = item.enabled,
                role = Role.RadioButton,
                onClick = item.onClick
            )
            .then(
                if (description != null) {
                    Modifier.clearAndSetSemantics { contentDescription = description }
                } else {
                    Modifier
                }
            )
    ) {
        // The weighted column takes all free width, which keeps the trailing 24 dp slot at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            ZmText(
                style = TextStyles.Body,
                text = stringResource(item.titleRes),
                color = if (item.enabled) {
                    LocalThemeColors.current.textPrimary
                } else {
                    LocalThemeColors.current.textDisabled
                }
            )
            item.subtitleRes?.let { subtitleRes ->
                ZmText(
                    style = TextStyles.Footnote,
                    text = stringResource(subtitleRes),
                    color = if (item.enabled) {
                        LocalThemeColors.current.textSecondary
                    } else {
                        LocalThemeColors.current.textDisabled
                    }
                )
            }
        }
        if (item.selected) {
            Icon(
                imageVector = PrismIcons.Filled.Check,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = ZmTheme.colors.iconAccent
            )
        } else {
            // An empty 24 dp spacer matches the check icon's width, so the title width stays the
            // same when selection changes and the text does not reflow.
            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}

/**
 * Behaves as a switch row. The whole row is toggleable, and isSupported gates both interaction and
 * the disabled text colors. onValueChange ignores the new value and just calls item.onClick, so
 * the row shows a new state only once item.isChecked changes. mergeDescendants makes the texts and
 * the switch one accessibility node.
 */
@Composable
private fun ColumnScope.SettingsCheckboxItem(item: CheckboxSettingItem) {
    val title = item.titleRes?.let { stringResource(it) } ?: ""
    SettingsItemContainer(
        modifier = Modifier
            .toggleable(
                value = item.isChecked,
                enabled = item.isSupported,
                role = Role.Switch,
                onValueChange = { item.onClick() }
            )
            .semantics(mergeDescendants = true) {}
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // With inline content, the title is drawn by ZmInlineContentText with a single
            // warning-icon composable. This branch applies no disabled color.
            if (item.hasInlineContent) {
                ZmInlineContentText(
                    text = title,
                    inlineContents = listOf<@Composable (String) -> Unit>({ _ ->
                        Icon(
                            imageVector = PrismIcons.Filled.Warning,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            tint = Color.Unspecified
                        )
                    }),
                    content = { annotatedText, inlineContent ->
                        Text(text = annotatedText, inlineContent = inlineContent)
                    }
                )
            } else {
                ZmText(
                    style = TextStyles.Body,
                    text = title,
                    color = if (item.isSupported) {
                        LocalThemeColors.current.textPrimary
                    } else {
                        LocalThemeColors.current.textDisabled
                    }
                )
            }
            // A descriptionRes of 0 means there is no description. takeIf skips it, so
            // stringResource is never called with 0.
            item.descriptionRes.takeIf { it != 0 }?.let { subtitleRes ->
                ZmText(
                    style = TextStyles.Footnote,
                    text = stringResource(subtitleRes),
                    color = if (item.isSupported) {
                        LocalThemeColors.current.textSecondary
                    } else {
                        LocalThemeColors.current.textDisabled
                    }
                )
            }
        }
        // The whole row handles toggling, so the switch itself is display-only
        ZmSwitch(
            checked = item.isChecked,
            onCheckedChange = null,
            enabled = item.isSupported
        )
    }
}

/**
 * balanceVolume is a fraction from 0 to 1 and is shown on a 0 to 100 slider. sliderPosition is
 * local state that drives only the two percentage labels, while the slider view holds its own
 * value.
 */
@Composable
fun ZmBalanceVolumeSection(
    balanceVolume: Float,
    onVolumeChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // toInt truncates. For example, 0.37 becomes 37, so the labels read 37% and 63%. remember has
    // no key, so without the effect below this value would stay at the first balanceVolume.
    var sliderPosition by remember { mutableIntStateOf((100 * balanceVolume).toInt()) }

    // Keep the shown percentages in sync when the volume changes from outside
    LaunchedEffect(balanceVolume) {
        sliderPosition = (balanceVolume * 100).toInt()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalThemeColors.current.backgroundSection, RoundedCornerShape(10))
    ) {
        // The Android slider view is not rendered in inspection mode
        if (!LocalInspectionMode.current) {
            // factory runs once, when the view is created. update runs again on recomposition and
            // reapplies balanceVolume * 100, so the slider's position follows the caller's value.
            AndroidView(
                factory = { ctx ->
                    ZMPrismSlider(ctx).apply {
                        setValueRange(0f, 100f)
                        value = balanceVolume * 100
                        // Copies the slider's value into the label state right away, so the labels
                        // match the slider from the first frame.
                        sliderPosition = value.toInt()
                        contentDescription = ctx.getString(R.string.zm_ai_interpreter_meeting_setting_volume_1127445)
                        // The listener divides by 100 and sends a fraction back only when the
                        // touch ends. During a drag, only the change listener below runs and moves
                        // the labels.
                        this.addOnSliderTouchListener(VolumeSliderListener(onVolumeChanged))
                        // The accessibility text carries both percentages. A value of 30 gives 30
                        // and 70. It uses roundToInt, while the labels truncate, so at 29.6 it
                        // reads 30 while the label shows 29%.
                        accessibilityValueFormatter = { volume ->
                            ctx.getString(
                                R.string.zm_ai_interpreter_setting_slider_ax_1281856,
                                volume.roundToInt(),
                                100 - volume.roundToInt()
                            )
                        }

                        // Listen to value change events
                        this.addOnChangeListener { _, newValue, _ ->
                            sliderPosition = newValue.toInt()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                update = { slider -> slider.value = balanceVolume * 100f }
            )
        }
        // The left label shows the original-audio share and the right label shows the translated
        // share. Because the right one is 100 - sliderPosition, the two labels always add up to
        // 100.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ZmDimens.sectionHorizontalPadding,
                    vertical = ZmDimens.sectionVerticalPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                ZmText(
                    style = TextStyles.Caption,
                    text = String.format("%d%%", sliderPosition),
                    color = LocalThemeColors.current.textSecondary
                )
                ZmText(
                    style = TextStyles.Caption,
                    text = stringResource(R.string.zm_ai_interpreter_setting_slider_original_audio_1127445),
                    color = LocalThemeColors.current.textSecondary
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                ZmText(
                    style = TextStyles.Caption,
                    text = String.format("%d%%", 100 - sliderPosition),
                    color = LocalThemeColors.current.textSecondary
                )
                ZmText(
                    style = TextStyles.Caption,
                    text = stringResource(R.string.zm_ai_interpreter_setting_slider_translated_audio_1127445),
                    color = LocalThemeColors.current.textSecondary
                )
            }
        }
    }
}

/**
 * Shows the section at 0.5, so both labels read 50%. In inspection mode the slider view is skipped
 * and only the labels render.
 */
@Composable
fun ZmBalanceVolumeSectionPreview() {
    ComposeTheme(ThemeStyle.Default) {
        ZmBalanceVolumeSection(balanceVolume = 0.5f, onVolumeChanged = { _ -> })
    }
}

/**
 * Renders the divider alone, with its default 16 dp start inset.
 */
@Composable
fun ZmSettingsSpacerPreview() {
    ComposeTheme(ThemeStyle.Default) {
        ZmSettingsSpacer()
    }
}

/**
 * Renders the header with the fixed title "Settings" and a back click that does nothing.
 */
@Composable
fun ZmSettingsSectionHeaderPreview() {
    ComposeTheme(ThemeStyle.Default) {
        ZmSettingsSectionHeader(title = "Settings", onClick = {})
    }
}
