/*
 * Compose pieces for the captions and transcript screens: title bars and headers, settings-style
 * rows, loading and empty placeholders, and a message list that follows new captions. CaptionsPage
 * and FullTranscriptPage each put a header above one of three bodies: a spinner, an empty message
 * or TranscriptionMessagesList. That list shares two remembered flags among its effects.
 * hasUserScrolled is set when a drag starts and cleared once the list rests at the bottom, and
 * isAutoScrolling is true while a programmatic scroll runs. While both flags are false, a new
 * message or longer text in the last message animates the list to the last message. The page
 * functions keep no state of their own, and scroll events leave only through callbacks.
 */
package us.zoom.component.features.captions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.CaptionPageState
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ToolbarState
import us.zoom.proguard.TimeFormatUtils
import us.zoom.proguard.ZmTranscriptionUiState as TranscriptionUiState
import us.zoom.proguard.ZmAvatar
import us.zoom.proguard.ZmAvatarImage
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmTheme as ZmColorTheme
import us.zoom.proguard.ZmDimens
import us.zoom.proguard.PrismDivider as ZmDivider
import us.zoom.proguard.ZmIconButton
import us.zoom.proguard.ZmIconButtonSize
import us.zoom.proguard.ZmIconButtonStyle
import us.zoom.proguard.ZmIcons
import us.zoom.proguard.ZmSwitch
import us.zoom.proguard.ZmText
import us.zoom.proguard.ZmTheme
import us.zoom.proguard.checkIcon
import us.zoom.proguard.settingsIcon
import us.zoom.videomeetings.R

/**
 * Applies fillMaxSize itself, so a caller that passes Modifier.fillMaxSize() gets the same layout,
 * and any size limit must come from the parent.
 */
@Composable
fun CaptionLoadingState(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ZmColorTheme.colors.iconAccent)
    }
}

/**
 * Lays out a 56 dp row with the back button, the title and an optional text button. The title
 * takes weight 1f, so it gets whatever width the two sides leave and is cut to one line with an
 * ellipsis. Its centring is within that leftover slot. Because the 48 dp back button and the right
 * slot usually differ in width, the title is not centred on the whole bar.
 */
@Composable
fun CaptionTitleBar(
    title: String,
    onBackClick: () -> Unit,
    backIconRes: Int = R.drawable.zm_ic_btn_back_gray,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZmIconButton(
            modifier = Modifier.size(48.dp),
            contentDescription = stringResource(R.string.zm_btn_back),
            size = ZmIconButtonSize.Regular,
            style = ZmIconButtonStyle.Plain,
            painter = painterResource(backIconRes),
            onClick = onBackClick
        )
        ZmText(
            style = TextStyles.Title,
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = ZmDimens.smallSpacing),
            color = ZmColorTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Only actionText decides whether the button appears. With a null onActionClick the button
        // is still shown, but a tap does nothing.
        if (actionText != null) {
            ZmButton(
                modifier = Modifier,
                type = ButtonType.Standard,
                style = ButtonStyle.Text,
                text = actionText,
                onClick = onActionClick ?: {}
            )
        } else {
            // With no action, an 8 dp spacer fills the right slot instead.
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

/**
 * Forwards title, onBackClick and backIconRes to CaptionTitleBar by position and never passes an
 * action, so this bar always ends with the 8 dp spacer.
 */
@Deprecated("Use CaptionTitleBar")
@Composable
fun CaptionBackTitleBar(
    title: String,
    backIconRes: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CaptionTitleBar(title, onBackClick, backIconRes, modifier = modifier)
}

/**
 * Builds a three-slot header: a leading button, a centred title and a trailing icon group. The
 * padding is applied after the 56 dp height, so horizontalPadding insets the content on all four
 * sides inside those 56 dp rather than adding to the height. The leading slot checks showBack
 * first, so showClose only matters when showBack is false.
 */
@Composable
fun CaptionHeader(
    title: String,
    onBackClick: () -> Unit,
    backIconRes: Int = R.drawable.zm_ic_btn_back_gray,
    closeIconRes: Int = R.drawable.zm_ic_btn_close_gray,
    showBack: Boolean = true,
    showClose: Boolean = false,
    showSettings: Boolean = false,
    showMore: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
    onSettingsClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(ZmDimens.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showBack) {
            ZmIconButton(
                modifier = Modifier.size(48.dp),
                contentDescription = stringResource(R.string.zm_btn_back),
                size = ZmIconButtonSize.Regular,
                style = ZmIconButtonStyle.Plain,
                painter = painterResource(backIconRes),
                onClick = onBackClick
            )
        } else if (showClose) {
            // A tap calls onCloseClick, or onBackClick when onCloseClick is null, so a close
            // header still has a working action.
            ZmIconButton(
                modifier = Modifier.size(48.dp),
                contentDescription = "Close",
                size = ZmIconButtonSize.Regular,
                style = ZmIconButtonStyle.Plain,
                painter = painterResource(closeIconRes),
                onClick = onCloseClick ?: onBackClick
            )
        } else {
            // When neither button is shown, a 48 dp spacer keeps the title at the same left offset
            // as a header with a button.
            Spacer(modifier = Modifier.size(48.dp))
        }
        ZmText(
            style = TextStyles.Title,
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = ZmDimens.smallSpacing),
            color = ZmColorTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Each icon appears only if its flag is set. With both flags off this row has no children
        // and takes no width, so the title's slot reaches the right padding.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showSettings) {
                ZmIconButton(
                    modifier = Modifier.size(48.dp),
                    contentDescription = "Settings",
                    size = ZmIconButtonSize.Regular,
                    style = ZmIconButtonStyle.Plain,
                    painter = ZmIcons.default.settingsIcon,
                    onClick = onSettingsClick ?: {}
                )
            }
            if (showMore) {
                // Uses the material3 IconButton with the stock MoreVert vector rather than
                // ZmIconButton. A null onMoreClick makes the tap a no-op.
                IconButton(onClick = onMoreClick ?: {}) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = "More")
                }
            }
        }
    }
}

