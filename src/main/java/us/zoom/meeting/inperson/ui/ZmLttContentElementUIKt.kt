/*
 * Draws a scrolling list of content messages (text lines, speaker headers and unknown headers) and
 * keeps the newest one in view. ContentList renders the messages in a LazyColumn keyed by type and
 * id, and dispatches each item to one of three private composables. Two effects scroll to the end
 * when a message is added or the last text grows, but only while the controller's hasUserScroll
 * flag is false. A third effect watches scrolling and sets that flag true when the user scrolls
 * away from the bottom, and false once the list comes to rest at the bottom, which resumes
 * auto-scroll. Item composables merge semantics so a screen reader hears one description per item.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.proguard.ContentMessage
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ZmText
import us.zoom.proguard.ZmTheme
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R

/**
 * The caller supplies coroutineScope and listState; scroll requests are launched in that scope, so
 * they are not cancelled when an effect restarts.
 */
@Composable
fun ContentList(
    modifier: Modifier,
    messages: List<ContentMessage>,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    onClick: () -> Unit,
    controller: ZmPersonalMeetingPageController,
) {
    // True means the user has scrolled away from the bottom, which pauses both auto-scroll effects
    // below.
    val hasUserScrolled by controller.hasUserScroll.collectAsStateWithLifecycle()
    // Remembered per list instance, so a new list recomputes it; its value keys the second scroll
    // effect, so a growing last text re-scrolls even when the message count is unchanged.
    val lastTextLength = remember(messages) { derivedStateOf { getLastTextLength(messages) } }
    // Reads listState.layoutInfo inside derivedStateOf, so the value updates after every layout
    // pass without recomposing on each scroll frame.
    val isAtBottom by remember { derivedStateOf { checkIsAtBottom(listState) } }
    // Lets the clickable lambda call the latest onClick without rebuilding the modifier on every
    // recomposition.
    val clickAction by rememberUpdatedState(onClick)
    // The whole area is tappable with no ripple, because indication is null.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { clickAction() }
    ) {
        // When the list is empty, nothing is drawn and none of the effects run, so the scroll flag
        // is left as it was.
        if (messages.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                state = listState,
            ) {
                // Keys are prefixed by type so that, for example, a text message and a speaker
                // message with the same id get different keys; LazyColumn rejects duplicate keys.
                // Only speaker and unknown items receive their index.
                itemsIndexed(
                    messages,
                    key = { _, item ->
                        when (item) {
                            is ContentMessage.TextMessage -> "content_${item.id}"
                            is ContentMessage.SpeakerMessage -> "speaker_${item.id}"
                            is ContentMessage.UnknownMessage -> "unknown_${item.id}"
                        }
                    },
                ) { index, item ->
                    when (item) {
                        is ContentMessage.SpeakerMessage -> SpeakerMessageItem(item, index)
                        is ContentMessage.UnknownMessage -> UnknownMessageItem(item, index)
                        is ContentMessage.TextMessage -> TextMessageItem(item)
                    }
                }
            }

            // Reports to the controller when the user scrolls away from the bottom and when the list settles back there
            LaunchedEffect(listState) {
                // Local to this effect, it makes sure the true report is sent once per scroll
                // rather than on every emitted frame.
                var isUserScrolling = false
                // snapshotFlow emits only when the triple changes. Example: a drag that starts at
                // the bottom emits scrolling with atBottom true, then atBottom false once the last
                // item moves up, and only then is the flag set to true.
                snapshotFlow { Triple(listState.isScrollInProgress, listState.firstVisibleItemIndex, isAtBottom) }
                    .collect { (isScrolling, firstVisibleIndex, atBottom) ->
                        if (isScrolling) {
                            // A scroll that stays at the bottom does not pause auto-scroll; only
                            // leaving the bottom does.
                            if (!atBottom && !isUserScrolling) {
                                controller.setHasUserScroll(true)
                                isUserScrolling = true
                            }
                        } else {
                            // Coming to rest away from the bottom keeps the flag true, so new
                            // messages do not pull the view down; coming to rest at the bottom
                            // clears it.
                            isUserScrolling = false
                            if (atBottom) {
                                controller.setHasUserScroll(false)
                            }
                        }
                    }
            }

            // Keep the latest message in view unless the user has scrolled away
            LaunchedEffect(messages.size, hasUserScrolled) {
                // Scrolling to the last index with offset Int.MAX_VALUE is clamped at the end of
                // the content, so the bottom of the last item is shown even when that item is
                // taller than the viewport.
                if (!hasUserScrolled && messages.isNotEmpty()) {
                    coroutineScope.launch {
                        listState.scrollToItem(messages.size - 1, Int.MAX_VALUE)
                    }
                }
            }

            // Restarts when the last text's length changes. Example: with four messages, the last
            // text growing from 20 to 35 characters leaves messages.size at 4, so only this effect
            // runs the scroll.
            LaunchedEffect(lastTextLength.value, hasUserScrolled) {
                if (!hasUserScrolled && messages.isNotEmpty()) {
                    coroutineScope.launch {
                        listState.scrollToItem(messages.size - 1, Int.MAX_VALUE)
                    }
                }
            }
        }
    }
}

