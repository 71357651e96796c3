/*
 * Builds a meeting toolbar's More panel in Jetpack Compose: a row with a raise-hand button, emoji
 * reactions and a more-reactions button, above a horizontally paged grid of feature buttons with a
 * page indicator. MoreElementUI takes plain lists and callbacks and passes them to ReactionBar and
 * PagedGrid. PagedGrid calls back with an absolute item index, which MoreElementUI maps to a
 * ToolbarItem and draws through FeatureItem. Custom emoji reactions are drawn by an Android
 * ImageView set up through the custom emoji manager of the MeetingMessenger singleton. ReactionBar
 * can swap such an item for one returned by loadReactionItem when the emoji view calls back. The
 * remaining public composables show fixed sample data.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ImageLoader2
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.MoreReactionItem
import us.zoom.proguard.RaiseHandIconHelper
import us.zoom.proguard.ToolbarItem
import us.zoom.proguard.ZmPageIndicator
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.ThemeStyle
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr

private const val TAG = "MoreElementUI"

/**
 * More panel: a reaction bar on top and a paged grid of feature items below.
 */
@Composable
fun MoreElementUI(
    modifier: Modifier = Modifier,
    rows: Int,
    columns: Int,
    raiseHandState: Int,
    featureItems: List<ToolbarItem>,
    reactionItems: List<MoreReactionItem>,
    onClickRaiseHand: () -> Unit,
    onClickMore: () -> Unit,
    onClickFeatureItem: (ToolbarItem) -> Unit,
    onClickReactionItem: (MoreReactionItem) -> Unit,
    isHandRaised: Boolean,
    raiseHandEnabled: Boolean,
    showRaiseHand: Boolean,
    showReactions: Boolean,
    showMoreReactions: Boolean,
    loadReactionItem: ((Int) -> MoreReactionItem?)? = null
) {
    // The reaction bar fills the width, and after the 16 dp gap the grid takes the remaining
    // height through fillMaxHeight.
    Column(modifier = modifier) {
        ReactionBar(
            modifier = Modifier.fillMaxWidth(),
            raiseHandState = raiseHandState,
            reactionItems = reactionItems,
            onClickRaiseHand = onClickRaiseHand,
            onClickMore = onClickMore,
            onClickReactionItem = onClickReactionItem,
            isHandRaised = isHandRaised,
            raiseHandEnabled = raiseHandEnabled,
            showRaiseHand = showRaiseHand,
            showReactions = showReactions,
            showMoreReactions = showMoreReactions,
            loadReactionItem = loadReactionItem
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Only the item count is passed. PagedGrid asks for each cell by its absolute index, from
        // 0 to featureItems.size - 1, so the lambda can index featureItems directly.
        PagedGrid(
            modifier = Modifier.fillMaxHeight(),
            itemCount = featureItems.size,
            rows = rows,
            columns = columns,
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) { index ->
            val item = featureItems[index]
            // Field names cross over here: ToolbarItem.unreadCount becomes the round badge
            // (badgeCount), ToolbarItem.badgeCount becomes the small count text (count), badgeText
            // becomes the text pill, and highlighted becomes the dot.
            FeatureItem(
                testTag = item.testTag,
                iconRes = item.icon,
                labelRes = item.label,
                label = item.subLabel,
                badge = item.badgeText,
                accessibilityLabel = item.contentDescription,
                badgeCount = item.unreadCount,
                count = item.badgeCount,
                showDot = item.highlighted,
                enabled = item.enabled,
                description = item.description,
                onClick = { onClickFeatureItem(item) }
            )
        }
    }
}

/**
 * Sample panel: 11 feature items on a 3 x 3 grid give two pages, nine items and then two. The
 * participants item has badgeCount 29 (the count), so "29" is shown.
 */
@Composable
fun MoreElementsPanel() {
    // These are plain emoji reactions with no custom emoji id, so each one is drawn as text.
    val reactionItems = ArrayList<MoreReactionItem>().apply {
        add(
            MoreReactionItem(
                label = stringResource(R.string.zm_accessibility_btn_meeting_reactions_tada_146307),
                emoji = "🎉",
                onClick = {}
            )
        )
        add(
            MoreReactionItem(
                label = stringResource(R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373),
                emoji = "👍",
                onClick = {}
            )
        )
        add(
            MoreReactionItem(
                label = stringResource(R.string.zm_accessibility_btn_meeting_reactions_rocket_667804),
                emoji = "🚀",
                onClick = {}
            )
        )
    }
    val featureItems = ArrayList<ToolbarItem>().apply {
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_mic_off,
                label = R.string.zm_btn_unmute,
                enabled = true,
                clickAction = {}
            )
        )
        // highlighted = true gives this cell the dot at the icon's top end.
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_video_on,
                label = R.string.zm_btn_stop_video,
                highlighted = true,
                enabled = true,
                clickAction = {}
            )
        )
        // badgeText draws the text pill, and unreadCount 0 gives no round badge.
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_zoom_ai_interpreter,
                label = R.string.zm_start_vt_meeting_setting_1127445,
                badgeText = "BETA",
                unreadCount = 0,
                enabled = true,
                clickAction = {}
            )
        )
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_plist,
                label = R.string.zm_btn_participants,
                badgeCount = 29,
                enabled = true,
                clickAction = {}
            )
        )
        // unreadCount 12 becomes the round badge "12" and adds the unread plural to the cell's
        // spoken description.
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_chat,
                label = R.string.zm_btn_chat_109011,
                unreadCount = 12,
                enabled = true,
                clickAction = {}
            )
        )
        // The testTag reaches the cell's Column through Modifier.testTag, so UI tests can find
        // this cell.
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_record,
                label = R.string.zm_record_btn_start_record,
                testTag = "us.zoom.videomeetings.R.string.zm_record_btn_start_record",
                unreadCount = 5,
                enabled = true,
                clickAction = {}
            )
        )
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_mic_off,
                label = R.string.zm_btn_unmute,
                enabled = true,
                clickAction = {}
            )
        )
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_video_on,
                label = R.string.zm_btn_stop_video,
                enabled = true,
                clickAction = {}
            )
        )
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_plist,
                label = R.string.zm_btn_participants,
                unreadCount = 2,
                enabled = true,
                clickAction = {}
            )
        )
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_chat,
                label = R.string.zm_btn_chat_109011,
                unreadCount = 12,
                enabled = true,
                clickAction = {}
            )
        )
        add(
            ToolbarItem(
                icon = R.drawable.icon_toolbar_record,
                label = R.string.zm_record_btn_start_record,
                unreadCount = 5,
                enabled = true,
                clickAction = {}
            )
        )
    }
    ZmScaffold(ThemeStyle.Alternate) {
        Box(modifier = Modifier.wrapContentSize().background(Color(0xFF131619))) {
            // A fixed 380 x 410 dp area is centred in the dark box. raiseHandState 1 goes
            // unchanged to RaiseHandIconHelper.
            MoreElementUI(
                modifier = Modifier.size(380.dp, 410.dp).align(Alignment.Center),
                rows = 3,
                columns = 3,
                raiseHandState = 1,
                featureItems = featureItems,
                reactionItems = reactionItems,
                onClickRaiseHand = {},
                onClickMore = {},
                onClickFeatureItem = {},
                onClickReactionItem = {},
                isHandRaised = false,
                raiseHandEnabled = true,
                showRaiseHand = true,
                showReactions = true,
                showMoreReactions = true
            )
        }
    }
}