/**
 * Passes the ToolbarState flags straight to CaptionHeader, with its default back and close icons.
 * Because onCloseClick here is always a non-null lambda, the header's close button never falls
 * back to onBackClick. All scroll callbacks go unchanged to TranscriptionMessagesList, and only
 * when there are messages to show.
 */
@Composable
fun CaptionsPage(
    headerUIState: ToolbarState,
    uiState: CaptionPageState,
    onBackClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onScrollPositionChanged: (Boolean, Boolean) -> Unit = { _, _ -> },
    onMoreClick: () -> Unit = {},
    onScrollToBottomProcessed: () -> Unit = {},
    onUserStartScrolling: () -> Unit = {},
    onUserStopScrolling: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        CaptionHeader(
            title = headerUIState.title,
            onBackClick = onBackClick,
            showBack = headerUIState.showBackButton,
            showClose = headerUIState.showCloseButton,
            showSettings = headerUIState.showSettingsIcon,
            showMore = headerUIState.showMoreButton,
            onCloseClick = onCloseClick,
            onSettingsClick = onSettingsClick,
            onMoreClick = onMoreClick,
            modifier = Modifier
        )
        // The loading check comes before empty, so a state that is both empty and loading shows
        // the spinner.
        if (uiState.isLoading) {
            CaptionLoadingState(Modifier.fillMaxSize())
        } else if (uiState.messages.isEmpty()) {
            CaptionEmptyState("No captions available", Modifier.fillMaxSize())
        } else {
            TranscriptionMessagesList(
                messages = uiState.messages,
                shouldScrollToBottom = uiState.hasNewMessages,
                onScrollPositionChanged = onScrollPositionChanged,
                onScrollToBottomProcessed = onScrollToBottomProcessed,
                onUserStartScrolling = onUserStartScrolling,
                onUserStopScrolling = onUserStopScrolling,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Shows a card with a fixed "Show Captions" label and a switch, where enabled is the switch state
 * and onToggleEnabled receives the user's change. The hint footnote and the spacer above it are
 * both left out when the hint is empty, so the card then ends right after the switch row.
 */
@Composable
fun CaptionsToggleCard(
    enabled: Boolean,
    hint: String,
    onToggleEnabled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZmDimens.cardCornerRadius)),
        colors = CardDefaults.cardColors(containerColor = ZmColorTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = ZmDimens.cardElevation)
    ) {
        Column(modifier = Modifier.padding(ZmDimens.horizontalPadding)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ZmText(
                    style = TextStyles.BodyMedium,
                    text = "Show Captions",
                    modifier = Modifier.weight(1f),
                    color = ZmColorTheme.colors.textPrimary,
                    overflow = TextOverflow.Clip
                )
                ZmSwitch(enabled, onToggleEnabled, false, true)
            }
            if (hint.isNotEmpty()) {
                Spacer(modifier = Modifier.height(ZmDimens.itemSpacing))
                ZmText(
                    style = TextStyles.Footnote,
                    text = hint,
                    color = ZmColorTheme.colors.textSecondary,
                    overflow = TextOverflow.Clip
                )
            }
        }
    }
}

