/*
 * Builds an in-meeting top bar in Compose: a title row with back and switch-camera buttons, plus
 * an optional row of status items drawn as images or as text badges hosted in Android views.
 * Several preview-style composables feed fixed items and coach-mark texts into TopBarContent,
 * which holds the shared state: a Ref to the last text-item container view, the current coach mark
 * and a showing flag. A coach mark is shown through a chain of steps: LaunchedEffect, then
 * postCoachMark, then showCoachMarkWithRetry, then showCoachMark, each checking that the anchor
 * view is attached and nothing is already showing. On disposal, disposeCoachMark posts a dismissal
 * to the anchor view, or just clears the state when there is no anchor.
 */
package us.zoom.meeting.inperson.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.data.ZmStatusBarItemType
import us.zoom.prism.coachmark.ZMPrismCoachMark
import us.zoom.proguard.Logger4 as ZmLogger
import us.zoom.proguard.ZmPsMenuStatusBarItem
import us.zoom.proguard.ZmPsMenuTitleItem
import us.zoom.proguard.ZmTheme
import us.zoom.videomeetings.R

@Composable
fun TopBarElementSupplierStub() {
    // The title is resolved from resources during composition, so it follows the current locale
    // and configuration.
    val title = stringResource(R.string.zm_personal_meeting_title_801548)
    // Only the title row is drawn, with no status row and no coach mark, and both buttons do
    // nothing.
    TopBarTitleRow(title, onBack = {}, onSwitchCamera = {})
}

@Composable
fun AiCompanionIndicator() {

    // This helper runs during composition, so each recomposition builds a fresh list of item
    // objects.
    fun createRecordingIndicatorItem():List<ZmPsMenuStatusBarItem>{

        //recording indicator
        val recIndicatorItem = ZmPsMenuStatusBarItem(
            itemResId = R.drawable.zm_ic_status_rec_stopped_vector,
            titleResId = R.string.zm_record_status_recording,
            onClick = { },
        )

        // AI_Companion_Activation_Indicator
        val aiCompanionIndicatorItem = ZmPsMenuStatusBarItem(
            itemResId = R.drawable.zm_ic_status_aic_vector,
            titleResId = R.string.zm_ai_companion_576027,
            onClick = { },
        )

        // Order matters: TopBarContent makes an icon clickable only at index 0, so only the
        // recording item can react to onIconItemClick, and only if it is enabled.
        return arrayListOf(recIndicatorItem,aiCompanionIndicatorItem)

    }

    // in-meeting title item
    val inMeetingTitleItem = ZmPsMenuTitleItem(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        onBackClick = { /* 处理返回 */ },
        onSwitchCamera = { /* 处理切换摄像头 */ },
    )
    // No click or coach-mark arguments are passed, so the defaults apply: no-op handlers and
    // showCoachMark false.
    TopBarContent(
        modifier = Modifier,
        titleItem = inMeetingTitleItem,
        statusBarItems = createRecordingIndicatorItem(),
    )
}

@Composable
fun RecordingIndicator() {

    fun createRecordingIndicatorItem():List<ZmPsMenuStatusBarItem>{

        //recording indicator
        val recIndicatorItem = ZmPsMenuStatusBarItem(
            itemResId = R.drawable.zm_ic_status_rec_stopped_vector,
            titleResId = R.string.zm_record_status_recording,
            onClick = { },
        )

        // The list holds a single item, so it sits at index 0 and can take the icon click if it is
        // an enabled icon item.
        return arrayListOf(recIndicatorItem)

    }

    // in-meeting title item
    val inMeetingTitleItem = ZmPsMenuTitleItem(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        onBackClick = { /* 处理返回 */ },
        onSwitchCamera = { /* 处理切换摄像头 */ },
    )
    TopBarContent(
        modifier = Modifier,
        titleItem = inMeetingTitleItem,
        statusBarItems = createRecordingIndicatorItem(),
    )
}