/**
 * Shows the reaction bar alone on black, with raise hand, three emoji reactions and the more
 * button.
 */
@Composable
fun ReactionBarPreview() {
    val reactionItems = ArrayList<MoreReactionItem>().apply {
        add(
            MoreReactionItem(
                label = stringResource(R.string.zm_accessibility_btn_meeting_reactions_tada_146307),
                emoji = "🎉",
                onClick = {}
            )
        )
        add(
            MoreReactionItem(
                label = stringResource(R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373),
                emoji = "👍",
                onClick = {}
            )
        )
        add(
            MoreReactionItem(
                label = stringResource(R.string.zm_accessibility_btn_meeting_reactions_rocket_667804),
                emoji = "🚀",
                onClick = {}
            )
        )
    }
    ZmScaffold(ThemeStyle.Alternate) {
        Box(modifier = Modifier.background(Color.Black)) {
            ReactionBar(
                raiseHandState = 1,
                reactionItems = reactionItems,
                onClickRaiseHand = {},
                onClickMore = {},
                onClickReactionItem = {},
                isHandRaised = false,
                raiseHandEnabled = true,
                showRaiseHand = true,
                showReactions = true,
                showMoreReactions = true
            )
        }
    }
}

/**
 * Shows a single chat cell. badgeCount 12 goes to the round badge, so "12" is drawn at the top end
 * of the icon box.
 */