/**
 * Gives 0 when the list is empty or the last message is not a TextMessage, so a non-text last item
 * never changes this key.
 */
private fun getLastTextLength(messages: List<ContentMessage>): Int {
    val lastMessage = messages.lastOrNull() as? ContentMessage.TextMessage
    return lastMessage?.text?.length ?: 0
}

// The list counts as at the bottom when it is empty or the last item ends within 10px of the viewport end
private fun checkIsAtBottom(listState: LazyListState): Boolean {
    val layoutInfo = listState.layoutInfo
    // Is -1 when no item is visible, which fails the index check below for any non-empty list.
    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    val totalItemsCount = layoutInfo.totalItemsCount
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // An empty list counts as at the bottom, so auto-scroll is never paused for it.
    if (totalItemsCount == 0) {
        return true
    }
    // Example: with viewportEndOffset 800, a last item at offset 700 with size 108 ends at 808,
    // which is within 810, so it counts as at the bottom; with size 115 it ends at 815 and does
    // not.
    return lastVisibleIndex >= totalItemsCount - 1 && lastVisibleItem != null &&
        lastVisibleItem.offset + lastVisibleItem.size <= layoutInfo.viewportEndOffset + 10
}

/**
 * Takes the background colour from the meeting API using the name, so the same name always gets
 * the same colour; when the API returns null a fixed fallback colour is used.
 */
private fun getAvatarBgColor(name: String): Color {
    val colorHelper = ZmPersonalMeetingMgr.getMeetingApi()
    if (colorHelper != null) {
        return Color(colorHelper.getColorBgByName(name))
    }
    return Color(0xFFFDF4C7)
}

/**
 * Each field is remembered under its own key. Because the merged semantics read the text and the
 * time together, the time is spoken even though only the text is drawn.
 */
@Composable
private fun TextMessageItem(message: ContentMessage.TextMessage) {
    val text = remember(message.text) { message.text }
    val time = remember(message.time) { message.time }
    val textAlign = remember(message.textAlign) { message.textAlign }
    val horizontalAlignment = remember(message.horizontalAlignment) { message.horizontalAlignment }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = text,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            color = ZmTheme.colors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 3.dp)
                .align(horizontalAlignment)
                .semantics(mergeDescendants = true) {
                    contentDescription = "$text $time"
                },
            style = TextStyle(textAlign = textAlign, lineHeight = 26.sp),
        )
    }
}

@Composable
private fun UnknownMessageItem(message: ContentMessage.UnknownMessage, index: Int) {
    // Only this remembered description is exposed to accessibility; both texts in the row clear
    // their own semantics.
    val accessibilityText = remember(message.accessibilityText) { message.accessibilityText }
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the name chip take the space the time badge leaves, so the time stays at
        // the end of the row.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .wrapContentWidth(Alignment.Start)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The chip carries the merged description, and its inner text clears its own
            // semantics, so the name is not read twice.
            Box(
                modifier = Modifier
                    .background(getAvatarBgColor(message.name), RoundedCornerShape(16.dp))
                    .padding(horizontal = 8.dp)
                    .height(48.dp)
                    .semantics(mergeDescendants = true) {
                        contentDescription = accessibilityText
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The name is clipped to one line with no ellipsis.
                ZmText(
                    TextStyles.Body,
                    message.name,
                    color = LocalThemeColors.current.textPrimary,
                    modifier = Modifier.clearAndSetSemantics { },
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )
            }
        }

        // The first padding is the outer margin; the background is drawn after it, and the second
        // padding spaces the time inside its rounded badge.
        ZmText(
            TextStyles.Body,
            message.time,
            color = ZmTheme.colors.textSecondary,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 4.dp)
                .background(ZmTheme.colors.backgroundSecondary, RoundedCornerShape(16.dp))
                .padding(4.dp)
                .clearAndSetSemantics { },
            overflow = TextOverflow.Clip,
        )
    }
}