/**
 * Uses the same body choice as CaptionsPage under a plain CaptionTitleBar fixed to "Full
 * Transcript". Only the back callback reaches the title bar; the scroll callbacks go to
 * TranscriptionMessagesList together with uiState.shouldAutoScroll.
 */
@Composable
fun FullTranscriptPage(
    uiState: TranscriptionUiState,
    onBackClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onScrollPositionChanged: (Boolean, Boolean) -> Unit = { _, _ -> },
    onMoreClick: () -> Unit = {},
    onScrollToBottomProcessed: () -> Unit = {},
    onUserStartScrolling: () -> Unit = {},
    onUserStopScrolling: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        CaptionTitleBar(title = "Full Transcript", onBackClick = onBackClick)
        // Loading is checked before empty here as well, so the spinner wins over the empty
        // message.
        if (uiState.isLoading) {
            CaptionLoadingState(Modifier.fillMaxSize())
        } else if (uiState.messages.isEmpty()) {
            CaptionEmptyState("No transcript available", Modifier.fillMaxSize())
        } else {
            TranscriptionMessagesList(
                messages = uiState.messages,
                shouldScrollToBottom = uiState.shouldAutoScroll,
                onScrollPositionChanged = onScrollPositionChanged,
                onScrollToBottomProcessed = onScrollToBottomProcessed,
                onUserStartScrolling = onUserStartScrolling,
                onUserStopScrolling = onUserStopScrolling,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Returns before emitting anything when visible is false, so a hidden row takes no space in its
 * parent. The modifier order matters here. Clipping before clickable keeps the ripple inside the
 * rounded corners, and padding after clickable makes the padded area part of the tap target.
 */
@Composable
fun CaptionOptionItem(
    title: String,
    subtitle: String,
    visible: Boolean,
    onClick: () -> Unit,
    description: String? = null,
    modifier: Modifier = Modifier,
) {
    if (!visible) {
        return
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZmDimens.itemCornerRadius))
            .clickable { onClick() }
            .padding(horizontal = ZmDimens.horizontalPadding, vertical = ZmDimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            ZmText(
                style = TextStyles.Body,
                text = title,
                color = ZmColorTheme.colors.textPrimary,
                overflow = TextOverflow.Clip
            )
            // Each extra line and the lineSpacing gap above it appear only for a non-empty value.
            // Description also accepts null.
            if (subtitle.isNotEmpty()) {
                Spacer(modifier = Modifier.height(ZmDimens.lineSpacing))
                ZmText(
                    style = TextStyles.Caption,
                    text = subtitle,
                    color = ZmColorTheme.colors.textSecondary,
                    overflow = TextOverflow.Clip
                )
            }
            if (!description.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(ZmDimens.lineSpacing))
                ZmText(
                    style = TextStyles.Caption,
                    text = description,
                    color = ZmColorTheme.colors.textSecondary,
                    overflow = TextOverflow.Clip
                )
            }
        }
        Icon(
            painter = painterResource(R.drawable.zm_next_arrow_v2),
            contentDescription = "Select",
            modifier = Modifier.size(ZmDimens.iconSize),
            tint = ZmColorTheme.colors.iconSecondary
        )
    }
}

/**
 * Wraps itself in ZmTheme, so the item is themed even when its caller is not. With showSpeaker, an
 * avatar and name row comes first, then the formatted timestamp on its own line below that row.
 * The body text is skipped only when text is null; an empty string still emits an empty ZmText
 * with its padding.
 */
