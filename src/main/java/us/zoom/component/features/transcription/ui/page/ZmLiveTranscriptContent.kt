/*
 * Renders a live transcript panel in Compose: an optional drag handle, a title bar with a close
 * button, and a scrolling list of transcript messages. ZmLiveTranscriptContent collects the
 * controller's message StateFlow with lifecycle awareness and passes the list to
 * LiveTranscriptMessages, which stacks the three parts top to bottom. Each row is chosen by
 * isSelf: the user's own lines get a one-line row with a time, and other lines get a body text
 * under an avatar, name and time header. shouldShowHeader decides whether that header appears by
 * comparing each message with the one before it. The list jumps to its last message whenever the
 * message count changes.
 */
package us.zoom.component.features.transcription.ui.page

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.abs
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.Dimens
import us.zoom.proguard.LiveTranscriptState
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.TranscriptMessage
import us.zoom.proguard.ZmAvatar
import us.zoom.proguard.ZmAvatarImage
import us.zoom.proguard.ZmText
import us.zoom.proguard.defaultIconButtonSize
import us.zoom.videomeetings.R

/**
 * 5-minute (300 seconds) interval after which the avatar/name header is shown again on continuous messages
 */
private const val headerIntervalSeconds = 300L

/**
 * 播放live字幕的List
 */
@Composable
fun LiveTranscriptMessages(
    messages: List<TranscriptMessage>,
    showPanel: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = AppTheme.colors.background,
                shape = RectangleShape
            )
            .padding(8.dp)
    ) {
        // The handle appears only when showPanel is true. The title bar and the list are always
        // drawn.
        if (showPanel) {
            DragHandle()
        }
        ZmTitleBar(onClose)
        // The list comes last, so its fillMaxSize only takes the height that the handle and title
        // bar leave.
        ZmLiveTranscriptMessageList(messages)
    }
}

@Composable
private fun DragHandle() {
    // The outer box fills the width only to center the 36 by 4 dp pill inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(AppTheme.colors.dragHandle)
        )
    }
}

