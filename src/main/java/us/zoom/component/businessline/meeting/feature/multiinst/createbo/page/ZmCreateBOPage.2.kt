package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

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
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.ConfirmDialog
import us.zoom.proguard.ConfirmDialogStyle
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.TextFieldSize
import us.zoom.proguard.TextFieldStyle
import us.zoom.proguard.TimeFormatter2
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmTextField
import us.zoom.videomeetings.R
import us.zoom.videomeetings.R.string as RString

/**
 * Compose page for the breakout-room controls. The bottom panel switches between a broadcast input
 * bar and the countdown with the broadcast and close buttons.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val stateHolder: ZmPageHost,
    private val zmPage: ZmAbsComposePage,
) : ZmAbsComposePage() {

    companion object

    /**
     * Renders the editing bar while broadcastUiState.isEditing is true, otherwise the countdown
     * and buttons. Both flows stop collecting while the lifecycle is below STARTED.
     */
    @Composable
    private fun showStartedBottomPanel() {
        val isShowStartedLayout by controller.showStartedLayoutFlow.collectAsStateWithLifecycle()
        val broadcastState by controller.broadcastUiState.collectAsStateWithLifecycle()

        if (broadcastState.isEditing) {
            // Broadcast input bar: text field, cancel icon and send icon
            val keyboardController = LocalSoftwareKeyboardController.current
            // Remembered inside the editing branch, so a new requester is made each time editing
            // starts.
            val focusRequester = remember { FocusRequester() }
            // Focus is requested from an effect because it runs after composition, once the
            // focusRequester modifier is attached. Requesting focus during composition would find
            // no target.
            LaunchedEffect(broadcastState.isEditing) {
                if (broadcastState.isEditing) {
                    focusRequester.requestFocus()
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same text serves as placeholder and as the accessibility description of the
                // field.
                val hint = stringResource(id = RString.zm_txt_bo_broadcast_hint_528638)
                // The second callback empties the text. The Done key only hides the keyboard and
                // does not send.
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
                // Modifier order matters here. clickable comes before size(28.dp), so the whole 28
                // dp box takes taps. The top padding after it leaves the drawn icon 28 dp wide and
                // 18 dp tall.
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
            val timerState by controller.timerUiState.collectAsStateWithLifecycle()
            // Held only inside the non-editing branch. Switching to editing drops this state, so
            // an open dialog does not come back afterwards.
            var showEndAllBODialog by remember { mutableStateOf(false) }

            if (showEndAllBODialog) {
                val message = if (timerState.hasTimeLimit) {
                    stringResource(
                        id = RString.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718,
                        timerState.timeLimitText,
                    )
                } else {
                    stringResource(id = RString.zm_bo_btn_end_all_bo_dialog_msg_331718)
                }
                // The dialog is dismissed before closeAllRooms runs.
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

            // The controller value is read only when this block first enters composition. After
            // that the local copy counts down by itself. If remainingTime() drops to 0 on a later
            // recomposition, the block leaves composition and its state is discarded.
            if (timerState.isCountdownEnabled && controller.remainingTime() > 0L) {
                var remainingTime by remember { mutableStateOf(controller.remainingTime()) }
                // Counts the remaining time down once per second
                LaunchedEffect(remainingTime) {
                    delay(1000L)
                    if (remainingTime > 0L) {
                        remainingTime--
                    }
                }
                // This call runs during composition. It fires again on any recomposition while the
                // value is 0, not just once.
                if (remainingTime.toInt() == 0) {
                    controller.onCountdownFinished()
                }
                val timeText = TimeFormatter2.formatTime(remainingTime)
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

            // Two layouts. In the side-by-side row the buttons share the width through weight, so
            // without the broadcast button the close button fills the row. The other layout stacks
            // full-width buttons with a 12 dp gap.
            if (isShowStartedLayout) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (broadcastState.canBroadcast) {
                        ZmButton(
                            Modifier.weight(1f),
                            style = ButtonStyle.Normal,
                            type = ButtonType.Secondary,
                            text = stringResource(id = RString.zm_txt_bo_broadcast_528638),
                            onClick = { controller.startBroadcast() },
                        )
                    }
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
}
