/*
 * Shows a coach-mark popup attached to anchor content. ZMCoachMark wraps the caller's content in a
 * Material3 TooltipBox, and that box's tooltip is CoachMarkSurface: a rounded card with an
 * optional title, badge, message and action button, plus a close icon. The caller's show flag
 * drives a persistent tooltip state. Two effects keep that state in step with the flag and report,
 * through onDismissRequest, any hide that happens while show is still true. All colors are read
 * from LocalThemeColors, which the previews supply by wrapping the card in ComposeTheme with each
 * ThemeStyle.
 */
package us.zoom.prism.compose.widgets.coachmark

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PrismDivider
import us.zoom.proguard.PrismIcons
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmButton
import us.zoom.proguard.iconPainter

/**
 * Gap between the anchor content and the coach mark, handed to the tooltip position provider in
 * ZMCoachMark.
 */
private val spacing = 4.dp

/**
 * Renders the card alone, outside any tooltip, under the default theme, with every optional part
 * filled in so the title, badge, message and action all appear.
 */
@Preview(showBackground = true)
@Composable
fun previewCoachMark() {
    ComposeTheme(ThemeStyle.Default) {
        CoachMarkSurface(
            dismissable = true,
            title = "Title",
            message = "Message",
            actionLabel = "Action",
            onDismissRequest = {}
        )
    }
}

/**
 * Same card as the preview above but under ThemeStyle.Alternate, so the two themes' colors can be
 * compared.
 */
@Preview(showBackground = true)
@Composable
fun previewCoachMarkAlt() {
    ComposeTheme(ThemeStyle.Alternate) {
        CoachMarkSurface(
            dismissable = true,
            title = "Title",
            message = "Message",
            actionLabel = "Action",
            onDismissRequest = {}
        )
    }
}

/**
 * Each nullable text parameter drops its whole element when null, while the close button is drawn
 * in every case and calls onDismissRequest. The label parameter is used only as the close icon's
 * content description.
 */
@Composable
private fun CoachMarkSurface(
    dismissable: Boolean = false,
    title: String? = null,
    message: String? = null,
    actionLabel: String? = null,
    onClick: (() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    label: String = "",
) {
    // Width stays between 40 and 320 dp, so a long title or message wraps instead of widening the
    // card beyond 320 dp.
    Surface(
        modifier = Modifier.sizeIn(
            minWidth = 40.dp,
            minHeight = 24.dp,
            maxWidth = 320.dp
        ),
        shape = RoundedCornerShape(16.dp),
    ) {
        // Bottom padding is 4 dp rather than 16, so the action button under the divider sits close
        // to the card's lower edge.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
        ) {
            Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 makes this inner row take all the width the close button leaves, which
                // keeps the button pinned at the end even when there is no title.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    title?.let {
                        Text(
                            text = it,
                            color = LocalThemeColors.current.titleTextColor,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp,
                        )
                    }
                    // The dismissable flag only adds the NEW badge after the title; the close
                    // button is shown either way.
                    if (dismissable) {
                        Spacer(modifier = Modifier.width(4.dp))
                        NewBadge()
                    }
                }
                // The 24 dp size includes 4 dp of padding, which leaves 16 dp for content,
                // matching the icon's own size.
                IconButton(
                    onClick = onDismissRequest,
                    modifier = Modifier.size(24.dp).padding(4.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = LocalThemeColors.current.iconColor
                    )
                ) {
                    Icon(
                        iconPainter(PrismIcons.Close),
                        contentDescription = label,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }

            message?.let {
                Text(
                    text = it,
                    color = LocalThemeColors.current.bodyTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp,
                )
            }

            // The divider and the button appear only together, when an action label is given; the
            // 14 dp top padding separates them from the message.
            actionLabel?.let {
                PrismDivider(modifier = Modifier.padding(top = 14.dp))
                // When no onClick is given, the click handler falls back to a CoachMarkSupplier
                // value held by remember, so the same instance is reused across recompositions.
                ZmButton(
                    style = ButtonStyle.Primary,
                    type = ButtonType.Small,
                    text = it,
                    onClick = onClick ?: remember { CoachMarkSupplier() as () -> Unit },
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * The caller owns show. anchorPosition picks which side of the content the card opens on (below by
 * default). onDismissRequest is how hides are reported back, so the caller can set show to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("unused")
@Composable
fun ZMCoachMark(
    modifier: Modifier = Modifier,
    show: Boolean,
    dismissable: Boolean = false,
    title: String? = null,
    message: String? = null,
    actionLabel: String? = null,
    anchorPosition: TooltipAnchorPosition = TooltipAnchorPosition.Below,
    onClick: (() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    label: String = "",
    content: @Composable () -> Unit,
) {
    // Persistent, so the tooltip does not time out on its own. initialIsVisible = show lets a
    // coach mark that starts shown appear on first composition without waiting for the effect
    // below.
    val tooltipState = rememberTooltipState(initialIsVisible = show, isPersistent = true)
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(anchorPosition, spacing),
        tooltip = {
            CoachMarkSurface(
                dismissable = dismissable,
                title = title,
                message = message,
                actionLabel = actionLabel,
                onClick = onClick,
                onDismissRequest = onDismissRequest,
                label = label
            )
        },
        state = tooltipState,
        modifier = modifier,
        content = content,
    )

    // Keeps the tooltip visibility in sync with the show flag.
    LaunchedEffect(show) {
        // Runs again only when show changes; show suspends until the tooltip is displayed, and
        // dismiss hides it.
        if (show) {
            tooltipState.show(MutatePriority.Default)
        } else {
            tooltipState.dismiss()
        }
    }
    // Notifies the caller when the tooltip got hidden while it should still be shown.
    LaunchedEffect(tooltipState.isVisible) {
        // Example: show is true and the box hides the tooltip itself, such as after a tap outside;
        // isVisible turns false, so onDismissRequest fires. When show becomes false instead,
        // dismiss also clears isVisible, but this check stays quiet because show is false.
        if (!tooltipState.isVisible && show) {
            onDismissRequest()
        }
    }
}

/**
 * Pill-shaped label. RoundedCornerShape(50) rounds each corner by half the shorter side, and the
 * background and border share that shape so the outline follows the fill.
 */
@Composable
internal fun NewBadge(modifier: Modifier = Modifier) {
    Text(
        text = "NEW",
        modifier = modifier
            .background(LocalThemeColors.current.badgeBackgroundColor, RoundedCornerShape(50))
            .border(1.dp, LocalThemeColors.current.badgeBorderColor, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 0.dp),
        color = LocalThemeColors.current.badgeTextColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The action button's click when the caller gives none: nothing ([CoachMarkSupplier]). */
fun invokeNoOp(): Unit? = Unit