@Composable
fun FeatureItemPreview() {
    ZmScaffold(ThemeStyle.Alternate) {
        FeatureItem(
            iconRes = R.drawable.icon_toolbar_chat,
            labelRes = R.string.zm_btn_chat_109011,
            badgeCount = 12,
            onClick = {}
        )
    }
}

/**
 * Shows the more-reactions button alone. Only iconRes is set, so the last picture branch of
 * ReactionItem draws it.
 */
@Composable
fun ReactionItemPreview() {
    ZmScaffold(ThemeStyle.Alternate) {
        ReactionItem(
            labelRes = R.string.zm_lbl_more_reactions_1058359,
            iconRes = R.drawable.icon_toolbar_more,
            onClick = {}
        )
    }
}

/**
 * Shows the raise-hand pill in its lowered, enabled state.
 */
@Composable
fun RaiseHandButtonPreview() {
    ZmScaffold(ThemeStyle.Alternate) {
        RaiseHandButton(raiseHandState = 1, onClick = {})
    }
}

// reaction item row: raise hand, reactions and the "more reactions" button
@Composable
private fun ReactionBar(
    modifier: Modifier = Modifier,
    raiseHandState: Int,
    reactionItems: List<MoreReactionItem>,
    onClickRaiseHand: () -> Unit,
    onClickMore: () -> Unit,
    onClickReactionItem: (MoreReactionItem) -> Unit,
    isHandRaised: Boolean,
    raiseHandEnabled: Boolean,
    showRaiseHand: Boolean,
    showReactions: Boolean,
    showMoreReactions: Boolean,
    loadReactionItem: ((Int) -> MoreReactionItem?)? = null
) {
    // SpaceAround spreads whichever of the three groups are shown. With all three flags false, the
    // row is empty.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showRaiseHand) {
            RaiseHandButton(raiseHandState, onClickRaiseHand, isHandRaised, raiseHandEnabled)
        }
        if (showReactions) {
            // Each reaction gets its own remembered slot by its position in this loop. The slot's
            // keys make it forget a loaded replacement when the item's custom emoji id or index
            // changes.
            reactionItems.forEachIndexed { index, item ->
                // Replacement item loaded on demand for custom emojis
                var overrideItem by remember(item.customEmojiId, index) { mutableStateOf<MoreReactionItem?>(null) }
                // Once a replacement is loaded, it is shown and sent to onClickReactionItem in
                // place of the original item.
                val displayItem = overrideItem ?: item
                // The loader is wired only when loadReactionItem exists and the original item, not
                // the replacement, has a custom emoji id. Otherwise ReactionItem gets null and the
                // emoji view has no callback.
                val canLoad = loadReactionItem != null && !item.customEmojiId.isNullOrEmpty()
                ReactionItem(
                    label = displayItem.label,
                    imageRes = displayItem.imageRes,
                    emoji = displayItem.emoji,
                    customEmojiId = displayItem.customEmojiId,
                    onClick = { onClickReactionItem(displayItem) },
                    isAudible = displayItem.isAudible,
                    enabled = displayItem.isEnabled,
                    onEmojiClick = if (canLoad) {
                        {
                            // Asks the caller again for the item at this position. A null result
                            // leaves the current display item in place.
                            val loaded = loadReactionItem?.invoke(index)
                            if (loaded != null) {
                                // Writing the state recomposes this reaction with the loaded
                                // item's label, image, emoji, custom id and flags.
                                overrideItem = loaded
                            }
                        }
                    } else {
                        null
                    }
                )
            }
        }
        // The more button is always passed isAudible false and enabled true, whatever
        // raiseHandEnabled says.
        if (showMoreReactions) {
            ReactionItem(
                labelRes = R.string.zm_lbl_more_reactions_1058359,
                iconRes = R.drawable.icon_toolbar_more,
                onClick = onClickMore,
                isAudible = false,
                enabled = true
            )
        }
    }
}

