package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.BoOptionsItemBar
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.BoOptionsItemRow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZmOptionItemEntity
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

/**
 * Compose page for the breakout-room options. It only draws state read from the controller and
 * forwards every tap and text edit back to it. The page keeps no option values of its own.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage
) : ZmAbsComposePage() {

    /**
     * The header row stays fixed and the option list below it scrolls. Rows shown depend on
     * whether the meeting is a webinar, on the AIC and transcript visibility checks, and on
     * whether the waiting-room auto-move option is visible.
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
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = R.string.zm_btn_close),
                    modifier = Modifier.clickable(role = Role.Button) {
                        controller.onClickClose()
                    },
                    tint = Color.Unspecified
                )
                // weight(1f) gives the title all width left between the close icon and Done. This
                // keeps Done at the end and centers the title in that space.
                Text(
                    text = stringResource(id = R.string.zm_txt_bo_options_528638),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // The string is read here because stringResource is composable and cannot be
                // called inside the non-composable semantics lambda below.
                val doneText = stringResource(id = R.string.zm_btn_done)
                Text(
                    text = stringResource(id = R.string.zm_btn_done),
                    modifier = Modifier
                        .clickable(role = Role.Button) {
                            controller.onClickDone()
                        }
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the semantics of this element with
                            // just this description.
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
            // Only this inner column scrolls, so the close and Done controls stay on screen while
            // the options move.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = colorResource(id = R.color.zm_v1_gray_1800),
                        shape = RoundedCornerShape(6.dp)
                    )
            ) {
                // collectAsState recomposes this block each time optionsState emits, so every
                // isChecked and text value below follows the controller.
                val options by controller.optionsState.collectAsState()
                // The trailing spacer belongs to this group. When neither the AIC nor the
                // transcript row is visible, no extra gap is left above the user-type title.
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

                // Webinars use attendee/panelist wording and meetings use participant wording. The
                // same isWebinar choice repeats for the choose-room, auto-move and capacity
                // labels.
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
                // This row exists only in webinars. It can be shown but disabled, since enabled
                // comes from isAttendeeChooseRoomEnabled and not from visibility.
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
                // Both branches toggle the same isAutoMoveToRoom flag. The bar form adds a
                // switch-style sub-item for isAutoMoveWaitingRoomToRoom, and the plain row has no
                // sub-item.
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
                // Auto-move back to the main session is offered only outside webinars.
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
                        // For example, with roomCapacity 50 and roomCapacityText "50", editingText
                        // is "". With roomCapacityText "5" while still typing, editingText is "5".
                        // inputText always carries the applied value.
                        options.roomCapacityText
                    }
                // The row receives 500 as maxInputValue. Text changes go to the controller, which
                // owns roomCapacity and roomCapacityText.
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
                // Same rule as room capacity: the typed closeRoomTimeText is passed on only while
                // it differs from closeRoomTime as text. Otherwise editingText is "".
                val closeRoomEditingText =
                    if (StringUtils.isEqual(options.closeRoomTime.toString(), options.closeRoomTimeText)) {
                        ""
                    } else {
                        options.closeRoomTimeText
                    }
                // This row receives 10000 as maxInputValue, the same value as the countdown row.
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
                // The condition is written negated, but the result matches the other two rows.
                // countdownText is passed on only while it differs from countdownTime as text,
                // otherwise "".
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
            // This gap sits outside the scrolling column, so it stays below the list at all times.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
