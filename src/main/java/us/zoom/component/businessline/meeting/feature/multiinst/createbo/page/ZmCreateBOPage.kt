/*
 * Draws the Compose screens for creating and running breakout rooms and hands user input back to a
 * ZmCreateBOPageController. Each composable collects controller state, with StateFlow values
 * through collectAsStateWithLifecycle or collectAsState and paged lists through
 * collectAsLazyPagingItems, and rebuilds from it. Taps, text edits and toggles are forwarded as
 * controller calls instead of being stored here. The page itself keeps only short-lived UI state
 * in remember, such as open confirm dialogs, the room pending deletion and local one-second
 * countdowns. renderContent picks a screen from the page mode and controller predicates, and
 * renderBodyLayout switches the bottom area between the broadcast bar, the running countdown and
 * the closing banner.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AvatarCreateRunner
import us.zoom.proguard.ZmPageHost
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.ConfirmDialog
import us.zoom.proguard.ConfirmDialogStyle
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.TextFieldSize
import us.zoom.proguard.TextFieldStyle
import us.zoom.proguard.TimeFormatter2
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmTextField
import us.zoom.videomeetings.R
import us.zoom.videomeetings.R.string as RString
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import us.zoom.proguard.LocalZmColors
import us.zoom.proguard.ZmButtonSize
import us.zoom.proguard.ZmButtonStyle
import us.zoom.proguard.ZmCreateBOSlots
import us.zoom.proguard.ZmTextFieldSize
import us.zoom.proguard.ZmTextFieldState
import us.zoom.proguard.ZmTextFieldStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.style.TextAlign
import us.zoom.proguard.ZmCreateBOPageStateHolder
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.Role
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.BoOptionsItemBar
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.BoOptionsItemRow
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZmOptionItemEntity
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.semantics.isTraversalGroup
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.MoreOptionPanel
import us.zoom.proguard.CreateBoDialogState
import us.zoom.proguard.ZmMoreOptionItem
import us.zoom.proguard.ZmScaffold
import w3.e0_2
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.paging.compose.collectAsLazyPagingItems
import us.zoom.proguard.ThemeColors
import us.zoom.proguard.ZmButtonType
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.paging.compose.itemKey
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.PreCreateOptionItemRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomLabelRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.proguard.BoRoomItem
import us.zoom.proguard.ZmDialogType
import us.zoom.proguard.ZmPreCreateBOOptionItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.State
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmBORoomElement
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmBORoomUserElement
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmBOTargetElement
import us.zoom.proguard.MoveToRoomUser
import us.zoom.proguard.ZmBOCountInfo
import us.zoom.proguard.ZmBORoomUserItem
import us.zoom.proguard.ZmBOTargetItem
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.traversalIndex
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomUserItemView
import us.zoom.proguard.CreateBoSettings
import us.zoom.proguard.RoomNameFormatter
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ZmText

/**
 * Every action goes through controller, so behavior changes belong there, not in this page.
 *
 * Compose page for the breakout-room controls. The bottom panel switches between a broadcast input
 * bar and the countdown with the broadcast and close buttons.
 *
 * This page keeps no room state of its own. The room number and countdown are read from the
 * controller, and edits and clicks are forwarded to it.
 *
 * Compose page for the breakout-room options. It only draws state read from the controller and
 * forwards every tap and text edit back to it. The page keeps no option values of its own.
 *
 * Page for creating rooms. The layout is driven entirely by controller state.
 *
 * Compose page for creating rooms: renders each room's collapsible header with its user list, and
 * the bar for reassigning users to another room.
 *
 * This page draws its lists from paging data and passes every click and state change to the
 * controller.
 *
 * Compose page with a header naming the target room, a paged list of room users and an assign
 * button; every user action is forwarded to the controller.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val stateHolder: ZmPageHost,
    private val composePage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, stateHolder, composePage) {

    /**
     * MAX_ROOM_NAME_DISPLAY_LENGTH is the cut-off used for the reassign title in
     * renderReassignBar. For example, a 30-character room name shows as its first 25 characters
     * followed by "...", while a name of exactly 25 characters is shown unchanged.
     */
    companion object {
        private const val TAG = "ZmCreateBOPage"
        private const val MAX_ROOM_NAME_DISPLAY_LENGTH = 25
    }

    // UI callbacks that forward straight to the controller.
    private fun onBackClick() {
        controller.onBackClick()
    }

    private fun onCreateClick() {
        controller.onCreateClick()
    }

    private fun onCancelClick() {
        controller.onCancelClick()
    }

    private fun onAddRoomClick() {
        controller.onAddRoomClick()
    }

    private fun onRecreateClick() {
        controller.onRecreateClick()
    }

    private fun onAssignClick() {
        controller.onAssignClick()
    }

    private fun onOptionsClick() {
        controller.onOptionsClick()
    }

    private fun onCloseClick() {
        controller.onCloseClick()
    }

    /**
     * The room object is passed on as received. The page does not look it up or copy it first, so
     * the controller gets the same AvatarCreateRunner instance the row was built from.
     */
    private fun onRoomClick(item: AvatarCreateRunner) {
        controller.onRoomClick(item)
    }

    /**
     * A SemanticsPropertyReceiver only exists inside a semantics { } or clearAndSetSemantics { }
     * block, so this helper can only be called from within such a lambda. The text and receiver
     * are handed to r3.f0_2.e in the order received.
     */
    private fun applySemantics(text: String, receiver: SemanticsPropertyReceiver) {
        r3.f0_2.e(text, receiver)
    }

    /**
     * Writes through the MutableState, so any composable that read it during composition
     * recomposes. The value is set, not toggled, so calling this twice still leaves it true.
     */
    private fun enable(state: MutableState<Boolean>) {
        state.value = true
    }

    /**
     * Bottom panel for rooms that are running. When broadcastUiState.isEditing is true, only the
     * broadcast input row is drawn. Otherwise it shows an optional countdown line, the broadcast
     * button (only if canBroadcast) and the close-rooms button. The two buttons sit side by side
     * when showStartedLayoutFlow is true and are stacked otherwise. The close button never closes
     * rooms itself; it opens a confirm dialog whose visibility lives in this composable.
     */
    @Composable
    private fun showStartedBottomPanel() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes afterwards, so the panel keeps showing the last value it received until
        // collection resumes.
        val isShowStartedLayout by controller.showStartedLayoutFlow.collectAsStateWithLifecycle()
        val broadcastState by controller.broadcastUiState.collectAsStateWithLifecycle()

        if (broadcastState.isEditing) {
            // Broadcast input bar: text field, cancel icon and send icon
            val keyboardController = LocalSoftwareKeyboardController.current
            // remember keeps the same FocusRequester across recompositions. A new instance on each
            // pass would not be the one attached to the text field through focusRequester(), so
            // requestFocus in the effect below would not reach the field.
            val focusRequester = remember { FocusRequester() }
            // Keyed on isEditing, so focus is requested when the input row first enters
            // composition. The effect is not restarted on each keystroke, because typing changes
            // only broadcastState.text and not the key.
            LaunchedEffect(broadcastState.isEditing) {
                if (broadcastState.isEditing) {
                    focusRequester.requestFocus()
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same resource string serves as the placeholder and as the field's
                // accessibility description. A screen reader therefore announces the hint even
                // after text has been typed and the placeholder is no longer visible.
                val hint = stringResource(id = RString.zm_txt_bo_broadcast_hint_528638)
                // The field shows broadcastState.text and holds no text of its own. Each edit
                // round-trips through updateBroadcastText and comes back via broadcastUiState, so
                // a controller that ignores an update leaves the field unchanged. The second
                // lambda sends an empty string. weight(1f) gives the field the width left after
                // the two 28 dp icons and their 8 dp spacers.
                ZmTextField(
                    Modifier
                        .semantics { contentDescription = hint }
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 10.dp)
                        .focusRequester(focusRequester),
                    broadcastState.text,
                    { text -> controller.updateBroadcastText(text) },
                    { controller.updateBroadcastText("") },
                    hint,
                    style = TextFieldStyle.Filled,
                    size = TextFieldSize.Medium,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Tapping calls cancelBroadcast. The input row goes away only when the
                // controller's broadcast state reports isEditing as false; this composable does
                // not hide it locally.
                Icon(
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = RString.zm_ax_cancel_broadcast_528638),
                    modifier = Modifier
                        .clickable { controller.cancelBroadcast() }
                        .size(28.dp)
                        .padding(top = 10.dp),
                    tint = Color.White,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Tapping calls sendBroadcast with no argument, so the text sent is whatever the
                // controller last received through updateBroadcastText, not a value read from the
                // field here.
                Icon(
                    painter = painterResource(id = R.drawable.zm_schedule_sending),
                    contentDescription = stringResource(id = RString.zm_ax_send_broadcast_528638),
                    modifier = Modifier
                        .clickable { controller.sendBroadcast() }
                        .size(28.dp)
                        .padding(top = 10.dp),
                    tint = Color.White,
                )
            }
        } else {
            // The timer state is collected only inside the non-editing branch. While the broadcast
            // input is open, this collection and everything that depends on it are out of
            // composition.
            val timerState by controller.timerUiState.collectAsStateWithLifecycle()
            // Dialog visibility is kept locally with remember. Because it sits inside the else
            // branch, it resets to false whenever the panel switches to broadcast editing and
            // back, since that branch leaves composition.
            var showEndAllBODialog by remember { mutableStateOf(false) }

            if (showEndAllBODialog) {
                // With a time limit, timeLimitText is formatted into the message resource. Without
                // one, a fixed message is used. The choice is made again on each recomposition
                // while the dialog is open.
                val message = if (timerState.hasTimeLimit) {
                    stringResource(
                        id = RString.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718,
                        timerState.timeLimitText,
                    )
                } else {
                    stringResource(id = RString.zm_bo_btn_end_all_bo_dialog_msg_331718)
                }
                // Confirm hides the dialog before calling closeAllRooms, so the dialog is gone
                // even if the controller changes layout state during the call. Cancel only hides
                // the dialog and makes no controller call.
                ConfirmDialog(
                    style = ConfirmDialogStyle.Normal,
                    confirmText = stringResource(id = RString.zm_bo_btn_close_all_bo_151447),
                    cancelText = stringResource(id = RString.zm_btn_cancel),
                    onConfirm = {
                        showEndAllBODialog = false
                        controller.closeAllRooms()
                    },
                    onCancel = {
                        showEndAllBODialog = false
                    },
                    title = stringResource(id = RString.zm_bo_close_dialog_title_331718),
                    message = message,
                )
            }

            // controller.remainingTime() is read again on each recomposition of this panel. Once
            // it returns 0 or less, or the countdown is disabled, the whole block below, including
            // both effects and the remembered counter, leaves composition.
            if (timerState.isCountdownEnabled && controller.remainingTime() > 0L) {
                // Seeded once from the controller when the block enters composition. After that it
                // is decremented locally and does not follow later changes to
                // controller.remainingTime() while the block stays composed.
                var remainingTime by remember { mutableStateOf(controller.remainingTime()) }
                // Counts the remaining time down once per second
                LaunchedEffect(remainingTime) {
                    delay(1000L)
                    if (remainingTime > 0L) {
                        remainingTime--
                    }
                }
                // This call runs in an effect keyed on the value, so it fires once when the value
                // reaches 0, not on every recomposition.
                LaunchedEffect(remainingTime) {
                    if (remainingTime.toInt() == 0) {
                        controller.onCountdownFinished()
                    }
                }
                // The local counter, not the controller value, is what gets formatted, so the
                // displayed time moves in one-second steps driven by the effect above.
                val timeText = TimeFormatter2.formatTime(remainingTime)
                // Builds three spans: the progress label and the remaining label in the secondary
                // text color, with the bold time in the primary color between them, padded by a
                // space on each side. stringResource can be called inside because
                // buildAnnotatedString and withStyle are inline functions.
                val countdownText = buildAnnotatedString {
                    withStyle(SpanStyle(color = LocalThemeColors.current.secondaryText, fontSize = 13.sp)) {
                        append(stringResource(id = RString.zm_txt_bo_progress_528638))
                    }
                    withStyle(
                        SpanStyle(
                            color = LocalThemeColors.current.primaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(" $timeText ")
                    }
                    withStyle(SpanStyle(color = LocalThemeColors.current.secondaryText, fontSize = 13.sp)) {
                        append(stringResource(id = RString.zm_txt_bo_remaining_528638))
                    }
                }
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(countdownText, modifier = Modifier.align(Alignment.Center))
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // showStartedLayoutFlow picks between a single row with both buttons weighted equally
            // and a stacked column with a 12 dp gap. The buttons are the same in both layouts.
            if (isShowStartedLayout) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // When canBroadcast is false, this button is skipped, and the close button's
                    // weight(1f) makes it take the whole row width by itself.
                    if (broadcastState.canBroadcast) {
                        ZmButton(
                            Modifier.weight(1f),
                            style = ButtonStyle.Normal,
                            type = ButtonType.Secondary,
                            text = stringResource(id = RString.zm_txt_bo_broadcast_528638),
                            onClick = { controller.startBroadcast() },
                        )
                    }
                    // The close button only sets showEndAllBODialog. Rooms are closed from the
                    // dialog's confirm callback, so there is always a confirmation step between
                    // the tap and closeAllRooms.
                    ZmButton(
                        Modifier.weight(1f),
                        style = ButtonStyle.Normal,
                        type = ButtonType.Danger,
                        text = stringResource(id = RString.zm_txt_close_room_528638),
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.zm_v1_red_A300),
                            contentColor = colorResource(id = R.color.zm_v1_red_A300),
                            disabledContainerColor = colorResource(id = R.color.zm_v1_red_A300),
                            disabledContentColor = colorResource(id = R.color.zm_v1_red_A300),
                        ),
                        contentColor = Color.White,
                        onClick = { showEndAllBODialog = true },
                    )
                }
            } else {
                // Stacked layout. The broadcast button and its trailing 12 dp spacer appear
                // together only when canBroadcast is true, so no gap is left above the close
                // button when broadcasting is not allowed.
                if (broadcastState.canBroadcast) {
                    ZmButton(
                        Modifier.fillMaxWidth(),
                        style = ButtonStyle.Normal,
                        type = ButtonType.Secondary,
                        text = stringResource(id = RString.zm_txt_bo_broadcast_528638),
                        onClick = { controller.startBroadcast() },
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Same close action as in the row layout: the tap opens the confirm dialog rather
                // than calling the controller.
                ZmButton(
                    Modifier.fillMaxWidth(),
                    style = ButtonStyle.Normal,
                    type = ButtonType.Danger,
                    text = stringResource(id = RString.zm_txt_close_room_528638),
                    colors = ButtonColors(
                        containerColor = colorResource(id = R.color.zm_v1_red_A300),
                        contentColor = colorResource(id = R.color.zm_v1_red_A300),
                        disabledContainerColor = colorResource(id = R.color.zm_v1_red_A300),
                        disabledContentColor = colorResource(id = R.color.zm_v1_red_A300),
                    ),
                    contentColor = Color.White,
                    onClick = { showEndAllBODialog = true },
                )
            }
        }
    }

    /**
     * Yellow warning banner shown when renderBodyLayout gets section 3. It counts down locally
     * from getRoomCloseCountdown(), which is read once when the banner enters composition. While
     * the value is above zero, the tip includes the number; at zero it switches to the closed-soon
     * text.
     */
    @Composable
    private fun showStoppingBottomPanel() {
        var closeCountdown by remember { mutableStateOf(controller.getRoomCloseCountdown()) }
        // Keyed on the value itself, so each decrement restarts the effect for the next second.
        // For example, 3 becomes 2, then 1, then 0. At 0 the guard skips both the delay and the
        // decrement, the key no longer changes and nothing else runs.
        LaunchedEffect(closeCountdown) {
            // Count the remaining time down once per second until it reaches zero.
            if (closeCountdown > 0L) {
                delay(1000L)
                closeCountdown -= 1
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(R.color.zm_v1_yellow_650), RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The warning icon has a null description and cleared semantics, so TalkBack
                    // skips it and reads only the tip text next to it.
                    Image(
                        painter = painterResource(R.drawable.zm_ic_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .size(24.dp)
                            .clearAndSetSemantics { },
                        contentScale = ContentScale.Crop,
                    )

                    // closeCountdown is passed as the format argument of the tip resource. The
                    // string therefore updates on each one-second recomposition, and no argument
                    // is used for the zero case.
                    val tip = if (closeCountdown > 0L) {
                        stringResource(R.string.zm_txt_bo_room_close_tip_528638, closeCountdown)
                    } else {
                        stringResource(R.string.zm_txt_bo_room_closed_soon_tip_528638)
                    }

                    Text(text = tip, modifier = Modifier.padding(horizontal = 24.dp))
                }
            }
        }
    }

    private fun onRoomActionClick() {
        controller.onRoomAction()
    }

    /**
     * A full-width bar: the open-room button takes the width left after the 12 dp spacer and the
     * 48 dp icon button. The open button calls onResetClick, the icon button calls
     * onRoomActionClick, and the icon content comes from ZmCreateBOSlots.iconButtonContent.
     */
    @Composable
    fun renderOpenRoomBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            ZmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = ZmButtonStyle.Primary,
                size = ZmButtonSize.Large,
                text = stringResource(R.string.zm_txt_open_room_528638),
                onClick = {
                    onResetClick()
                },
            )

            Spacer(Modifier.width(12.dp))

            IconButton(
                onClick = {
                    onRoomActionClick()
                },
                modifier = Modifier
                    .background(colorResource(R.color.zm_v1_gray_1400), RoundedCornerShape(12.dp))
                    .size(48.dp),
                content = ZmCreateBOSlots.iconButtonContent,
            )
        }
    }

    /**
     * Calls controller.updateRoomNumber. The two-argument onRoomNumberChanged further down calls
     * controller.onRoomNumberChanged instead, so the overload you pick decides which controller
     * entry point receives the text.
     */
    private fun onRoomNumberChanged(str: String) {
        controller.updateRoomNumber(str)
    }

    /**
     * Label and number field for the room count. The field's value is read from
     * controller.getRoomNumber() on each recomposition, so only what the controller has stored is
     * displayed; a rejected edit simply does not appear.
     */
    @Composable
    private fun renderRoomHeader() {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(modifier = Modifier.fillMaxWidth()) {
            val headerLabel = stringResource(R.string.zm_txt_create_bo_num_528638)
            Text(
                text = headerLabel,
                color = LocalZmColors.current.t2(),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )

            // An empty room number gives the Empty state, which shows the "1" placeholder. Any
            // other text, including non-digits pasted in, gives Filled. The state is derived here
            // and never stored.
            val fieldState = if (controller.getRoomNumber().isEmpty()) {
                ZmTextFieldState.Empty
            } else {
                ZmTextFieldState.Filled
            }

            // The label text doubles as the field's contentDescription, so a screen reader
            // announces what the number is for. The number keyboard with ImeAction.Done makes the
            // Done key hide the soft keyboard through keyboardController, which is null-safe when
            // no keyboard controller is present.
            ZmTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .semantics { contentDescription = headerLabel },
                value = controller.getRoomNumber(),
                onValueChange = {
                    onRoomNumberChanged(it)
                },
                onClear = {
                    onClearRoomNumber()
                },
                placeholder = "1",
                style = ZmTextFieldStyle.Outlined,
                state = fieldState,
                size = ZmTextFieldSize.Large,
                trailingContent = ZmCreateBOSlots.textFieldTrailing,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                maxLines = 1,
                minLines = 1,
            )

            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Panel for recreating rooms: a header row with a close icon that calls hidePanel and a
     * centred title, then the same renderFooter content used by the room editor.
     */
    @Composable
    private fun renderHeader() {
        Column(
            modifier = Modifier.fillMaxSize().background(
                color = colorResource(id = R.color.zm_v1_gray_1800),
                shape = RoundedCornerShape(6.dp)
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(12.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = R.string.zm_btn_close),
                    modifier = Modifier.clickable {
                        controller.hidePanel()
                    },
                    tint = Color.Unspecified,
                )
                // clearAndSetSemantics with an empty block removes the title from the
                // accessibility tree, so in this header TalkBack reaches only the close icon,
                // which carries its own description.
                Text(
                    text = stringResource(id = R.string.zm_txt_bo_recreate_528638),
                    modifier = Modifier.weight(1f).clearAndSetSemantics { },
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(12.dp))
            renderFooter()
        }
    }

    // Shows nothing while the page mode is 0
    @Composable
    private fun renderContent() {
        val pageMode by controller.getPageModeFlow().collectAsStateWithLifecycle()
        // Returning early from a composable emits nothing for this pass. The pageMode collection
        // above stays active, so a later mode change recomposes and draws the content.
        if (pageMode == 0) {
            return
        }

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            if (controller.shouldShowRoomEditor()) {
                renderFooter()
            } else if (pageMode == 1) {
                if (controller.isLoading()) {
                    renderLoading()
                } else if (controller.isRecreate()) {
                    renderHeader()
                } else if (controller.isFailed()) {
                    renderFailed()
                } else if (controller.isCompleted()) {
                    renderCompleted()
                } else {
                    renderAssignOptions(pageMode)
                }
            } else if (pageMode == 2 || pageMode == 3) {
                if (controller.isFailed()) {
                    renderFailed()
                } else if (controller.isCompleted()) {
                    renderCompleted()
                } else {
                    renderRoomList(pageMode)
                }
            }
        }
    }

    /**
     * Picks a per-room participant summary. With 10 participants and a value of 3, the result is 3
     * per room with a remainder of 1, so the two-number string gets 3 and 4. With 10 and 5, the
     * remainder is 0 and the string gets 2. With 2 and 3, the quotient is 0, which uses the zero
     * variant. With 0 participants, the quotient is 0 and the remainder 0, so the plural string
     * receives 0.
     */
    @Composable
    private fun buildUserCountText(): String {
        // Text that does not parse, such as "" or "abc", becomes 1, and "0" or "-2" is raised to 1
        // by coerceAtLeast. Both guard the division and modulo below against a zero divisor.
        val roomSize = (controller.getRoomCountText().toIntOrNull() ?: 1).coerceAtLeast(1)
        val userTotal = controller.getParticipantCount().toInt()
        // A single participant is handled before dividing. With a value of 1 it uses the
        // one-per-room string; with any larger value it uses the zero variant, since 1 divided by
        // 2 or more is 0.
        return if (userTotal == 1) {
            if (roomSize == 1) {
                stringResource(R.string.zm_txt_create_bo_one_user_count_per_room_528638)
            } else {
                stringResource(R.string.zm_txt_create_bo_0_one_user_count_per_room_528638)
            }
        } else {
            val roomCount = userTotal / roomSize
            val left = userTotal % roomSize
            if (left == 0) {
                if (roomCount == 1) {
                    stringResource(R.string.zm_txt_create_bo_one_user_count_per_room_528638)
                } else {
                    stringResource(R.string.zm_txt_create_bo_users_count_per_room_528638, roomCount)
                }
            } else {
                val extraRoomCount = roomCount + 1
                if (roomCount == 0) {
                    stringResource(R.string.zm_txt_create_bo_0_one_user_count_per_room_528638)
                } else {
                    stringResource(
                        R.string.zm_txt_create_bo_0_users_count_per_room_528638,
                        roomCount,
                        extraRoomCount,
                    )
                }
            }
        }
    }

    /**
     * Room editor body: the room-number header, the room list and BottomButton. The list is
     * collected from getRoomListFlow once here and passed down, so the list composables below
     * receive data rather than collecting it themselves.
     */
    @Composable
    private fun renderFooter() {
        val roomList by controller.getRoomListFlow().collectAsStateWithLifecycle()

        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp).background(
                color = colorResource(id = R.color.zm_v1_gray_1800),
                shape = RectangleShape
            ),
        ) {
            renderRoomHeader()
            if (controller.isRoomListFillHeight()) {
                // Modifier.weight is only available in ColumnScope, so it is built here and passed
                // in. The list then takes the height left after the header and BottomButton. The
                // other branch lets the list size itself to its content.
                renderRoomList(Modifier.weight(1f).fillMaxWidth(), roomList)
            } else {
                renderRoomList(roomList)
            }
            BottomButton()
        }
    }

    /**
     * Options panel. A header row holds close and done actions, and a scrollable column below
     * draws one row per option from controller.optionsState. Each row takes its checked value from
     * the options object and calls a controller toggle when clicked, so the page holds no option
     * values. The webinar flag changes several labels and decides which rows appear.
     */
    @Composable
    private fun BOOptionsContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.zm_v1_gray_1800),
                    shape = RoundedCornerShape(6.dp)
                )
        ) {
            // Close button, title and done button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = R.string.zm_btn_close),
                    modifier = Modifier.clickable(role = Role.Button) {
                        controller.onClickClose()
                    },
                    tint = Color.Unspecified
                )
                Text(
                    text = stringResource(id = R.string.zm_txt_bo_options_528638),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // The done text is resolved here because the clearAndSetSemantics lambda is not
                // composable and cannot call stringResource. The replaced semantics drop the
                // Text's own node, and the result is one button-role node with this description.
                val doneText = stringResource(id = R.string.zm_btn_done)
                Text(
                    text = stringResource(id = R.string.zm_btn_done),
                    modifier = Modifier
                        .clickable(role = Role.Button) {
                            controller.onClickDone()
                        }
                        .clearAndSetSemantics {
                            contentDescription = doneText
                        },
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = colorResource(id = R.color.zm_v1_gray_1800),
                        shape = RoundedCornerShape(6.dp)
                    )
            ) {
                // collectAsState keeps collecting for as long as this composable is in
                // composition, including while the lifecycle is stopped, unlike the
                // lifecycle-aware collection used elsewhere on this page.
                val options by controller.optionsState.collectAsState()
                // The AIC and transcript rows form one group. The 12 dp spacer after them is added
                // only when at least one of the two rows is visible, so no empty gap appears when
                // neither is.
                if (controller.isAllowAicOptionVisible() || controller.isAllowTranscriptOptionVisible()) {
                    if (controller.isAllowAicOptionVisible()) {
                        BoOptionsItemRow(
                            ZmOptionItemEntity(
                                titleText = stringResource(id = R.string.zm_lab_bo_allow_aic_1104195),
                                isChecked = options.isAllowAic,
                                isEditMode = false,
                                onItemClicked = {
                                    controller.onToggleAllowAic()
                                }
                            )
                        )
                    }
                    if (controller.isAllowTranscriptOptionVisible()) {
                        BoOptionsItemRow(
                            ZmOptionItemEntity(
                                titleText = stringResource(id = R.string.zm_lab_bo_allow_transcript_1104195),
                                isChecked = options.isAllowTranscript,
                                isEditMode = false,
                                onItemClicked = {
                                    controller.onToggleAllowTranscript()
                                }
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // In a webinar, the section heading and the choose-room label use the
                // attendee/panelist strings; otherwise they use the participant strings. The
                // toggle behind the choose-room row is the same controller call either way.
                val userTypeTitleText = if (controller.isWebinar()) {
                    stringResource(id = R.string.zm_lab_bo_option_attendee_panelist_528638)
                } else {
                    stringResource(id = R.string.zm_lab_bo_option_participant_958204)
                }
                Text(
                    text = userTypeTitleText,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = LocalThemeColors.current.textPrimary.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(12.dp))
                val chooseRoomTitleText = if (controller.isWebinar()) {
                    stringResource(id = R.string.zm_lab_bo_panelist_choose_528638)
                } else {
                    stringResource(id = R.string.zm_lab_bo_participant_choose_958204)
                }
                BoOptionsItemRow(
                    ZmOptionItemEntity(
                        titleText = chooseRoomTitleText,
                        isChecked = options.isAllowChooseRoom,
                        isEditMode = false,
                        onItemClicked = {
                            controller.onToggleAllowChooseRoom()
                        }
                    )
                )
                // The attendee choose-room row exists only for webinars. Its enabled flag comes
                // from options.isAttendeeChooseRoomEnabled, so the controller can show the row
                // while blocking clicks on it.
                if (controller.isWebinar()) {
                    BoOptionsItemRow(
                        ZmOptionItemEntity(
                            titleText = stringResource(id = R.string.zm_lab_bo_attendee_choose_528638),
                            isChecked = options.isAllowAttendeeChooseRoom,
                            enabled = options.isAttendeeChooseRoomEnabled,
                            isEditMode = false,
                            onItemClicked = {
                                controller.onToggleAllowAttendeeChooseRoom()
                            }
                        )
                    )
                }
                // When waiting-room auto move is visible, a switch-style bar with a sub-option
                // replaces the plain auto-move row. Both variants toggle isAutoMoveToRoom through
                // the same controller call, and only the bar also offers
                // onToggleAutoMoveWaitingRoomToRoom.
                if (controller.isWaitingRoomAutoMoveVisible()) {
                    BoOptionsItemBar(
                        ZmOptionItemEntity(
                            titleText = stringResource(id = R.string.zm_lab_bo_auto_move_particpant_to_room_974012),
                            isChecked = options.isAutoMoveToRoom,
                            isEditMode = false,
                            isSwitchMode = true,
                            detailSubChecked = options.isAutoMoveWaitingRoomToRoom,
                            detailSubText = stringResource(id = R.string.zm_lab_bo_auto_move_wr_to_room_974012),
                            onItemClicked = {
                                controller.onToggleAutoMoveToRoom()
                            },
                            onItemDetailSubClick = {
                                controller.onToggleAutoMoveWaitingRoomToRoom()
                            }
                        )
                    )
                } else {
                    val autoMoveTitleText = if (controller.isWebinar()) {
                        stringResource(id = R.string.zm_lab_bo_auto_move_panel_to_room_528638)
                    } else {
                        stringResource(id = R.string.zm_lab_bo_auto_move_particpant_to_room_958204)
                    }
                    BoOptionsItemRow(
                        ZmOptionItemEntity(
                            titleText = autoMoveTitleText,
                            isChecked = options.isAutoMoveToRoom,
                            isEditMode = false,
                            onItemClicked = {
                                controller.onToggleAutoMoveToRoom()
                            }
                        )
                    )
                }
                // The auto-move-to-main-session row appears only outside webinars.
                if (!controller.isWebinar()) {
                    BoOptionsItemRow(
                        ZmOptionItemEntity(
                            titleText = stringResource(id = R.string.zm_lab_bo_auto_move_panel_to_mainsession_958204),
                            isChecked = options.isAutoMoveToMainSession,
                            isEditMode = false,
                            onItemClicked = {
                                controller.onToggleAutoMoveToMainSession()
                            }
                        )
                    )
                }
                BoOptionsItemRow(
                    ZmOptionItemEntity(
                        titleText = stringResource(id = R.string.zm_lab_bo_can_return_to_main_528638),
                        isChecked = options.isCanReturnToMain,
                        isEditMode = false,
                        onItemClicked = {
                            controller.onToggleCanReturnToMain()
                        }
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(id = R.string.zm_lab_bo_option_bo_capacity_528638),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = LocalThemeColors.current.textPrimary.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(12.dp))
                val roomCapacityLabelText = if (controller.isWebinar()) {
                    stringResource(id = R.string.zm_lab_bo_num_per_room_528638)
                } else {
                    stringResource(id = R.string.zm_lab_bo_num_per_room_958204)
                }
                // The typed text is only passed on while it differs from the applied value
                val roomCapacityEditingText =
                    if (StringUtils.isEqual(options.roomCapacity.toString(), options.roomCapacityText)) {
                        ""
                    } else {
                        options.roomCapacityText
                    }
                // editingText is empty when the typed text matches the applied value and carries
                // the typed text otherwise. With roomCapacity 50 and roomCapacityText "50" it is
                // empty; with text "5" it is "5". The row also receives the applied value as
                // inputText and 500 as maxInputValue.
                BoOptionsItemRow(
                    ZmOptionItemEntity(
                        titleText = stringResource(id = R.string.zm_lab_bo_set_room_capacity_528638),
                        isChecked = options.isRoomCapacityChecked,
                        isEditMode = true,
                        inputLabelText = roomCapacityLabelText,
                        maxInputValue = 500,
                        editingText = roomCapacityEditingText,
                        inputText = options.roomCapacity.toString(),
                        onInputTextChanged = {
                            controller.onRoomCapacityTextChanged(it)
                        },
                        onItemClicked = {
                            controller.onToggleRoomCapacity()
                        }
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(id = R.string.zm_lab_bo_option_bo_closing_528638),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = LocalThemeColors.current.textPrimary.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Same comparison for the closing time. With closeRoomTime 60 and
                // closeRoomTimeText "60", editingText is empty; with "6" it is "6". The row gets
                // 10000 as maxInputValue.
                val closeRoomEditingText =
                    if (StringUtils.isEqual(options.closeRoomTime.toString(), options.closeRoomTimeText)) {
                        ""
                    } else {
                        options.closeRoomTimeText
                    }
                BoOptionsItemRow(
                    ZmOptionItemEntity(
                        titleText = stringResource(id = R.string.zm_lab_bo_close_room_time_528638),
                        isChecked = options.isCloseRoomTimeChecked,
                        isEditMode = true,
                        inputLabelText = stringResource(id = R.string.zm_lab_bo_after_any_time_528638),
                        maxInputValue = 10000,
                        editingText = closeRoomEditingText,
                        inputText = options.closeRoomTime.toString(),
                        onInputTextChanged = {
                            controller.onCloseRoomTimeTextChanged(it)
                        },
                        onItemClicked = {
                            controller.onToggleCloseRoomTime()
                        }
                    )
                )
                // Written with a negated test, but the result is the same as the two rows above:
                // countdownText is passed only while it differs from countdownTime rendered as a
                // string.
                val countdownEditingText =
                    if (!StringUtils.isEqual(options.countdownTime.toString(), options.countdownText)) {
                        options.countdownText
                    } else {
                        ""
                    }
                BoOptionsItemRow(
                    ZmOptionItemEntity(
                        titleText = stringResource(id = R.string.zm_lab_bo_countdown_time_528638),
                        isChecked = options.isCountdownChecked,
                        isEditMode = true,
                        inputLabelText = stringResource(id = R.string.zm_lab_bo_countdown_timer_time_528638),
                        maxInputValue = 10000,
                        editingText = countdownEditingText,
                        inputText = options.countdownTime.toString(),
                        onInputTextChanged = {
                            controller.onCountdownTextChanged(it)
                        },
                        onItemClicked = {
                            controller.onToggleCountdown()
                        }
                    )
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    private fun onRoomSelected(room: AvatarCreateRunner) {
        controller.selectRoom(room)
    }

    private fun onRoomUserSelected(roomUserItem: CreateBoDialogState) {
        controller.selectRoomUser(roomUserItem)
    }

    /**
     * Only the room's roomId is forwarded, not the whole room object that onRoomSelected passes to
     * selectRoom.
     */
    private fun onRoomToggled(room: AvatarCreateRunner) {
        controller.toggleRoom(room.roomId)
    }

    /**
     * Hides the more-option overlay through the controller. PreOpenPanel reads isMoreOptionVisible
     * during composition to decide whether the overlay is drawn.
     */
    private fun hideMoreOptions() {
        controller.setMoreOptionVisible(false)
    }

    /**
     * The base class's Render runs before Content, so whatever ZmAbsComposePage composes comes
     * first in this composition.
     */
    @Composable
    override fun Render() {
        super.Render()
        Content()
    }

    /**
     * Room list screen before creation. A column holds the optional header, the weighted room list
     * and the action bar. When the more-option flag is set, a dimmed overlay with MoreOptionPanel
     * is drawn over the column in the same Box, the column's content is made unfocusable and the
     * action bar is removed.
     */
    @Composable
    private fun PreOpenPanel(pageType: Int) {
        // Created outside the overlay so the same requester survives while the overlay is toggled.
        // It is attached to the panel only through MoreOptionPanel.
        val focusRequester = remember { FocusRequester() }
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { isTraversalGroup = true }
                    .background(colorResource(R.color.zm_v1_gray_1800), RectangleShape)
                    .then(
                        // Keep focus off the page content while the more-option panel is open
                        if (controller.isMoreOptionVisible()) {
                            Modifier.focusProperties { canFocus = false }
                        } else {
                            Modifier
                        }
                    )
            ) {
                // The header and its 12 dp spacer are added or removed together, so hiding the
                // header leaves no gap above the list.
                if (controller.isHeaderVisible()) {
                    PreCreateHeader(Modifier.padding(start = 24.dp, end = 24.dp))
                    Spacer(modifier = Modifier.height(12.dp))
                }
                RoomList(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    pageType
                )
                // The action bar and both of its 24 dp spacers are dropped while the overlay is
                // open, so the list can grow into that space under the backdrop.
                if (!controller.isMoreOptionVisible()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    ActionBar()
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            if (controller.isMoreOptionVisible()) {
                // The backdrop covers the whole Box and centres its content at the bottom. A tap
                // on the dimmed area calls setMoreOptionVisible(false). The clickable sits before
                // the background in the chain but covers the same bounds.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { controller.setMoreOptionVisible(false) }
                        .background(Color.Black.copy(alpha = 0.5f), RectangleShape),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    val moreOptionLabel = stringResource(R.string.zm_ax_more_option_974989)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { contentDescription = moreOptionLabel }
                            .focusProperties { canFocus = true }
                    ) {
                        // LaunchedEffect(Unit) runs once each time the overlay enters composition,
                        // moving focus into the panel so focus does not stay on the content the
                        // focusProperties block has just made unfocusable.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }
                        // Adding is blocked when pageType is 2 and editing is disabled, or when
                        // the room count has reached the maximum. For example, count 4 and max 4
                        // gives false on any page type, and count 3, max 4 with pageType 1 gives
                        // true.
                        val addEnabled = (pageType != 2 || controller.isEditEnabled()) &&
                            controller.getRoomCount() < controller.getMaxRoomCount()
                        // The four lambdas are passed positionally in this order: assignRoom,
                        // switchRoom, renameRoom and deleteRoom, followed by addEnabled.
                        // Reordering them would bind the controller actions to different entries
                        // of ZmMoreOptionItem.
                        MoreOptionPanel(
                            ZmMoreOptionItem(
                                { controller.assignRoom() },
                                { controller.switchRoom() },
                                { controller.renameRoom() },
                                { controller.deleteRoom() },
                                addEnabled
                            ),
                            focusRequester
                        )
                    }
                }
            }
        }
    }

    /**
     * Create-step footer: an optional centred hint and a full-width button whose only action is
     * controller.createBO. isHintVisible is read once per recomposition and decides whether the
     * hint and its 8 dp spacer are added together.
     */
    @Composable
    private fun CreateBottomPanel() {
        val hintVisible = controller.isHintVisible()
        Column(modifier = Modifier.fillMaxWidth()) {
            if (hintVisible) {
                Text(
                    text = hintText(),
                    modifier = Modifier.fillMaxWidth(),
                    color = ZmScaffold.localColors().current.tipTextColor,
                    fontSize = 13.sp,
                    fontWeight = e0_2.M,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            ZmButton(
                Modifier.fillMaxWidth(),
                true,
                ButtonStyle.PRIMARY,
                ButtonType.FILLED,
                stringResource(R.string.zm_txt_create_bo_528638),
                { controller.createBO() }
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Collapsible header for one room. A row shows the fold icon, the title and a count badge, and
     * tapping it calls expandOrFoldEpisodeRoom. While expanded, a height-capped paged list of the
     * room's users is drawn below it, filled by populateLazyList with this page and the given
     * index.
     */
    @Composable
    fun renderRoomHeader(index: Int) {
        Column(
            modifier =
                Modifier.heightIn(min = 48.dp)
                    .fillMaxWidth(),
        ) {
            val episodeIndex by controller.getEpisodeRoomPartialExpansionUiState()
                .collectAsStateWithLifecycle()

            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The expand/collapse string is picked from the same isExpanded flag as the icon,
                // and is reused both as the icon's description and as the last part of the
                // combined row announcement.
                val contentDescription =
                    stringResource(
                        if (episodeIndex.isExpanded()) {
                            R.string.zm_ax_expand_list_528638
                        } else {
                            R.string.zm_ax_collapse_list_528638
                        },
                    )

                // Combine talkback content, e.g. "My Episode, 3 users, expand"
                val roomText =
                    if (episodeIndex.count().toInt() == 1) {
                        stringResource(
                            R.string.zm_ax_room_user_count_528638,
                            episodeIndex.count(),
                        )
                    } else {
                        stringResource(
                            R.string.zm_ax_room_users_count_528638,
                            episodeIndex.count(),
                        )
                    }
                val talkBackContent = "${episodeIndex.title()}, $roomText, $contentDescription"

                // clearAndSetSemantics comes before clickable, so the icon, title and badge are
                // read as one node carrying talkBackContent, while the click still covers the
                // whole weighted row.
                Row(
                    modifier =
                        Modifier
                            // Replace the children's semantics with the combined description
                            .clearAndSetSemantics {
                                this.contentDescription = talkBackContent
                            }
                            .clickable(
                                onClick = {
                                    controller.expandOrFoldEpisodeRoom()
                                },
                            )
                            .weight(weight = 1F),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter =
                            painterResource(
                                id =
                                    if (episodeIndex.isExpanded()) {
                                        R.drawable.ic_unfold_room
                                    } else {
                                        R.drawable.ic_fold_room
                                    },
                            ),
                        contentDescription = contentDescription,
                        tint = Color.Unspecified,
                    )

                    Text(
                        text = episodeIndex.title(),
                        modifier = Modifier,
                        color = ThemeColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The badge is at least 16 dp square, with a 1 dp border in the primary text
                    // color over a red background, both with 6 dp corners. The 2 dp horizontal
                    // padding lets multi-digit counts widen it beyond the minimum.
                    Box(
                        modifier =
                            Modifier.defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                                .border(
                                    border = BorderStroke(1.dp, ThemeColors.current.textPrimary),
                                    shape = RoundedCornerShape(6.dp),
                                )
                                .background(
                                    color = colorResource(id = R.color.zm_v1_red_A120),
                                    shape = RoundedCornerShape(6.dp),
                                )
                                .padding(horizontal = 2.dp),
                    ) {
                        Text(
                            text = episodeIndex.count().toString(),
                            modifier =
                                Modifier.defaultMinSize(minWidth = 16.dp),
                            color = ThemeColors.current.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            if (episodeIndex.isExpanded()) {
                // heightIn(max) gives the nested LazyColumn a finite limit of one screen height,
                // for example 800 dp on an 800 dp-tall screen. Compose rejects a lazy list
                // measured with unbounded height, which a scrolling parent would otherwise pass
                // down.
                val screenHeight = LocalConfiguration.current.screenHeightDp

                // The user pages are collected only while the room is expanded. Folding removes
                // this call from composition and drops the collected items, so expanding again
                // collects anew.
                val groupIndex =
                    controller.getGroupIndexManual().collectAsLazyPagingItems()

                LazyColumn(
                    modifier =
                        Modifier
                            .heightIn(max = screenHeight.dp)
                            .animateContentSize(),
                ) {
                    populateLazyList(
                        owner = groupIndex,
                        page = this@ZmCreateBOPage,
                        index = index,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * Reassign screen: a close icon that calls onCloseRoomClicked, a title naming the target room,
     * a paged list of users and a Move button. The button is enabled by
     * isOpenSourceRoomEditBtnEnabled and calls onSwitchRoom with isReset false.
     */
    @Composable
    private fun renderReassignBar() {
        val roomOwner =
            controller.getEpisodeRoomNumberEditable().collectAsStateWithLifecycle()

        Column(
            modifier =
                Modifier.fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.zm_v1_gray_1800),
                        shape = RoundedCornerShape(6.dp),
                    ),
        ) {
            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(12.dp),
            ) {
                Icon(
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                onCloseRoomClicked()
                            },
                        ),
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    tint = Color.Unspecified,
                )

                // run keeps the delegated read and the truncation local to the title. Reading the
                // State through by inside composition makes the title recompose when
                // getEpisodeRoomNumberEditable emits a new value.
                val title = run {
                    val value by roomOwner
                    val suffix = "..."

                    val tailAppend =
                        value.roomNumber()
                            .let {
                                if (it.length > MAX_ROOM_NAME_DISPLAY_LENGTH) {
                                    it.take(n = MAX_ROOM_NAME_DISPLAY_LENGTH) + suffix
                                } else {
                                    it
                                }
                            }

                    stringResource(R.string.zm_txt_reassign_to_room_528638, tailAppend)
                }

                Text(
                    text = title,
                    modifier =
                        Modifier.weight(1F),
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }

            // Collected on every composition of this screen. LazyPagingItems loads pages as rows
            // are accessed, so only the visible part of the list is requested.
            val roomUsers = controller.getReassignPagingData().collectAsLazyPagingItems()

            LazyColumn(
                modifier =
                    Modifier.weight(1F)
                        .animateContentSize()
                        .padding(horizontal = 24.dp),
            ) {
                populateReassignList(
                    owner = roomUsers,
                    page = this@ZmCreateBOPage,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Arguments are positional: modifier, enabled flag from
            // isOpenSourceRoomEditBtnEnabled, type, size, label and click. The click passes
            // isReset = false to onSwitchRoom.
            ZmButton(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 24.dp),
                controller.isOpenSourceRoomEditBtnEnabled(),
                ZmButtonType.Primary,
                ZmButtonSize.Large,
                stringResource(R.string.zm_txt_move_528638),
                {
                    onSwitchRoom(isReset = false)
                },
            )

            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Screen for a given section: an optional invitation tip, the weighted room list with its
     * delete dialog and, at the bottom, the section's panel from renderBodyLayout. The weight lets
     * the list take the height the tip and the bottom panel leave free.
     */
    @Composable
    private fun renderPage(section: Int) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.zm_v1_gray_1800))
        ) {
            if (controller.isShowInvitationTip()) {
                renderInvitationTip(
                    Modifier.padding(
                        start = 24.dp,
                        end = 24.dp
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            renderDeleteDialogSection(
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                section
            )
            renderBodyLayout(section)
        }
    }

    /**
     * Paged room list with a local delete flow. showDeleteRoomDialog and roomToDelete are held
     * here with remember. A row's delete callback fills them, and the dialog's confirm or cancel
     * clears the flag. The room is removed only through controller.deleteRoom on confirm.
     */
    @Composable
    private fun renderDeleteDialogSection(modifier: Modifier = Modifier, section: Int)
    {
        val listUiState = controller.getListUiStateFlow().collectAsStateWithLifecycle()
        val rooms = controller.getRoomPagingFlow().collectAsLazyPagingItems()
        var showDeleteRoomDialog by remember { mutableStateOf(false) }
        // BoRoomItem() is the value held when no deletion is pending. Cancel restores it, while
        // confirm leaves the last room in place until the next delete request overwrites it before
        // the dialog opens again.
        var roomToDelete by remember { mutableStateOf(BoRoomItem()) }
        if (showDeleteRoomDialog) {
            // Rooms using a template name get a formatted name from the template index; for
            // example, templateIndex 3 is passed as the resource argument. Other rooms show their
            // stored name.
            val roomName = if (roomToDelete.useTemplateName) {
                stringResource(id = R.string.zm_txt_template_room_name_528638, roomToDelete.templateIndex)
            } else {
                roomToDelete.name
            }
            val dialogState by controller.getDialogStateFlow().collectAsStateWithLifecycle()
            // The warning is left empty only when no participants are assigned and the session has
            // not started. If either is true, the delete warning text is shown in the dialog body.
            val tip = if (!dialogState.hasAssignedParticipants && !dialogState.isSessionStarted) {
                ""
            } else {
                stringResource(id = R.string.zm_new_bo_delete_room_warning_1104195)
            }
            // Confirm clears the flag first, then calls deleteRoom with the held room. Cancel
            // clears the flag and resets roomToDelete.
            ConfirmDialog(
                modifier = Modifier.padding(horizontal = 48.dp),
                dialogType = ZmDialogType.Confirm,
                confirmText = stringResource(id = R.string.zm_btn_ok),
                cancelText = stringResource(id = R.string.zm_btn_no),
                onConfirm = {
                    showDeleteRoomDialog = false
                    controller.deleteRoom(roomToDelete)
                },
                onCancel = {
                    showDeleteRoomDialog = false
                    roomToDelete = BoRoomItem()
                },
                title = stringResource(id = R.string.zm_new_bo_delete_room_1104195, roomName),
                message = tip
            )
        }

        val lazyListState = rememberLazyListState()
        val dialogStateHolder = controller.getDialogStateFlow().collectAsStateWithLifecycle()
        // Rooms can't be edited in section 2 unless the controller allows it.
        val editable = if (section == 2 && !controller.canEditRooms()) false else true
        LazyColumn(
            modifier = modifier.padding(horizontal = 24.dp),
            state = lazyListState
        ) {
            // Keys come from room ids, so a row keeps its remembered state, such as a rename in
            // progress, when pages reload or items shift. A null entry is a placeholder for an
            // item not yet loaded and is skipped with return@items.
            items(count = rooms.itemCount, key = rooms.itemKey { it.id }) { index ->
                val room = rooms[index] ?: return@items
                RoomLabelRow(
                    room = room,
                    section = section,
                    listUiState = listUiState.value,
                    dialogState = dialogStateHolder.value,
                    editable = editable,
                    onRename = { newName ->
                        controller.renameRoom(room.id, newName)
                    },
                    onDelete = {
                        showDeleteRoomDialog = true
                        roomToDelete = room
                        controller.onDeleteRoomRequested()
                        controller.onDeleteRoomDialogShown()
                    }
                )
            }
        }
    }

    /**
     * Section 3 gets the closing banner with a 12 dp spacer after it. Every other section gets the
     * running-room panel inside 24 dp side padding. The 12 dp spacer at the top is added in both
     * cases.
     */
    @Composable
    fun renderBodyLayout(section: Int) {
        Spacer(modifier = Modifier.height(12.dp))
        if (section == 3) {
            showStoppingBottomPanel()
            Spacer(modifier = Modifier.height(12.dp))
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            ) {
                showStartedBottomPanel()
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    /**
     * Maps assignType to a radio option: 0 selects FIRST, and 2 selects THIRD when allowChooseRoom
     * is set or SECOND otherwise. Any other value, including 1, falls back to FIRST. The selected
     * index goes back through onAssignmentTypeSelected, so the radio changes only when the
     * controller updates state.
     */
    @Composable
    private fun renderAssignmentRadio(state: CreateBoDialogState) {

        val optionItem = ZmPreCreateBOOptionItem(
            stringResource(id = R.string.zm_txt_create_meeting_bo_Assignment_958204),
            when (state.assignType) {
                0 -> ZmPreCreateRadioEnum.FIRST
                2 -> if (state.allowChooseRoom) ZmPreCreateRadioEnum.THIRD else ZmPreCreateRadioEnum.SECOND
                else -> ZmPreCreateRadioEnum.FIRST
            },
            stringResource(id = R.string.zm_txt_create_bo_Assignment_auto_528638),
            stringResource(id = R.string.zm_txt_create_bo_Assignment_manually_528638),
            stringResource(id = R.string.zm_txt_create_meeting_bo_Assignment_choose_958204),
            true
        ) { radioIndex ->
            controller.onAssignmentTypeSelected(radioIndex)
        }

        PreCreateOptionItemRow(item = optionItem)
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * Rows whose item has not loaded yet draw nothing. Loaded items are copied with a click
     * handler bound to this row's item, and in mode 3 isClickable is false, so the element
     * receives a non-clickable item.
     */
    @Composable
    private fun LazyItemScope.RoomUserItem(
        roomUsers: LazyPagingItems<ZmBORoomUserItem>,
        mode: Int,
        index: Int
    ) {
        val roomUserItem = roomUsers[index]
        if (roomUserItem != null) {
            ZmBORoomUserElement(
                roomUserItem.copy(
                    onClick = { onRoomUserClick(roomUserItem) },
                    isClickable = mode != 3
                ),
                index
            )
        }
    }

    private fun onPreCreateRadioSelected(radioIndex: ZmPreCreateRadioEnum) {
        controller.selectPreCreateRadio(radioIndex)
    }

    /**
     * Reading .value during composition registers the read, so the caller recomposes when the
     * State changes. Outside composition it is a plain read.
     */
    private fun readIntState(state: State<Int>): Int {
        return state.value
    }

    private fun readBooleanState(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun setItemState(state: MutableState<MoveToRoomUser>, item: MoveToRoomUser) {
        state.value = item
    }

    /**
     * The controller is told the selected roomId before the selection is reset. Reversing the two
     * steps would send the roomId of an empty MoveToRoomUser() instead.
     */
    private fun confirmSelection(
        selectedRoom: MutableState<MoveToRoomUser>,
        showDialog: MutableState<Boolean>
    ) {
        controller.onRoomActionConfirmed(selectedRoom.value.roomId)
        writeBooleanState(showDialog, false)
        setItemState(selectedRoom,
            MoveToRoomUser()
        )
    }

    /**
     * Same reset as confirmSelection without the controller call: the dialog flag becomes false
     * and the held selection goes back to an empty MoveToRoomUser.
     */
    private fun resetSelection(
        showDialog: MutableState<Boolean>,
        selectedRoom: MutableState<MoveToRoomUser>
    ) {
        writeBooleanState(showDialog, false)
        setItemState(selectedRoom,
            MoveToRoomUser()
        )
    }

    /**
     * Adds the list header only when the count info reports more than zero, then one RoomItem per
     * paged room. Users can be moved only in mode 1 with a positive count, and the room-size limit
     * fields are read once and shared by all rows.
     */
    private fun LazyListScope.buildRoomList(
        rooms: LazyPagingItems<MoveToRoomUser>,
        mode: Int,
        countInfoState: State<ZmBOCountInfo>,
        dialogState: State<CreateBoDialogState>,
        isEditable: Boolean,
        selectedRoom: MutableState<MoveToRoomUser>,
        showDialog: MutableState<Boolean>
    ) {
        if (readCountInfoState(countInfoState).count > 0L) {
            item {
                RoomListHeader(mode)
            }
        }

        // This runs each time the LazyColumn's content lambda is evaluated, not once per item, and
        // reports rooms.itemCount, which counts every paged position whether or not its item has
        // loaded.
        controller.updateRoomCount(rooms.itemCount)
        val isRoomSizeLimited = readDialogState(dialogState).isRoomSizeLimited
        val roomSizeLimit = readDialogState(dialogState).roomSizeLimit
        val canMoveUsers = mode == 1 && readCountInfoState(countInfoState).count > 0L

        // Keys are built by roomItemKey from id, name and user count, so a row whose count changes
        // gets a new key and loses any state remembered inside it.
        items(count = rooms.itemCount, key = rooms.itemKey { roomItemKey(it) }) { index ->
            RoomItem(
                rooms,
                canMoveUsers,
                isRoomSizeLimited,
                roomSizeLimit,
                isEditable,
                mode,
                selectedRoom,
                showDialog,
                index
            )
        }
    }

    private fun onMainActionClick() {
        controller.onMainActionClick()
    }

    // No semantics are exposed for this node.
    private fun SemanticsPropertyReceiver.clearSemantics() {
    }

    private fun onTextChanged(str: String) {
        controller.onTextChanged(str)
    }

    private fun enableEditMode() {
        controller.setEditMode(true)
    }

    private fun onRadioSelected(radioIndex: ZmPreCreateRadioEnum) {
        controller.selectRadio(radioIndex)
    }

    /**
     * Keys come from targetItemKey. Each key must be unique within the list, because LazyColumn
     * does not accept two items with the same key.
     */
    private fun LazyListScope.buildTargetList(targets: LazyPagingItems<ZmBOTargetItem>) {
        items(count = targets.itemCount, key = targets.itemKey { targetItemKey(it) }) { index ->
            TargetItem(targets, index)
        }
    }

    private fun readCountInfoState(state: State<ZmBOCountInfo>): ZmBOCountInfo {
        return state.value
    }

    /**
     * Fixed row for the main session. Its value and background both come from
     * controller.isMainSessionSelected(); toggling forwards the new value to onMainSessionToggled,
     * and a click calls onMainSessionClick. The row's semantics are replaced by the label text, so
     * the inner text and check mark add nothing for TalkBack.
     */
    @Composable
    private fun MainSessionItem() {
        val mainSessionText = stringResource(R.string.zm_txt_bo_room_main_session_528638)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(
                    if (controller.isMainSessionSelected()) {
                        // The selected background uses the theme's selection color. Unselected
                        // rows are transparent, so the 6 dp rounded clip only shows when the row
                        // is selected.
                        LocalThemeColors.current.selectedBackground
                    } else {
                        Color.Transparent
                    },
                    RectangleShape
                )
                .toggleable(
                    value = controller.isMainSessionSelected(),
                    role = Role.Button,
                    onValueChange = { onMainSessionToggled(it) }
                )
                .clickable { onMainSessionClick() }
                .clearAndSetSemantics { contentDescription = mainSessionText },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.zm_txt_bo_room_main_session_528638),
                modifier = Modifier
                    .weight(1.0f)
                    .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clearAndSetSemantics { },
                color = LocalThemeColors.current.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            // The check mark keeps its space and is only made visible when the main session is selected.
            Image(
                painter = painterResource(R.drawable.ic_move_to_room_selected),
                contentDescription = "selected",
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                    .size(width = 13.dp, height = 10.dp)
                    .alpha(if (controller.isMainSessionSelected()) 1.0f else 0.0f)
                    .clearAndSetSemantics { },
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * A target of type 1 is drawn as the built-in main-session row, and any other loaded target as
     * ZmBOTargetElement with a click bound to that target. A position whose item has not loaded
     * yet draws nothing.
     */
    @Composable
    private fun LazyItemScope.TargetItem(targets: LazyPagingItems<ZmBOTargetItem>, index: Int) {
        val target = targets[index]
        if (target != null && target.type == 1) {
            MainSessionItem()
        } else {
            if (target != null) {
                ZmBOTargetElement(target.copy(onClick = { onTargetClick(target) }))
            }
        }
    }

    /**
     * For example, roomId 7, name "Room A" and 3 users give "7_Room A_3". Since the count is part
     * of the key, each count change makes the LazyColumn treat the row as a new item.
     */
    private fun roomItemKey(room: MoveToRoomUser): Any {
        return "${room.roomId}_${room.roomName}_${room.userCount}"
    }

    /**
     * The size limit applies only when isRoomSizeLimited is set. With a limit of 5, a room holding
     * 5 users is neither movable nor selectable, while one holding 4 is both. The room matching
     * the controller's selected id is marked selected and is not selectable again.
     */
    @Composable
    private fun LazyItemScope.RoomItem(
        rooms: LazyPagingItems<MoveToRoomUser>,
        canMoveUsers: Boolean,
        isRoomSizeLimited: Boolean,
        roomSizeLimit: Long,
        isEditable: Boolean,
        mode: Int,
        selectedRoom: MutableState<MoveToRoomUser>,
        showDialog: MutableState<Boolean>,
        index: Int
    ) {
        val room = rooms[index]
        if (room != null) {
            val isMoveEnabled = canMoveUsers && (!isRoomSizeLimited || room.userCount < roomSizeLimit)
            val isSelectable = (!isRoomSizeLimited || room.userCount < roomSizeLimit) &&
                (!controller.hasSelectedRoom() || room.roomId != controller.getSelectedRoomId())
            val isSelected = controller.hasSelectedRoom() && room.roomId == controller.getSelectedRoomId()

            // The copy attaches all callbacks bound to this room, together with the computed
            // flags, so ZmBORoomElement can be drawn from the item alone.
            val roomItem = room.copy(
                onClick = { onRoomClick(room) },
                onExpandClick = { onRoomExpandClick(room) },
                onActionClick = { onRoomActionClick(room, selectedRoom, showDialog) },
                onEditClick = { onRoomEditClick(room) },
                onOpenClick = { onRoomOpenClick(room) },
                onTextChange = { value -> onRoomTextChange(room, value) },
                onMoveClick = { onRoomMoveClick(room) },
                onAssignClick = { onRoomAssignClick(room) },
                isEditable = isEditable,
                isSelectable = isSelectable,
                mode = mode,
                onSelectClick = { onRoomSelectClick(room) },
                isMoveEnabled = isMoveEnabled,
                isSelected = isSelected
            )
            // Users of a room are only loaded while the room is expanded.
            val roomUsers = if (roomItem.isExpanded) {
                controller.getRoomUsers(room.roomId).collectAsLazyPagingItems()
            } else {
                null
            }
            // roomUsers is null for collapsed rooms, so the element receives users only while
            // isExpanded is true on the copied item.
            ZmBORoomElement(roomItem, roomUsers, { roomUserItem -> onRoomUserItemClick(roomUserItem) })
        }
    }

    private fun setSemanticsText(text: String, semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = text
    }

    /**
     * Works on the page passed in rather than this, and calls onInputChanged. That is a different
     * controller entry from onTextChanged, which onTextChanged(str) uses.
     */
    private fun submitInput(page: ZmCreateBOPage, input: String) {
        page.controller.onInputChanged(input)
    }

    private fun selectRadio2(page: ZmCreateBOPage, radioIndex: ZmPreCreateRadioEnum) {
        page.controller.selectRadio(radioIndex)
    }

    private fun readRoomState(state: MutableState<AvatarCreateRunner>): AvatarCreateRunner {
        return state.value
    }

    private fun readItemStateC(state: State<CreateBoSettings>): CreateBoSettings {
        return state.value
    }

    private fun enableFocus(focusProperties: FocusProperties) {
        focusProperties.canFocus = true
    }

    /**
     * uniqueKey() serves as the LazyColumn key in the move-to-room list, so two users that return
     * the same value would collide.
     */
    private fun roomUserId(it: CreateBoDialogState) = it.uniqueKey()

    // Moves the element ahead of its siblings in accessibility traversal order.
    private fun setTraversalFirst(semantics: SemanticsPropertyReceiver) {
        semantics.traversalIndex = -2f
    }

    /**
     * Move-to-room screen: a header naming the target room, a paged list of that room's users and
     * an Assign button. Closing goes through onCancelClick(page), which calls closeMoveToRoom. The
     * no-argument onCancelClick calls controller.onCancelClick instead.
     */
    @Composable
    private fun renderMoveToRoomPanel() {
        val targetRoom = controller.targetRoomFlow().collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800), RoundedCornerShape(6.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    modifier = Modifier.clickable { onCancelClick(this@ZmCreateBOPage) },
                    tint = Color.Unspecified
                )
                // The target room is collected once at the top of this screen, and
                // RoomNameFormatter turns its current value into the name formatted into the
                // title. A new value from targetRoomFlow recomposes the title.
                Text(
                    text = stringResource(
                        R.string.zm_txt_move_to_room_528638,
                        RoomNameFormatter.displayName(targetRoom.value)
                    ),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            val roomUsers = controller.roomUsersFlow().collectAsLazyPagingItems()
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize()
                    .padding(horizontal = 24.dp)
            ) {
                // A null entry is a placeholder for an item not yet loaded and draws nothing.
                // Loaded users are copied with a click that calls onUserItem for this page and
                // this user.
                items(count = roomUsers.itemCount, key = roomUsers.itemKey { roomUserId(it) }) { index ->
                    val roomUserItem = roomUsers[index]
                    if (roomUserItem != null) {
                        RoomUserItemView(
                            roomUserItem.copy(onClick = { onUserItem(this@ZmCreateBOPage, roomUserItem) })
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // Enabled state comes from isAssignEnabled, read during composition. The click calls
            // assignRoomUsers with no argument, so the users it acts on come from the controller
            // and not from this list.
            ZmButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                controller.isAssignEnabled(),
                ButtonType.Primary,
                ButtonStyle.Large,
                stringResource(R.string.zm_txt_assign_528638),
                { controller.assignRoomUsers() }
            )
            Spacer(Modifier.height(12.dp))
        }
    }

    // Warning tip about attendee invitations, with a close button.
    @Composable
    private fun renderInvitationTip(modifier: Modifier = Modifier) {
        // The tip places its text first in accessibility traversal through setTraversalFirst,
        // hides the warning icon with empty semantics, and closes by calling setVisible(false) on
        // the controller through disableOrCancel.
        val backgroundColor = LocalThemeColors.current.tipBackgroundColor()
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(16.dp, 8.dp, 16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.zm_ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .clearAndSetSemantics { clearSemanticsNoop(this) }
                    .size(16.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(12.dp))
            ZmText(
                TextStyles.Regular,
                stringResource(R.string.zm_new_bo_attendee_invitation_tip_1200925),
                Modifier
                    .weight(1f)
                    .padding(top = 1.dp)
                    .semantics { setTraversalFirst(this) },
                colorResource(R.color.zm_v1_white_alpha82),
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
            Spacer(Modifier.width(12.dp))
            IconButton(
                onClick = { disableOrCancel(this@ZmCreateBOPage) },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close)
                )
            }
        }
    }

    /**
     * Passed to clearAndSetSemantics, it sets no properties, so the node ends up with empty
     * semantics.
     */
    private fun clearSemanticsNoop(semantics: SemanticsPropertyReceiver) = Unit

    private fun readLongState(state: MutableState<Long>): Long {
        return state.value
    }

    private fun disableOrCancel(page: ZmCreateBOPage) {
        page.controller.setVisible(false)
    }

    /**
     * Calls controller.onRoomNumberChanged. The one-argument version near the top calls
     * updateRoomNumber, so the two overloads reach different controller methods.
     */
    private fun onRoomNumberChanged(page: ZmCreateBOPage, input: String) {
        page.controller.onRoomNumberChanged(input)
    }

    private fun onCancelClick(page: ZmCreateBOPage) {
        page.controller.closeMoveToRoom()
    }

    private fun onUserItem(page: ZmCreateBOPage, wl: CreateBoDialogState) {
        page.controller.onRoomUserClick(wl)
    }

    /**
     * For example, room 4, user 12 and session 9 give "4_12_9".
     */
    private fun participantKey(it: MoveToRoomUser) = "${it.roomId()}_${it.userId()}_${it.sessionId()}"

    private fun onParticipantSelected(page: ZmCreateBOPage, e2: MoveToRoomUser) {
        page.controller.onParticipantSelected(e2)
    }

    /**
     * The Boolean argument is not forwarded; controller.onToggleChanged is called with no value,
     * so the controller decides the new state.
     */
    private fun onToggleChanged(page: ZmCreateBOPage, z: Boolean) {
        page.controller.onToggleChanged()
    }

    private fun hideKeyboardOnAction(keyboard: SoftwareKeyboardController?) {
        keyboard?.hide()
    }

    /**
     * Options panel: who to include, how participants are assigned and,
     * when attendees are included, how attendees are assigned.
     */
    @Composable
    private fun BoOptionsItemRow(
        modifier: Modifier = Modifier,
        option: CreateBoSettings,
    ) {
        // The BoOptionsItemRow calls in BOOptionsContent pass one ZmOptionItemEntity, while this
        // function takes a CreateBoSettings named option. It builds its radio items from that
        // settings object and forwards each selection to a radio handler.
        val includeTitle = stringResource(R.string.zm_txt_create_bo_include_528638)
        val includeAttendee = stringResource(R.string.zm_txt_create_bo_include_attendee_528638)
        val panelistOnly = stringResource(R.string.zm_txt_create_bo_panelist_only_528638)
        // Including attendees selects FIRST and excluding them selects SECOND. The selection goes
        // to onIncludeRadioChanged, so the radio moves only when option changes.
        val includeRadio = if (option.isIncludeAttendee()) ZmPreCreateRadioEnum.FIRST else ZmPreCreateRadioEnum.SECOND
        val includeOption = ZmPreCreateBOOptionItem(includeTitle, includeRadio, includeAttendee, panelistOnly) { radio ->
            onIncludeRadioChanged(radio)
        }

        val assignmentTitle = stringResource(R.string.zm_txt_create_bo_Assignment_528638)
        val assignmentAuto = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
        val assignmentManually = stringResource(R.string.zm_txt_create_bo_Assignment_manually_528638)
        val assignmentChoose = stringResource(R.string.zm_txt_create_bo_Assignment_choose_528638)
        // Here 1 maps to FIRST, and 2 maps to THIRD when canChooseRoom is set or SECOND otherwise.
        // renderAssignmentRadio matches its automatic case on 0 instead, but in both functions any
        // value other than 2 lands on FIRST.
        val assignmentRadio = when (option.assignmentType()) {
            1 -> ZmPreCreateRadioEnum.FIRST
            2 -> if (option.canChooseRoom()) ZmPreCreateRadioEnum.THIRD else ZmPreCreateRadioEnum.SECOND
            else -> ZmPreCreateRadioEnum.FIRST
        }
        val assignmentOption = ZmPreCreateBOOptionItem(
            assignmentTitle,
            assignmentRadio,
            assignmentAuto,
            assignmentManually,
            assignmentChoose,
            true,
        ) { radio ->
            onAssignmentRadioChanged(radio)
        }

        // verticalScroll measures the column with unbounded height, so the rows are laid out in
        // full and scrolled rather than clipped. rememberScrollState keeps the scroll position
        // across recompositions.
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            PreCreateOptionItemRow(includeOption)
            Spacer(modifier = Modifier.height(24.dp))
            PreCreateOptionItemRow(assignmentOption)
            Spacer(modifier = Modifier.height(24.dp))
            // The attendee assignment group, with its 24 dp spacer, is drawn only while attendees
            // are included, so switching the include radio to panelist-only removes it.
            if (option.isIncludeAttendee()) {
                val attendeeTitle = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_528638)
                val attendeeAuto = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
                val attendeeChoose = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_choose_528638)
                // Only 1 selects FIRST; every other attendeeAssignmentType selects SECOND.
                val attendeeRadio =
                    if (option.attendeeAssignmentType() == 1) ZmPreCreateRadioEnum.FIRST else ZmPreCreateRadioEnum.SECOND
                PreCreateOptionItemRow(
                    ZmPreCreateBOOptionItem(attendeeTitle, attendeeRadio, attendeeAuto, attendeeChoose) { radio ->
                        onAttendeeAssignmentRadioChanged(radio)
                    }
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