/**
 * Draws a pill button whose spoken label and background follow isHandRaised, and whose icon comes
 * from RaiseHandIconHelper for raiseHandState.
 */
@Composable
private fun RaiseHandButton(
    raiseHandState: Int,
    onClick: () -> Unit,
    isHandRaised: Boolean = false,
    enabled: Boolean = true
) {
    val selectedText = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
    val disabledText = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    // stateText joins the selected and disabled phrases. Raised and disabled gives selectedText +
    // "," + disabledText. Raised and enabled gives selectedText followed by ",". Lowered and
    // enabled gives an empty string.
    var stateText = ""
    if (isHandRaised) {
        stateText = stateText + selectedText + ","
    }
    if (!enabled) {
        stateText = stateText + disabledText
    }
    val label = if (isHandRaised) {
        stringResource(R.string.zm_btn_lower_hand)
    } else {
        stringResource(R.string.zm_btn_raise_hand)
    }
    // A raised hand uses a fixed colour; otherwise the theme's button background is used.
    val backgroundColor = if (isHandRaised) {
        Color(0x546E7680)
    } else {
        LocalThemeColors.current.buttonBackground
    }
    // Semantics merge the icon and text into one node described by the label. clickable is added
    // only when enabled, so a disabled button never calls onClick.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .sizeIn(minHeight = 48.dp)
            .background(backgroundColor, CircleShape)
            .alpha(if (enabled) 1f else 0.38f)
            .semantics(mergeDescendants = true) {
                stateDescription = stateText
                contentDescription = label
            }
            .padding(horizontal = 18.dp, vertical = 13.dp)
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon lookup reruns only when raiseHandState changes.
        val iconRes = remember(raiseHandState) { RaiseHandIconHelper.getRaiseHandIcon(raiseHandState) }
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(22.dp).alpha(if (enabled) 1f else 0.38f),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The text clears its own semantics so the label is read once, through the Row's
        // contentDescription. Its width is capped at 160 dp.
        Text(
            text = label,
            modifier = Modifier.sizeIn(maxWidth = 160.dp).clearAndSetSemantics {},
            color = LocalThemeColors.current.secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * Draws one 48 dp reaction button whose picture comes from an image, a custom emoji, emoji text or
 * an icon, with an optional speaker overlay.
 */
@Composable
private fun ReactionItem(
    labelRes: Int = 0,
    label: String? = null,
    iconRes: Int = 0,
    imageRes: Int = 0,
    emoji: String? = null,
    customEmojiId: String? = null,
    onClick: () -> Unit,
    isAudible: Boolean = false,
    enabled: Boolean = true,
    onEmojiClick: (() -> Unit)? = null
) {
    val disabledDescription = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    // label wins over labelRes. The check for 0 keeps stringResource from being called with id 0,
    // so when both are missing the text is empty.
    val labelText = label ?: if (labelRes != 0) stringResource(labelRes) else ""
    // Audible reactions pass the label into a format string, so the spoken text carries the
    // audible suffix.
    val description = if (isAudible) {
        stringResource(R.string.zm_accessibility_btn_meeting_reactions_audible_suffix_399401, labelText)
    } else {
        labelText
    }
    // Setting the minimum interactive size to Unspecified stops IconButton from enlarging its
    // touch target beyond the 48 dp set here.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(48.dp)
                .alpha(if (enabled) 1f else 0.38f)
                .semantics(mergeDescendants = true) {
                    // stateDescription is empty when enabled and the shared disabled phrase
                    // otherwise.
                    stateDescription = if (enabled) "" else disabledDescription
                    contentDescription = description
                },
            enabled = enabled
        ) {
            Box {
                // Only one picture is drawn, chosen in this order: imageRes, custom emoji id,
                // emoji text, iconRes. With none of them set, only the speaker overlay can appear,
                // and only when the item is audible.
                if (imageRes != 0) {
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(22.dp)
                            .alpha(if (enabled) 1f else 0.38f)
                            .clearAndSetSemantics {},
                        contentScale = ContentScale.Fit
                    )
                } else if (!customEmojiId.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .alpha(if (enabled) 1f else 0.38f)
                            .clearAndSetSemantics {},
                        contentAlignment = Alignment.Center
                    ) {
                        // onEmojiClick goes on to the emoji view. ReactionBar sets it only for
                        // items whose original has a custom emoji id.
                        MoreEmojiImage(Modifier.size(22.dp), customEmojiId, onEmojiClick)
                    }
                } else if (!emoji.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier.size(22.dp).alpha(if (enabled) 1f else 0.38f),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = emoji,
                            modifier = Modifier.clearAndSetSemantics {},
                            fontSize = 18.sp
                        )
                    }
                } else if (iconRes != 0) {
                    Icon(
                        imageVector = ImageVector.vectorResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier.size(22.dp).alpha(if (enabled) 1f else 0.38f),
                        tint = Color.Unspecified
                    )
                }
                // The speaker overlay sits at the bottom end of the same Box, on top of whichever
                // picture was drawn.
                if (isAudible) {
                    Image(
                        painter = painterResource(R.drawable.icon_reaction_speaker),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .width(12.dp)
                            .height(10.dp)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.None
                    )
                }
            }
        }
    }
}