@Composable
fun TranscriptionMessageItem(
    message: CaptionMessage,
    showSpeaker: Boolean = true,
    modifier: Modifier = Modifier,
) {
    ZmTheme {
        Column(modifier = modifier) {
            if (showSpeaker) {
                Column(modifier = Modifier) {
                    Row(
                        modifier = Modifier.padding(vertical = ZmDimens.verticalPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Keyed on avatarPath, so a ZmAvatarImage is built again only when the
                        // path changes. A null or empty path gives a null image.
                        val avatarImage = remember(message.avatarPath) {
                            message.avatarPath?.takeIf { it.isNotEmpty() }?.let { ZmAvatarImage(path = it) }
                        }
                        ZmAvatar(
                            Modifier
                                .size(36.dp)
                                .clip(RoundedCornerShape(12.dp)),
                            20.sp,
                            avatarImage,
                            message.speakerName
                        )
                        Spacer(modifier = Modifier.width(ZmDimens.smallSpacing))
                        ZmText(
                            style = TextStyles.Label,
                            text = message.speakerName.orEmpty(),
                            modifier = Modifier.padding(ZmDimens.namePadding),
                            color = ZmColorTheme.colors.textPrimary,
                            overflow = TextOverflow.Clip
                        )
                        Spacer(modifier = Modifier.width(ZmDimens.smallSpacing))
                    }
                    ZmText(
                        style = TextStyles.Footnote,
                        text = TimeFormatUtils.formatTimeMin(message.timestamp),
                        modifier = Modifier.padding(vertical = ZmDimens.verticalPadding),
                        color = ZmColorTheme.colors.textSecondary,
                        overflow = TextOverflow.Clip
                    )
                }
            }
            message.text?.let { text ->
                ZmText(
                    style = TextStyles.Body,
                    text = text,
                    modifier = Modifier.padding(ZmDimens.textPadding),
                    color = ZmColorTheme.colors.textPrimary,
                    overflow = TextOverflow.Clip
                )
            }
            // Shows the original line only for translated messages that have a non-empty
            // originalText. The orEmpty below cannot change the value after this check.
            if (message.isTranslated && !message.originalText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(ZmDimens.lineSpacing))
                ZmText(
                    style = TextStyles.Caption,
                    text = message.originalText.orEmpty(),
                    modifier = Modifier.padding(ZmDimens.textPadding),
                    color = ZmColorTheme.colors.textSecondary,
                    overflow = TextOverflow.Clip
                )
            }
        }
    }
}

/**
 * Splits the row by weights 1f and 0.5f, so the title gets two thirds of the width and the
 * trailing group one third. For example, a 300 dp row gives 200 dp and 100 dp. Unlike
 * CaptionOptionItem, this row has vertical padding only.
 */
@Composable
fun CaptionNavigationItem(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZmDimens.itemCornerRadius))
            .clickable { onClick() }
            .padding(vertical = ZmDimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZmText(
            style = TextStyles.Body,
            text = title,
            modifier = Modifier.weight(1f),
            color = ZmColorTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            modifier = Modifier.weight(0.5f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill = false, a short subtitle keeps its own width, and Arrangement.Center
            // centres it and the arrow in the trailing third. A long subtitle is limited to the
            // space left and ellipsized.
            if (!subtitle.isNullOrEmpty()) {
                ZmText(
                    style = TextStyles.Caption,
                    text = subtitle,
                    modifier = Modifier.weight(1f, fill = false),
                    color = ZmColorTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(ZmDimens.tinySpacing))
            } else {
                // Without a subtitle, this weighted spacer takes all the free space, so the arrow
                // sits at the right edge instead of the centre.
                Spacer(modifier = Modifier.weight(1f))
            }
            Icon(
                painter = painterResource(R.drawable.zm_next_arrow_v2),
                contentDescription = "Navigate",
                modifier = Modifier.size(ZmDimens.iconSize),
                tint = ZmColorTheme.colors.iconSecondary
            )
        }
    }
}

/**
 * A null subtitle hides the second line, but an empty string still adds the spacer and an empty
 * footnote, unlike the isNotEmpty checks in CaptionOptionItem. The switch shows checked, and
 * onToggle receives changes.
 */
@Composable
fun CaptionToggleItem(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                ZmText(
                    style = TextStyles.Body,
                    text = title,
                    color = ZmColorTheme.colors.textPrimary,
                    overflow = TextOverflow.Clip
                )
                subtitle?.let {
                    Spacer(modifier = Modifier.height(ZmDimens.lineSpacing))
                    ZmText(
                        style = TextStyles.Footnote,
                        text = it,
                        color = ZmColorTheme.colors.textSecondary,
                        overflow = TextOverflow.Clip
                    )
                }
            }
            // Keeps at least horizontalPadding between the text column and the switch, since the
            // column's weight would otherwise let the text reach the switch.
            Spacer(modifier = Modifier.width(ZmDimens.horizontalPadding))
            ZmSwitch(checked, onToggle, false, true)
        }
    }
}