@Composable
fun LiveIndicator() {

    fun createRecordingIndicatorItem():List<ZmPsMenuStatusBarItem>{

        //recording indicator
        val recIndicatorItem = ZmPsMenuStatusBarItem(
            itemResId = R.drawable.zm_ic_status_rec_stopped_vector,
            titleResId = R.string.zm_record_status_recording,
            onClick = { },
        )

        return arrayListOf(recIndicatorItem)

    }

    // in-meeting title item
    val inMeetingTitleItem = ZmPsMenuTitleItem(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        onBackClick = { /* 处理返回 */ },
        onSwitchCamera = { /* 处理切换摄像头 */ },
    )

    // These plain strings become the coach mark's title and body, and they are not localized.
    val coachMarkTitle = "Live Indicator"
    val coachMarkMessage = "This indicator shows when you are live streaming. Click to learn more about live features."

    // showCoachMark is the constant true, so the LaunchedEffect key never changes and the effect
    // runs only once. It shows a coach mark only if viewRef is already set by then, and viewRef is
    // set only by a TEXT item.
    TopBarContent(
        modifier = Modifier,
        titleItem = inMeetingTitleItem,
        statusBarItems = createRecordingIndicatorItem(),
        onIconItemClick = { /* Handle live indicator click */ },
        onTextItemClick = { /* Handle live indicator click */ },
        showCoachMark = true,
        coachMarkTitle = coachMarkTitle,
        coachMarkMessage = coachMarkMessage,
        onCoachMarkDismiss = { }
    )
}

@Composable
fun LiveStreamingIndicator() {

    // This is remembered state, so a tap that sets it recomposes TopBarContent with a new
    // LaunchedEffect key, which restarts the effect.
    var showCoachMark by remember { mutableStateOf(false) }

    // This item is given text and no drawable, unlike the icon builders above.
    fun createLiveIndicatorItem():List<ZmPsMenuStatusBarItem>{

        // live indicator, shows the coach mark when clicked
        val liveIndicatorItem = ZmPsMenuStatusBarItem(
            text = "Live",
            textColor = android.graphics.Color.RED,
            textSize = 12f,
            titleResId = R.string.zm_personal_meeting_title_801548,
            onClick = { showCoachMark = true },
        )

        return arrayListOf(liveIndicatorItem)

    }

    // in-meeting title item
    val inMeetingTitleItem = ZmPsMenuTitleItem(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        onBackClick = { /* 处理返回 */ },
        onSwitchCamera = { /* 处理切换摄像头 */ },
    )

    val coachMarkTitle = "Live Streaming"
    val coachMarkMessage = "You are currently live streaming. This indicator shows your live status to viewers."

    // Resetting showCoachMark to false in onCoachMarkDismiss means the next tap changes the key
    // again, true after false, so the coach mark can be triggered once more.
    TopBarContent(
        modifier = Modifier,
        titleItem = inMeetingTitleItem,
        statusBarItems = createLiveIndicatorItem(),
        onIconItemClick = { /* Handle live streaming indicator click */ },
        onTextItemClick = { /* Handle live streaming indicator click */ },
        showCoachMark = showCoachMark,
        coachMarkTitle = coachMarkTitle,
        coachMarkMessage = coachMarkMessage,
        onCoachMarkDismiss = {
            showCoachMark = false
        }
    )
}

@Composable
fun LanguageIndicator() {

    // showCoachMark asks for a coach mark, and hasShownCoachMark blocks any further requests once
    // the dismiss lambda has run.
    var showCoachMark by remember { mutableStateOf(false) }
    // Both flags are remembered, so they last only as long as this composable stays in the
    // composition.
    var hasShownCoachMark by remember { mutableStateOf(false) }

    fun createLanguageIndicatorItem():List<ZmPsMenuStatusBarItem>{

        // language indicator, shows the coach mark on the first click only
        val languageIndicatorItem = ZmPsMenuStatusBarItem(
            text = "EN",
            textColor = android.graphics.Color.GREEN,
            textSize = 10f,
            titleResId = R.string.zm_personal_meeting_title_801548,
            onClick = {
                if (!hasShownCoachMark) {
                    // Once hasShownCoachMark is true, taps no longer set the flag, so the coach
                    // mark is not requested again.
                    showCoachMark = true
                }
            },
        )

        return arrayListOf(languageIndicatorItem)

    }

    // in-meeting title item
    val inMeetingTitleItem = ZmPsMenuTitleItem(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        onBackClick = { /* 处理返回 */ },
        onSwitchCamera = { /* 处理切换摄像头 */ },
    )

    val coachMarkTitle = "Language Indicator"
    val coachMarkMessage = "This shows your current language setting. Click to change language."

    // Both item click callbacks are empty here, so the only effect of a tap comes from the item's
    // own onClick.
    TopBarContent(
        modifier = Modifier,
        titleItem = inMeetingTitleItem,
        statusBarItems = createLanguageIndicatorItem(),
        onIconItemClick = { },
        onTextItemClick = { },
        showCoachMark = showCoachMark,
        coachMarkTitle = coachMarkTitle,
        coachMarkMessage = coachMarkMessage,
        onCoachMarkDismiss = {
            showCoachMark = false
            hasShownCoachMark = true
        }
    )
}