/**
 * Forwards every argument by position to FeatureItemContent, so the two parameter lists must keep
 * the same order and types.
 */
@Composable
private fun FeatureItem(
    modifier: Modifier = Modifier,
    testTag: String = "",
    iconRes: Int,
    labelRes: Int,
    label: String? = null,
    badge: String? = null,
    accessibilityLabel: String? = null,
    badgeCount: Int = 0,
    count: Int = 0,
    showDot: Boolean = false,
    enabled: Boolean = true,
    description: String? = null,
    onClick: () -> Unit
) {
    FeatureItemContent(
        modifier,
        testTag,
        iconRes,
        labelRes,
        label,
        badge,
        accessibilityLabel,
        badgeCount,
        count,
        showDot,
        enabled,
        description,
        onClick
    )
}

/**
 * Draws one 106 dp feature cell: an icon with optional count text, dot, round badge and text pill,
 * then the label, all spoken as one built description.
 */
@Composable
private fun FeatureItemContent(
    modifier: Modifier = Modifier,
    testTag: String,
    iconRes: Int,
    labelRes: Int,
    label: String? = null,
    badge: String? = null,
    accessibilityLabel: String? = null,
    badgeCount: Int = 0,
    count: Int = 0,
    showDot: Boolean = false,
    enabled: Boolean = true,
    description: String? = null,
    onClick: () -> Unit
) {
    val disabledDescription = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    // label overrides labelRes. When label is null, labelRes is always resolved, so it must be a
    // valid string id.
    val labelText = label ?: stringResource(labelRes)
    val descriptionBuilder = StringBuilder()
    // The round badge comes from badgeCount. Zero or below gives no badge, 1 to 99 prints the
    // number, and 100 or more gives "99+", so 150 shows "99+".
    val badgeText = when {
        badgeCount <= 0 -> ""
        badgeCount >= 100 -> "99+"
        else -> badgeCount.toString()
    }
    // The small count text follows these steps: 29 shows "29", 1500 shows "1K" by integer
    // division, 99999 shows "99K", and 100000 or more shows "99K+".
    val countText = when {
        count <= 0 -> ""
        count <= 999 -> count.toString()
        count <= 99999 -> "${count / 1000}K"
        else -> "99K+"
    }
    // The spoken text starts with the button phrase wrapped around accessibilityLabel, or around
    // the visible label when that is null.
    descriptionBuilder.append(stringResource(R.string.zm_accessibility_button_99142, accessibilityLabel ?: labelText))
    // The unread plural is chosen by badgeCount and appended directly, with no separator added
    // here.
    badgeCount.takeIf { it > 0 }?.let { unread ->
        descriptionBuilder.append(
            pluralStringResource(R.plurals.zm_msg_notification_unread_num_439129, unread, "", unread)
        )
    }
    // description is appended after a comma and a space.
    if (description != null) {
        descriptionBuilder.append(", " + description)
    }
    // clearAndSetSemantics replaces all child semantics with the built description, so the icon
    // and texts are never read on their own. Clicks attach only when enabled.
    Column(
        modifier = modifier
            .testTag(testTag)
            .size(106.dp)
            .alpha(if (enabled) 1f else 0.38f)
            .clearAndSetSemantics {
                stateDescription = if (enabled) "" else disabledDescription
                contentDescription = descriptionBuilder.toString()
            }
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(48.dp)) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                // The count text is anchored at the top start and moved 20 dp right and 5 dp up,
                // so it sits beside the icon.
                if (countText.isNotEmpty()) {
                    Text(
                        text = countText,
                        modifier = Modifier
                            .offset(20.dp, (-5).dp)
                            .align(Alignment.TopStart)
                            .clearAndSetSemantics {},
                        color = AppTheme.colors.secondaryText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 12.sp
                    )
                }
                // The dot is anchored at the top end and moved 8 dp right and 8 dp up.
                if (showDot) {
                    Box(
                        modifier = Modifier
                            .offset(8.dp, (-8).dp)
                            .size(8.dp)
                            .background(LocalThemeColors.current.badgeBackground, CircleShape)
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.Center
                    ) {}
                }
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    contentScale = ContentScale.None
                )
            }
            // The round badge aligns to the top end of the 48 dp box, outside the inner icon Box.
            // Its minimum width of 20 dp keeps a single digit round.
            if (badgeText.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .offset(4.dp, 0.dp)
                        .height(20.dp)
                        .widthIn(min = 20.dp)
                        .background(LocalThemeColors.current.badgeBackground, CircleShape)
                        .padding(horizontal = 6.dp)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = badgeText,
                        modifier = Modifier.clearAndSetSemantics {},
                        color = LocalThemeColors.current.primaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }
            // The text pill is drawn for any non-empty badge string and sits 28 dp to the right of
            // the box's top end, farther than the round badge.
            if (badge != null && badge.length != 0) {
                Box(
                    modifier = Modifier
                        .offset(28.dp, 2.dp)
                        .height(20.dp)
                        .widthIn(min = 20.dp)
                        .background(LocalThemeColors.current.betaBackground, RoundedCornerShape(99))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = badge,
                        modifier = Modifier.clearAndSetSemantics {},
                        color = LocalThemeColors.current.betaText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }
        }
        // The label wraps to at most three lines inside the 106 dp cell, then ends in an ellipsis.
        Text(
            text = labelText,
            modifier = Modifier.clearAndSetSemantics {},
            color = LocalThemeColors.current.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

/**
 * Draws a circular-background feature cell with the same badge and count rules as
 * FeatureItemContent. It has no test tag, accessibility label or text pill, uses a 56 dp icon box,
 * borders its dot and badge, and limits the label to two lines.
 */
@Composable
private fun FeatureItemWithBackground(
    modifier: Modifier = Modifier,
    iconRes: Int,
    labelRes: Int,
    label: String? = null,
    badgeCount: Int = 0,
    count: Int = 0,
    showDot: Boolean = false,
    enabled: Boolean = true,
    description: String? = null,
    onClick: () -> Unit
) {
    val disabledDescription = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    val labelText = label ?: stringResource(labelRes)
    val descriptionBuilder = StringBuilder()
    // The thresholds match FeatureItemContent: 0 gives no badge, and 100 gives "99+".
    val badgeText = when {
        badgeCount <= 0 -> ""
        badgeCount >= 100 -> "99+"
        else -> badgeCount.toString()
    }
    val countText = when {
        count <= 0 -> ""
        count <= 999 -> count.toString()
        count <= 99999 -> "${count / 1000}K"
        else -> "99K+"
    }
    // Only labelText is spoken, since there is no accessibilityLabel parameter.
    descriptionBuilder.append(stringResource(R.string.zm_accessibility_button_99142, labelText))
    badgeCount.takeIf { it > 0 }?.let { unread ->
        descriptionBuilder.append(
            pluralStringResource(R.plurals.zm_msg_notification_unread_num_439129, unread, "", unread)
        )
    }
    if (description != null) {
        descriptionBuilder.append(", " + description)
    }
    // mergeDescendants folds the children into one node, but each child text clears its own
    // semantics, so the node reads as the built description.
    Column(
        modifier = modifier
            .size(106.dp)
            .background(LocalThemeColors.current.buttonBackground, CircleShape)
            .alpha(if (enabled) 1f else 0.38f)
            .semantics(mergeDescendants = true) {
                stateDescription = if (enabled) "" else disabledDescription
                contentDescription = descriptionBuilder.toString()
            }
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(56.dp)) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                if (countText.isNotEmpty()) {
                    Text(
                        text = countText,
                        modifier = Modifier
                            .offset(20.dp, (-5).dp)
                            .align(Alignment.TopStart)
                            .clearAndSetSemantics {},
                        color = AppTheme.colors.secondaryText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 12.sp
                    )
                }
                if (showDot) {
                    Box(
                        modifier = Modifier
                            .offset(8.dp, (-8).dp)
                            .size(8.dp)
                            .background(LocalThemeColors.current.dotBackground, CircleShape)
                            .border(1.dp, LocalThemeColors.current.badgeBorder, CircleShape)
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.Center
                    ) {}
                }
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    contentScale = ContentScale.None
                )
            }
            if (badgeText.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .offset(4.dp, 0.dp)
                        .height(20.dp)
                        .widthIn(min = 20.dp)
                        .background(LocalThemeColors.current.countBackground, CircleShape)
                        .border(1.dp, LocalThemeColors.current.badgeBorder, CircleShape)
                        .padding(horizontal = 6.dp)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = badgeText,
                        modifier = Modifier.clearAndSetSemantics {},
                        color = LocalThemeColors.current.primaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }
        }
        // This 6 dp gap between the icon box and the label has no counterpart in
        // FeatureItemContent.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = labelText,
            modifier = Modifier.clearAndSetSemantics {},
            color = LocalThemeColors.current.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