/**
 * Uses a transparent card with zero elevation as a tappable row. Its 48 dp height is set before
 * the padding, so the vertical padding comes out of those 48 dp. A selected row tints the name
 * with the accent colour and adds a check icon. An unselected row has no trailing gap.
 */
@Composable
fun CaptionLanguageItem(
    languageName: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZmDimens.itemCornerRadius))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = ZmDimens.horizontalPadding, vertical = ZmDimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZmText(
                style = TextStyles.Body,
                text = languageName,
                modifier = Modifier.weight(1f),
                color = if (selected) ZmColorTheme.colors.textAccent else ZmColorTheme.colors.textPrimary,
                overflow = TextOverflow.Clip
            )
            if (selected) {
                Spacer(modifier = Modifier.width(ZmDimens.smallSpacing))
                Icon(
                    painter = ZmIcons.default.checkIcon,
                    contentDescription = "Selected",
                    modifier = Modifier.size(ZmDimens.iconSize),
                    tint = ZmColorTheme.colors.iconAccent
                )
            }
        }
    }
}

/**
 * Centres the message in all the space available. fillMaxSize is applied here whatever modifier
 * the caller passes.
 */
@Composable
fun CaptionEmptyState(
    message: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ZmText(
            style = TextStyles.Body,
            text = message,
            modifier = Modifier.padding(16.dp),
            color = ZmColorTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip
        )
    }
}

/**
 * Stretches the divider to full width on top of any caller modifier.
 */
@Composable
fun CaptionDivider(modifier: Modifier = Modifier) {
    ZmDivider(modifier.fillMaxWidth())
}

/**
 * The caller's modifier comes first and the height is added after it. TranscriptionMessagesList
 * uses the 16 dp default as its last item.
 */
@Composable
fun CaptionVerticalSpacer(
    height: Dp = 16.dp,
    modifier: Modifier = Modifier,
) {
    Spacer(modifier = modifier.height(height))
}

/**
 * Shows the messages and keeps the newest one in view until the user scrolls away. Two effects
 * start an auto-scroll when the message count or the last message's length changes. A user drag
 * blocks them, and resting at the bottom lifts the block again. Every position change is reported
 * through onScrollPositionChanged as (atBottom, hasUserScrolled).
 */