@Composable
private fun SpeakerMessageItem(message: ContentMessage.SpeakerMessage, index: Int) {
    // Each field is remembered under its own key, so the item recomposes only when that field
    // changes.
    val name = remember(message.name) { message.name }
    val time = remember(message.time) { message.time }
    val isCaptionOn = remember(message.isCaptionOn) { message.isCaptionOn }
    // Keyed on index, id, name and the action, so a moved or renamed item gets a new lambda that
    // passes its current values to toggleClickAction.
    val onItemClick = remember(index, message.toggleClickAction, message.id, message.name) {
        { message.toggleClickAction.invoke(index, message.id, message.name) }
    }
    val accessibilityText = remember(message.accessibilityText) { message.accessibilityText }

    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .wrapContentWidth(Alignment.Start)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The chip is tappable and exposes its description only when isCaptionOn is true;
            // otherwise it is plain and its text is read normally.
            Row(
                modifier = Modifier
                    .background(getAvatarBgColor(name), RoundedCornerShape(16.dp))
                    .padding(horizontal = 8.dp)
                    .height(48.dp)
                    .then(
                        if (isCaptionOn) {
                            Modifier
                                .clickable { onItemClick() }
                                .semantics(mergeDescendants = true) {
                                    contentDescription = accessibilityText
                                }
                        } else {
                            Modifier
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets a long name shrink and end with an ellipsis, so
                // the rename icon beside it keeps its space.
                ZmText(
                    TextStyles.Body,
                    name,
                    color = LocalThemeColors.current.textPrimary,
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f, fill = false)
                        .then(
                            if (isCaptionOn) {
                                // With captions on, the name's own semantics are cleared so that
                                // only the chip's merged description is read.
                                Modifier.clearAndSetSemantics { }
                            } else {
                                Modifier
                            }
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (isCaptionOn) {
                    // The icon appears only when the chip is tappable; its own semantics are
                    // cleared and the chip's description speaks for it.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.zm_ic_rename_vector),
                        contentDescription = "Rename",
                        modifier = Modifier
                            .padding(4.dp)
                            .clearAndSetSemantics { },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }

        // The time badge is laid out the same way as in the unknown item and is also hidden from
        // accessibility.
        ZmText(
            TextStyles.Body,
            time,
            color = ZmTheme.colors.textSecondary,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 4.dp)
                .background(ZmTheme.colors.backgroundSecondary, RoundedCornerShape(16.dp))
                .padding(4.dp)
                .clearAndSetSemantics { },
            overflow = TextOverflow.Clip,
        )
    }
}

/**
 * Renders one speaker header at index 0 with a no-op toggle action; isCaptionOn is left at its
 * default.
 */
@Composable
internal fun PreviewSpeakerMessage() {
    SpeakerMessageItem(
        ContentMessage.SpeakerMessage(
            avatarController = AvatarController.Builder(true)
                .setName("Alex Rivera", "Alex Rivera"),
            name = "AAA Alex Rivera",
            time = "10:10:10",
            toggleClickAction = { _, _, _ -> },
        ), 0
    )
}

/**
 * Renders one unknown header at index 0 from sample values.
 */
@Composable
internal fun PreviewUnknownMessage() {
    UnknownMessageItem(
        ContentMessage.UnknownMessage(
            avatarController = AvatarController.Builder(true)
                .setName("Alex Rivera", "Alex Rivera"),
            name = "Alex Rivera",
            time = "10:10:10",
        ), 0
    )
}

/**
 * Renders a single long text message, which shows line wrapping at the 26sp line height.
 */
@Composable
internal fun PreviewTextMessage() {
    TextMessageItem(
        ContentMessage.TextMessage(
            text = "Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
            time = "11:11:11",
        )
    )
}

@Composable
internal fun PreviewMessageList() {
    // The sample mixes speaker headers and texts, including a name with punctuation and two texts
    // long enough to span several lines.
    val items: MutableList<ContentMessage> = ArrayList()
    items.add(
        ContentMessage.SpeakerMessage(
            avatarController = AvatarController.Builder(true)
                .setName("Alex Rivera", "Alex Rivera"),
            name = "Alex Rivera",
            time = "10:10:10",
            toggleClickAction = { _, _, _ -> },
        )
    )
    items.add(
        ContentMessage.TextMessage(
            text = "Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
            time = "11:11:11",
        )
    )

    items.add(
        ContentMessage.SpeakerMessage(
            avatarController = AvatarController.Builder(true)
                .setName("Alex Rivera", "Alex Rivera"),
            name = "Alex Rivera -- @#\$&**(",
            time = "10:10:10",
            toggleClickAction = { _, _, _ -> },
        )
    )
    items.add(
        ContentMessage.TextMessage(
            text = "1 Now all you need is your Android phone or watch to securely lock, unlock and start your car." +
                    " Now all you need is your Android phone or watch to securely lock, unlock and start your car." ,
            time = "11:11:11",
        )
    )
    items.add(
        ContentMessage.TextMessage(
            text = "2 Now all you need is your Android phone or watch to securely lock, unlock and start your car." +
                    " Now all you need is your Android phone or watch to securely lock, unlock and start your car." ,
            time = "11:11:11",
        )
    )
}