@Composable
private fun ZmTitleBar(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.mediumSpacing,
                top = 4.dp,
                end = Dimens.mediumSpacing,
                bottom = 4.dp
            )
    ) {
        // The button sits at the box's start. The title is aligned to the center of the same box
        // on its own, so it stays centered whatever the button's width.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(defaultIconButtonSize)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }

        val title = stringResource(R.string.zm_transcript_title_1064822)

        ZmText(
            style = TextStyles.Title,
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ZmLiveTranscriptContent(
    controller: LiveTranscriptState,
    showPanel: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The delegate recomposes this function on each emitted list. Collection pauses while the
    // lifecycle is below STARTED.
    val messages by controller.messages.collectAsStateWithLifecycle()

    LiveTranscriptMessages(messages, showPanel, onClose, modifier)
}

@Composable
private fun ZmLiveTranscriptMessageList(messages: List<TranscriptMessage>, modifier: Modifier = Modifier) {
    // The state is remembered across recompositions, so the scroll position survives new messages
    // until the effect below moves it.
    val listState = rememberLazyListState()

    // 消息数量变化时滚动到底部
    LaunchedEffect(messages.size) {
        // The effect is keyed on the count, not the list, so a same-size list with changed text
        // does not scroll. For example, going from 4 to 5 messages scrolls to index 4. The
        // trailing spacer item is not scrolled to, and an empty list skips the scroll.
        if (messages.isNotEmpty()) {
            listState.scrollToItem(messages.lastIndex)
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.contentPadding),
        state = listState
    ) {
        // Keying by id keeps each row's remembered avatar tied to its message as items are added.
        // LazyColumn requires these ids to be unique within the list.
        itemsIndexed(
            items = messages,
            key = { _, item -> item.id }
        ) { index, message ->
            val previousMessage = if (index > 0) messages[index - 1] else null
            // The first row gets a null previous message, so a non-self first message always shows
            // its header.
            MessageRow(
                message = message,
                previousMessage = previousMessage,
            )
        }

        // Bottom gap after the last message.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * 根据5分钟（300秒）和说话人决定是否显示成员图标和用户成员名称
 */
private fun shouldShowHeader(
    previous: TranscriptMessage?,
    current: TranscriptMessage
): Boolean {
    // 自己发言不需要头像信息
    if (current.isSelf) return false

    // 第一条消息显示
    if (previous == null) return true

    // 上一条是自己发言
    if (previous.isSelf) return true

    // 说话人变化
    if (previous.speakerId != current.speakerId) return true

    // 超过5分钟重新显示
    val previousSeconds = previous.timestampMillis / 1000
    // Both times are cut to whole seconds before subtracting. So 1999 ms and 301000 ms give 1 and
    // 301, a gap of 300 that shows the header even though only 299.001 s passed. The checks above
    // run first: a self message never gets a header, and a message following a self message always
    // does.
    val currentSeconds = current.timestampMillis / 1000
    // abs makes the order of the two timestamps irrelevant. Sample messages 4 and 5 give
    // 1_740_000_480 − 1_740_000_120 = 360 ≥ 300, so the header shows again. Messages 1 and 2
    // differ by 30, so it does not.
    if (abs(previousSeconds - currentSeconds) >= headerIntervalSeconds) return true

    // Only consecutive non-self messages from the same speakerId, less than 300 s apart, reach
    // this point and share the earlier header.
    return false
}

@Composable
private fun MessageRow(
    message: TranscriptMessage,
    previousMessage: TranscriptMessage?,
    modifier: Modifier = Modifier
) {
    // Self messages never consult shouldShowHeader and use their own layout.
    if (message.isSelf) {
        SelfMessageRow(message, modifier)
        return
    }

    val showHeader = shouldShowHeader(previousMessage, message)

    // 8 dp top padding starts a new speaker block. 2 dp keeps continuation lines visually grouped
    // under the previous header.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = if (showHeader) 8.dp else 2.dp, bottom = 2.dp)
    ) {
        if (showHeader) {
            // 消息头部：成员图标、用户名、时间
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Recomputed only when the path or number changes. A non-empty path wins.
                // Otherwise a non-zero avatarNumber is used as a resource id. Otherwise null is
                // passed to ZmAvatar along with the name.
                val avatar = remember(message.avatarPath, message.avatarNumber) {
                    message.avatarPath?.takeIf { it.isNotEmpty() }?.let { ZmAvatarImage(it) }
                        ?: message.avatarNumber?.takeIf { it != 0 }?.let { ZmAvatarImage(resId = it) }
                }
                ZmAvatar(
                    Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    14.sp,
                    avatar,
                    message.name
                )

                Spacer(modifier = Modifier.width(Dimens.mediumSpacing))

                // The weight gives the name the leftover width, so a long name is ellipsized and
                // the time still fits after it.
                ZmText(
                    style = TextStyles.Title,
                    text = message.name,
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // A zero or negative timestamp hides both the spacer and the time. It still feeds
                // the five-minute comparison in shouldShowHeader.
                if (message.timestampMillis > 0L) {
                    Spacer(modifier = Modifier.width(8.dp))
                    val timeText = TimeFormatter.formatTimeMin(message.timestampMillis)
                    ZmText(
                        style = TextStyles.Caption,
                        text = timeText,
                        color = AppTheme.colors.textSecondary,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
        // Body text has no maxLines limit, unlike the self row, which cuts its text to one line.
        ZmText(
            style = TextStyles.Body,
            text = message.text,
            color = AppTheme.colors.textPrimary
        )
    }
}

/**
 * 自己发言：字幕文本和时间
 */
@Composable
private fun SelfMessageRow(message: TranscriptMessage, modifier: Modifier = Modifier) {
    // Merging descendants makes accessibility services read the text and time as one element.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZmText(
            style = TextStyles.Title,
            text = message.text,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Same guard as the header: no time label for non-positive timestamps.
        if (message.timestampMillis > 0L) {
            Spacer(modifier = Modifier.width(8.dp))
            val timeText = TimeFormatter.formatTimeMin(message.timestampMillis)
            ZmText(
                style = TextStyles.Caption,
                text = timeText,
                color = AppTheme.colors.textSecondary,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun LiveTranscriptContentPreview() {
    // Handle shown with sample data. The two functions below cover the no-handle and empty-list
    // cases.
    ComposeTheme(ThemeStyle.Default) {
        LiveTranscriptMessages(getSampleMessages(), showPanel = true, onClose = {})
    }
}

@Composable
private fun LiveTranscriptContentNoHandlePreview() {
    ComposeTheme(ThemeStyle.Default) {
        LiveTranscriptMessages(getSampleMessages(), showPanel = false, onClose = {})
    }
}

@Composable
private fun LiveTranscriptContentEmptyPreview() {
    ComposeTheme(ThemeStyle.Default) {
        LiveTranscriptMessages(emptyList(), showPanel = true, onClose = {})
    }
}

/**
 * The samples cover: a same-speaker message 30 s later (no header), a self message, a header
 * forced by a preceding self message, and a 360 s gap that brings the header back.
 */
private val sampleMessages = listOf(
    TranscriptMessage(
        id = "1",
        name = "Alice",
        avatarPath = null,
        text = "Hello everyone, welcome to the meeting.",
        isSelf = false,
        timestampMillis = 1_740_000_000_000,
        speakerId = 100L
    ),
    TranscriptMessage(
        id = "2",
        name = "Alice",
        avatarPath = null,
        text = "Let me share my screen first.",
        isSelf = false,
        timestampMillis = 1_740_000_030_000,
        speakerId = 100L
    ),
    TranscriptMessage(
        id = "3",
        name = "Bob With A Very Long Display Name That Should Be Truncated",
        avatarPath = null,
        text = "Thank you, let's get started with the agenda.",
        isSelf = true,
        timestampMillis = 1_740_000_060_000,
        speakerId = 200L
    ),
    TranscriptMessage(
        id = "4",
        name = "Alice",
        avatarPath = null,
        text = "Sure, first item is the quarterly review.",
        isSelf = false,
        timestampMillis = 1_740_000_120_000,
        speakerId = 100L
    ),
    TranscriptMessage(
        id = "5",
        name = "Alice",
        avatarPath = null,
        text = "This message is 6 minutes later, should show header again.",
        isSelf = false,
        timestampMillis = 1_740_000_480_000,
        speakerId = 100L
    )
)

/**
 * Returns the same shared list instance on every call.
 */
fun getSampleMessages(): List<TranscriptMessage> = sampleMessages

/**
 * The live transcript's panel for a session: its messages, with the drag handle when shown maximized, and
 * [pageController] run when the panel is closed.
 */
@Composable
fun LiveTranscriptState.renderControllerPanel(forMaximize: Boolean, pageController: () -> Unit) {
    // The receiver is the controller, forMaximize becomes showPanel (drag handle visible), and
    // pageController is called when the close button is pressed.
    ZmLiveTranscriptContent(this, forMaximize, pageController)
}