@Composable
fun TranscriptionMessagesList(
    messages: List<CaptionMessage>,
    shouldScrollToBottom: Boolean,
    onScrollPositionChanged: (Boolean, Boolean) -> Unit,
    onScrollToBottomProcessed: () -> Unit,
    onUserStartScrolling: () -> Unit = {},
    onUserStopScrolling: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Once true, this flag stops both auto-scroll effects. Only the bottom-check effect below sets
    // it back to false.
    var hasUserScrolled by remember { mutableStateOf(false) }
    // True from the moment an auto-scroll is requested until its animation ends or is cancelled.
    // It keeps a programmatic scroll from being counted as a user scroll and stops a second
    // animation from starting.
    var isAutoScrolling by remember { mutableStateOf(false) }
    // Reads listState.layoutInfo, so it is recomputed after each layout, but readers are notified
    // only when the Boolean changes.
    val isAtBottom by remember { derivedStateOf { isListAtEnd(listState) } }

    // Tracks user scroll gestures and reports the scroll position
    LaunchedEffect(listState) {
        // Holds the previous isScrolling value across emissions, so start and stop are detected as
        // edges, not on every frame.
        var wasScrolling = false
        // Emits only when the triple changes. firstVisibleItemIndex is included so that reports go
        // out as the list moves even when neither flag flips, although the index itself is
        // discarded.
        snapshotFlow { Triple(listState.isScrollInProgress, listState.firstVisibleItemIndex, isAtBottom) }
            .collect { (isScrolling, _, atBottom) ->
                if (isScrolling && !wasScrolling) {
                    // A scroll that begins during an auto-scroll does not set hasUserScrolled, but
                    // onUserStartScrolling is still called for it.
                    if (!isAutoScrolling) {
                        hasUserScrolled = true
                    }
                    onUserStartScrolling()
                } else if (!isScrolling && wasScrolling) {
                    onUserStopScrolling()
                }
                wasScrolling = isScrolling
                // Sent on every emission, with or without a start or stop edge.
                onScrollPositionChanged(atBottom, hasUserScrolled)
            }
    }

    // This is the only place that clears hasUserScrolled, which re-enables auto-scroll. isAtBottom
    // is read 100 ms after launch, not at launch. A change in message count, in isAutoScrolling or
    // in isAtBottom during the wait cancels it and starts again. Nothing is done while the list is
    // empty or an auto-scroll is running.
    LaunchedEffect(messages.size, isAutoScrolling, isAtBottom) {
        if (messages.isEmpty() || isAutoScrolling) {
            return@LaunchedEffect
        }
        delay(100L)
        if (isAtBottom && !isAutoScrolling) {
            // Clearing the flag changes a key of both auto-scroll effects, so they rerun at once
            // and resume following new messages.
            hasUserScrolled = false
        }
    }

    // Runs when a message is added or removed or when either flag changes. It scrolls to
    // messages.lastIndex, the last message, not the trailing spacer. With 5 messages, the items
    // are messages 0 to 4 plus the spacer at 5, and the target is 4.
    LaunchedEffect(messages.size, hasUserScrolled, isAutoScrolling) {
        if (!hasUserScrolled && !isAutoScrolling && messages.isNotEmpty()) {
            // Set before the launch so both effects restart with the flag true and skip. The
            // animation runs in the remembered coroutineScope, not the effect's own scope, so that
            // restart does not cancel it.
            isAutoScrolling = true
            coroutineScope.launch {
                try {
                    listState.animateScrollToItem(messages.lastIndex)
                    // Reached only when the animation finishes. If it is cancelled, this call is
                    // skipped, but the finally block still clears the flag.
                    onScrollToBottomProcessed()
                } finally {
                    // Clearing the flag is a key change, so the effects run again. If a message
                    // arrived during the animation, a new scroll starts right away.
                    isAutoScrolling = false
                }
            }
        }
    }

    // The last message may grow while it is being transcribed
    val lastMessageLength by remember(messages) { derivedStateOf { lastMessageTextLength(messages) } }
    // Mirrors the effect above but is keyed on the last message's text length, so a caption that
    // grows in place stays in view. For example, "Hel" becoming "Hello" changes the key from 3 to
    // 5 and starts a scroll. An edit that keeps the same length does not.
    LaunchedEffect(lastMessageLength, hasUserScrolled, isAutoScrolling) {
        if (!hasUserScrolled && !isAutoScrolling && messages.isNotEmpty()) {
            isAutoScrolling = true
            coroutineScope.launch {
                try {
                    listState.animateScrollToItem(messages.lastIndex)
                    onScrollToBottomProcessed()
                } finally {
                    isAutoScrolling = false
                }
            }
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(ZmDimens.itemSpacing)
        ) {
            // Uses id as the key, so ids must be unique within the list, since LazyColumn rejects
            // duplicate keys. Stable keys also keep each item's remembered avatar with its own
            // message when earlier items change.
            items(items = messages, key = { it.id }) { message ->
                TranscriptionMessageItem(message = message)
            }
            // This spacer counts in totalItemsCount, so isListAtEnd reports the bottom only when
            // this last item is visible and its end is within the tolerance.
            item {
                CaptionVerticalSpacer()
            }
        }
    }
}

/**
 * Returns true for an empty list. Otherwise the last item must be visible and end no more than 15
 * px past viewportEndOffset, since layout offsets are in pixels. For example, with
 * viewportEndOffset 1000, an item at offset 970 with size 42 ends at 1012, which is 1015 or less,
 * so the result is true. With size 50 it ends at 1020 and the result is false.
 */
private fun isListAtEnd(listState: LazyListState): Boolean {
    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
    // When no item is visible, -1 is used, which fails the index check for any non-empty list, so
    // the result is false.
    val lastIndex = lastVisible?.index ?: -1
    val total = listState.layoutInfo.totalItemsCount
    if (total == 0) return true
    if (lastIndex >= total - 1) {
        val bottomOffset = lastVisible?.offset ?: 0
        val bottomEnd = bottomOffset + (lastVisible?.size ?: 0)
        // small tolerance below the end of the viewport
        val threshold = listState.layoutInfo.viewportEndOffset + 15
        if (bottomEnd <= threshold && lastIndex == total - 1) {
            return true
        }
    }
    return false
}