// Splits the items into pages of rows x columns with a page indicator below
@Composable
private fun PagedGrid(
    modifier: Modifier = Modifier,
    itemCount: Int,
    rows: Int = 2,
    columns: Int = 2,
    verticalArrangement: Arrangement.Vertical = Arrangement.SpaceAround,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceAround,
    content: @Composable (Int) -> Unit
) {
    Column(modifier = modifier) {
        // itemsPerPage is the capacity of one page, for example 3 x 3 = 9.
        val itemsPerPage = rows * columns
        // Ceiling division: 11 items at 9 per page gives (11 + 8) / 9 = 2 pages, 9 items give 1
        // page, and 0 items give 0 pages.
        val pageCount = (itemCount + itemsPerPage - 1) / itemsPerPage
        // The pager state is remembered across recompositions, so the current page survives
        // redraws of the panel.
        val pagerState = rememberPagerState { pageCount }
        val scope = rememberCoroutineScope()
        // Swiping is turned off when there is at most one page.
        HorizontalPager(
            state = pagerState,
            modifier = modifier.fillMaxWidth().weight(1f),
            userScrollEnabled = pageCount > 1
        ) { page ->
            val start = page * itemsPerPage
            // Counts the items on this page. For example, page 1 of 11 items at 9 per page starts
            // at 9 and holds minOf(18, 11) - 9 = 2 items.
            val pageItemCount = minOf(itemsPerPage + start, itemCount) - start
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement
            ) {
                // The local grid index plus start gives the absolute index that the caller's
                // content receives.
                items(pageItemCount) { index ->
                    content(index + start)
                }
            }
        }
        // The indicator gets the current and target pages and the offset fraction, so it can
        // follow a swipe in progress.
        ZmPageIndicator(
            pageCount,
            pagerState.currentPage,
            pagerState.targetPage,
            pagerState.currentPageOffsetFraction,
            Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentSize()
                .padding(bottom = 10.dp)
        ) { page ->
            scope.launch {
                // Tapping a page in the indicator animates the pager to it, in a coroutine scoped
                // to this composition.
                pagerState.animateScrollToPage(page)
            }
        }
    }
}

