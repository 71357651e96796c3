package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.LocalZmColors
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmButtonSize
import us.zoom.proguard.ZmButtonStyle
import us.zoom.proguard.ZmCreateBOSlots
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmTextField
import us.zoom.proguard.ZmTextFieldSize
import us.zoom.proguard.ZmTextFieldState
import us.zoom.proguard.ZmTextFieldStyle
import us.zoom.videomeetings.R

/**
 * This page keeps no room state of its own. The room number and countdown are read from the
 * controller, and edits and clicks are forwarded to it.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage,
) : ZmAbsComposePage(pageHost, parentPage) {
    companion object

    @Composable
    private fun showStoppingBottomPanel() {
        // remember has no key, so the controller's countdown is read only on first composition.
        // Later controller changes are not picked up while this panel stays composed.
        var closeCountdown by remember { mutableStateOf(controller.getRoomCloseCountdown()) }
        // The effect is keyed on closeCountdown, so each decrement cancels and relaunches it. That
        // gives one tick per second, and it stops for good once the value reaches zero because the
        // key no longer changes.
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
                    // The warning icon only repeats the tip, so its semantics are cleared and
                    // screen readers announce just the text.
                    Image(
                        painter = painterResource(R.drawable.zm_ic_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .size(24.dp)
                            .clearAndSetSemantics { },
                        contentScale = ContentScale.Crop,
                    )

                    // At zero the tip switches to the text without a number. For example, a start
                    // of 3 shows 3, 2 and 1 for a second each, then the closed-soon text.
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

    @Composable
    fun renderFooter() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) lets the button take whatever width is left after the 12dp spacer and the
            // 48dp icon button.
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

    private fun onRoomNumberChanged(str: String) {
        controller.updateRoomNumber(str)
    }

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

            // This is recomputed from the controller on each recomposition, so an empty room
            // number always shows the Empty field state.
            val fieldState = if (controller.getRoomNumber().isEmpty()) {
                ZmTextFieldState.Empty
            } else {
                ZmTextFieldState.Filled
            }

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
}