/**
 * Returns 0 both for an empty list and for a last message with null text. A change between those
 * cases, or from null to an empty string, leaves the key unchanged.
 */
private fun lastMessageTextLength(messages: List<CaptionMessage>): Int {
    return messages.lastOrNull()?.text?.length ?: 0
}

/**
 * Each preview below renders one component inside ZmTheme with fixed sample values and no-op
 * callbacks.
 */
@Preview
@Composable
private fun CaptionLoadingStatePreview() {
    ZmTheme {
        CaptionLoadingState()
    }
}

@Preview
@Composable
private fun CaptionTitleBarPreview() {
    ZmTheme {
        CaptionTitleBar(title = "Captions", onBackClick = {})
    }
}

@Preview
@Composable
private fun CaptionTitleBarWithActionPreview() {
    // Shows the text-button variant, where "Done" takes the right slot in place of the 8 dp
    // spacer.
    ZmTheme {
        CaptionTitleBar(title = "Captions", onBackClick = {}, actionText = "Done", onActionClick = {})
    }
}

@Preview
@Composable
private fun CaptionHeaderPreview() {
    // Shows the back button together with both trailing icons, the widest trailing group.
    ZmTheme {
        CaptionHeader(title = "Captions", onBackClick = {}, showSettings = true, showMore = true)
    }
}

@Preview
@Composable
private fun CaptionHeaderClosePreview() {
    // Turns showBack off so the close branch is drawn, with no trailing icons.
    ZmTheme {
        CaptionHeader(title = "Captions", onBackClick = {}, showBack = false, showClose = true)
    }
}

@Preview
@Composable
private fun CaptionsToggleCardEnabledPreview() {
    ZmTheme {
        CaptionsToggleCard(enabled = true, hint = "Hint", onToggleEnabled = {})
    }
}

@Preview
@Composable
private fun CaptionsToggleCardDisabledPreview() {
    // Uses an empty hint, so the card shows only the label and switch row.
    ZmTheme {
        CaptionsToggleCard(enabled = false, hint = "", onToggleEnabled = {})
    }
}

@Preview
@Composable
private fun CaptionOptionItemPreview() {
    ZmTheme {
        // Omits description, so only the title and the "English" subtitle lines appear.
        CaptionOptionItem(title = "Language", subtitle = "English", visible = true, onClick = {})
    }
}

@Preview
@Composable
private fun CaptionNavigationItemPreview() {
    ZmTheme {
        // Uses a short subtitle, so the subtitle and arrow are centred in the trailing third.
        CaptionNavigationItem(title = "Language", subtitle = "English", onClick = {})
    }
}

@Preview
@Composable
private fun CaptionToggleItemPreview() {
    ZmTheme {
        CaptionToggleItem(title = "Show Captions", checked = true, onToggle = {})
    }
}

@Preview
@Composable
private fun CaptionToggleItemWithSubtitlePreview() {
    ZmTheme {
        // Passes a subtitle, so the footnote line and its spacer appear under the title.
        CaptionToggleItem(title = "Show Captions", subtitle = "Hint", checked = false, onToggle = {})
    }
}

@Preview
@Composable
private fun CaptionLanguageItemSelectedPreview() {
    ZmTheme {
        CaptionLanguageItem(languageName = "English", selected = true, onClick = {})
    }
}

@Preview
@Composable
private fun CaptionLanguageItemPreview() {
    // Leaves selected false, so the name uses the primary colour and no check icon is drawn.
    ZmTheme {
        CaptionLanguageItem(languageName = "English", selected = false, onClick = {})
    }
}

@Preview
@Composable
private fun CaptionEmptyStatePreview() {
    ZmTheme {
        CaptionEmptyState(message = "No captions available")
    }
}

@Preview
@Composable
private fun CaptionDividerPreview() {
    ZmTheme {
        CaptionDivider()
    }
}

@Preview
@Composable
private fun CaptionVerticalSpacerPreview() {
    // Draws the default 16 dp spacer, which has no visible content of its own.
    ZmTheme {
        CaptionVerticalSpacer()
    }
}