@Composable
fun TopBarContent(
    modifier: Modifier = Modifier,
    titleItem: ZmPsMenuTitleItem,
    statusBarItems: List<ZmPsMenuStatusBarItem>? = null,
    onIconItemClick: () -> Unit = {},
    onTextItemClick: () -> Unit = {},
    showCoachMark: Boolean = false,
    coachMarkTitle: String = "",
    coachMarkMessage: String = "",
    onCoachMarkDismiss: () -> Unit = {}
){
    // The context is captured once per composition and reused by the text badges and the coach
    // mark.
    val context = LocalContext.current
    // viewRef holds the FrameLayout of the last TEXT item whose factory ran. It is the coach mark
    // anchor and the view whose queue is used for dismissal.
    val viewRef = remember { Ref<View>() }
    // This holds the live coach mark, so it can be dismissed when the composable leaves.
    val coachMarkRef = remember { mutableStateOf<ZMPrismCoachMark?>(null) }
    // The showing flag guards every show path against a second coach mark, and it is cleared on
    // dismissal or on failure.
    val isCoachMarkShowing = remember { mutableStateOf(false) }
    
    Column(modifier = modifier) {
        // 顶部标题栏
        TopBarTitleRow(titleItem.title, titleItem.onBackClick, titleItem.onSwitchCamera)

        // 其他状态项用 Compose 区分类型
        if (statusBarItems != null) {
            // The status row is 32 dp tall and is skipped entirely when statusBarItems is null. An
            // empty list draws an empty row.
            Row(
                modifier = Modifier.height(32.dp).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index is needed only to limit icon clicks to the first position.
                statusBarItems.forEachIndexed { index, item ->
                    when (item.itemType) {
                        ZmStatusBarItemType.ICON -> {
                            // An icon item's drawable and description come from its resource ids,
                            // so both must be valid resources.
                            Image(
                                painter = painterResource(item.itemResId),
                                contentDescription = stringResource(item.titleResId),
                                // only the first enabled icon is clickable
                                modifier = if (index == 0 && item.isEnabled) {
                                    // indication = null removes the press ripple, so the tap gives
                                    // no visual feedback.
                                    Modifier.padding(4.dp).clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { onIconItemClick() }
                                } else {
                                    // Icons at any other index, or disabled ones, only get padding
                                    // and do not react to taps.
                                    Modifier.padding(4.dp)
                                },
                                contentScale = ContentScale.Inside
                            )
                        }
                        ZmStatusBarItemType.TEXT -> {
                            // Each TEXT item gets its own FrameLayout, but all of them write the
                            // same viewRef. With two text items, the later factory call decides
                            // the anchor.
                            AndroidView(
                                factory = { ctx ->
                                    FrameLayout(ctx).also {
                                        // The view is stored as soon as it is created, which is
                                        // before it is attached or measured. That is why the later
                                        // steps check isAttachedToWindow and the size.
                                        viewRef.value = it
                                    }
                                },
                                modifier = Modifier.clickable {
                                    // The item's own onClick runs before the shared
                                    // onTextItemClick. In LiveStreamingIndicator this is the step
                                    // that sets showCoachMark.
                                    item.onClick()
                                    onTextItemClick()
                                },
                                update = { view ->
                                    attachComposeView(view, context, item)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
    
    // 当 showCoachMark 变化时显示 coach mark
    LaunchedEffect(showCoachMark) {
        // The effect quits early when no coach mark is requested, when one is already showing, or
        // when no TEXT item has created an anchor view.
        if (!showCoachMark || isCoachMarkShowing.value || viewRef.value == null) {
            return@LaunchedEffect
        }
        // 短暂延迟确保 AndroidView 已经初始化
        delay(200)
        // 添加额外的检查，确保 view 已经被正确初始化
        viewRef.value?.let { view ->
            postCoachMark(view, context, coachMarkTitle, coachMarkMessage, onCoachMarkDismiss, coachMarkRef, isCoachMarkShowing)
        }
    }
    
    // 清理 coach mark 当 composable 被销毁时
    DisposableEffect(Unit) {
        // DisposableEffect(Unit) registers only once, so this cleanup runs when TopBarContent
        // leaves the composition.
        onDispose {
            // The cleanup runs with the remembered holders, so it sees the latest coach mark and
            // anchor.
            disposeCoachMark(viewRef, coachMarkRef, isCoachMarkShowing)
        }
    }
}

@Composable
private fun TopBarTitleRow(title: String, onBack: () -> Unit, onSwitchCamera: () -> Unit) {
    // The Column wraps a single row, so it adds no spacing of its own.
    Column {
        // With SpaceBetween and the title weighted, the two 48 dp-high buttons stay at the ends,
        // and the title takes the remaining width.
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // 返回按钮
            IconButton(onClick = { onBack() }) {
                // contentDescription is null, so screen readers do not announce this button's
                // icon.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }

            // 标题居中
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ZmTheme.colors.textPrimary,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )

            // 切换按钮
            IconButton(onClick = { onSwitchCamera() }) {
                // The Refresh icon serves as the switch-camera control and also has no content
                // description.
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}

/**
 * This is called from AndroidView's update block, so it can run many times for the same container.
 */
private fun attachComposeView(
    view: android.widget.FrameLayout,
    context: android.content.Context,
    item: ZmPsMenuStatusBarItem
) {
    // 清理之前的视图
    view.removeAllViews()

    // 创建新的 ComposeView
    val composeView = ComposeView(context).apply {
        // Each call builds a new ComposeView, and removeAllViews beforehand keeps exactly one
        // child in the container.
        setContent {
            // The badge colours come from fixed resources, so an item's textColor and textSize are
            // not used in this badge.
            CircleBorderText(
                text = item.text,
                modifier = Modifier,
                backgroundColor = Color.White,
                borderColor = colorResource(R.color.text_text_error),
                textColor = colorResource(R.color.text_text_error),
                size = 16,
                fontSize = 8.sp,
                contentDescription = stringResource(
                    item.titleResId,
                    ZmPersonalMeetingMgr.getMeetingApi()?.getMeetingTopic() ?: ""
                )
            )
        }
    }

    // 添加到容器中
    view.addView(composeView)
}

/**
 * 延迟等待，确保 view 已经被正确初始化
 */
private fun postCoachMark (
    view: View,
    context: Context,
    coachMarkTitle: String,
    coachMarkMessage: String,
    onCoachMarkDismiss: () -> Unit,
    coachMarkRef: MutableState<ZMPrismCoachMark?>,
    isCoachMarkShowing: MutableState<Boolean>
){
    // Here the view must be attached with a window token. Posting then defers the next step until
    // after the pending layout pass on the view's thread.
    if (view.isAttachedToWindow && view.windowToken != null && !isCoachMarkShowing.value) {
        view.post {
            // The posted runnable checks the showing flag again, because another request may have
            // shown a coach mark in the meantime.
            showCoachMarkWithRetry(isCoachMarkShowing, view, context, coachMarkTitle, coachMarkMessage, onCoachMarkDismiss, coachMarkRef)
        }
    }
}

/**
 * There is one retry at most: a view that is still 0×0 gets a single 100 ms repost, through a path
 * that skips the size check.
 */
private fun showCoachMarkWithRetry(isCoachMarkShowing: MutableState<Boolean>, view: View, context: Context, coachMarkTitle: String, coachMarkMessage: String, onCoachMarkDismiss: () -> Unit, coachMarkRef: MutableState<ZMPrismCoachMark?>) {
    try {
        // Every condition is checked again because the view may have been detached between the
        // post and this run.
        if (!isCoachMarkShowing.value && view.isAttachedToWindow && view.windowToken != null) {
            if (view.width > 0 && view.height > 0) {
                // Example: a 120×32 px anchor shows the coach mark at once, while a 0×0 anchor
                // falls through to postDelayed.
                showCoachMark(view, context, coachMarkTitle, coachMarkMessage, onCoachMarkDismiss, coachMarkRef, isCoachMarkShowing)
            } else {
                // 如果 view 尺寸还未准备好，再次延迟
                view.postDelayed({
                    // After 100 ms the coach mark is shown if the view is still attached, whatever
                    // its size is then.
                    showCoachMarkIfAttached(isCoachMarkShowing, view, context, coachMarkTitle, coachMarkMessage, onCoachMarkDismiss, coachMarkRef)
                }, 100)
            }
        }
    } catch (e: Exception) {
        // If showCoachMark throws inside this path, the flag is reset, so a later request can try
        // again.
        ZmLogger.e("TopBar", "Failed to show coach mark: ${e.message}")
        // The flag is reset even if the failure happened before it was set.
        isCoachMarkShowing.value = false
    }
}

private fun showCoachMarkIfAttached(isCoachMarkShowing: MutableState<Boolean>, view: View, context: Context, coachMarkTitle: String, coachMarkMessage: String, onCoachMarkDismiss: () -> Unit, coachMarkRef: MutableState<ZMPrismCoachMark?>) {
    // This repeats the attach and not-showing checks but not the size check, since it serves as
    // the final retry.
    if (!isCoachMarkShowing.value && view.isAttachedToWindow && view.windowToken != null) {
        // No try block wraps this call, unlike the path in showCoachMarkWithRetry.
        showCoachMark(view, context, coachMarkTitle, coachMarkMessage, onCoachMarkDismiss, coachMarkRef, isCoachMarkShowing)
    }
}

private fun showCoachMark(view: View, context: Context, coachMarkTitle: String, coachMarkMessage: String, onCoachMarkDismiss: () -> Unit, coachMarkRef: MutableState<ZMPrismCoachMark?>, isCoachMarkShowing: MutableState<Boolean>) {
    // setCancelable(true) lets the user close the coach mark. The number passed to create is taken
    // as given.
    val coachMarkInstance = ZMPrismCoachMark.create(
        context,
        1
    ).setTitle(coachMarkTitle)
        .setContent(coachMarkMessage)
        .setCancelable(true)

    // The reference and the flag are set before show, so disposal can find this instance even if
    // show is still in progress.
    coachMarkRef.value = coachMarkInstance
    isCoachMarkShowing.value = true
    // The coach mark is anchored to the container view, not to the badge drawn inside it.
    coachMarkInstance.show(view)
}

/**
 * This is reached only through the runnable that disposeCoachMark posts.
 */
private fun dismissCoachMark(
    coachMarkInstance: ZMPrismCoachMark,
    isCoachMarkShowing: MutableState<Boolean>,
    coachMarkRef: MutableState<ZMPrismCoachMark?>
) {
    // A failed dismiss is logged and not rethrown, so cleanup never crashes the caller's thread.
    try {
        coachMarkInstance.dismiss()
    } catch (e: Exception) {
        ZmLogger.e("TopBar", "Failed to dismiss coach mark: ${e.message}")
    } finally {
        // finally clears both holders whether dismiss succeeded or not, so a later request is not
        // blocked.
        isCoachMarkShowing.value = false
        coachMarkRef.value = null
    }
}

/**
 * Nothing happens unless a coach mark is marked as showing and an instance is stored.
 */
private fun disposeCoachMark(viewRef: Ref<View>, coachMarkRef: MutableState<ZMPrismCoachMark?>, isCoachMarkShowing: MutableState<Boolean>) {
    try {
        if (isCoachMarkShowing.value) {
            val coachMarkInstance = coachMarkRef.value
            if (coachMarkInstance != null) {
                // Dismissal is posted to the anchor view and so runs later, on that view's thread.
                viewRef.value?.post {
                    dismissCoachMark(coachMarkInstance, isCoachMarkShowing, coachMarkRef)
                } ?: run {
                    // With no anchor view there is nowhere to post, so only the state is cleared
                    // and the coach mark itself is not dismissed.
                    isCoachMarkShowing.value = false
                    coachMarkRef.value = null
                }
            }
        }
    } catch (e: Exception) {
        // Any failure while scheduling is logged, and the state is reset as in dismissCoachMark.
        ZmLogger.e("TopBar", "Failed to cleanup coach mark: ${e.message}")
        isCoachMarkShowing.value = false
        coachMarkRef.value = null
    }
}