/**
 * Draws one custom emoji by id in an AndroidView ImageView, using the custom emoji manager of the
 * MeetingMessenger singleton.
 */
@Composable
private fun MoreEmojiImage(modifier: Modifier = Modifier, entryId: String, onEmojiClick: (() -> Unit)? = null) {
    val messenger = MeetingMessenger.getInstance()
    val mgr = messenger.getCustomEmojiMgr()
    // Without a manager, a blank spacer keeps the slot's size, and onEmojiClick runs after each
    // composition that reaches this branch. That lets ReactionBar try loadReactionItem.
    if (mgr == null) {
        Spacer(modifier = modifier)
        if (onEmojiClick != null) {
            SideEffect { onEmojiClick() }
        }
        return
    }
    // key(entryId) builds a new AndroidView when the id changes, because the factory runs only
    // once per view and would otherwise keep the old emoji.
    key(entryId) {
        AndroidView(
            factory = { context -> createEmojiImageView(mgr, entryId, onEmojiClick, messenger, context) },
            modifier = modifier
        )
    }
}

/**
 * Creates the ImageView, asks the manager to create file info for the id, then starts ImageLoader2
 * with the messenger as its loader. A callback is attached only when onEmojiClick is set, and it
 * is passed as the callback's onFailure.
 */
private fun createEmojiImageView(
    mgr: CustomEmojiMgr,
    entryId: String,
    onEmojiClick: (() -> Unit)?,
    imageLoader: MeetingMessenger,
    context: Context,
): ImageView {
    val imageView = ImageView(context)
    // FIT_CENTER keeps the emoji's aspect ratio inside the space the view is given.
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    mgr.createCustomEmojiFileInfoByFileID(entryId)
    ImageLoader2.displayImage(
        imageLoader, imageView, entryId,
        onEmojiClick?.let { EmojiImageLoadCallback(fileId = entryId, view = imageView, onFailure = it) }
    )
    return imageView
}
