package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.PreCreateOptionItemRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomLabelRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.BoRoomItem
import us.zoom.proguard.ConfirmDialog
import us.zoom.proguard.CreateBoDialogState
import us.zoom.proguard.ZmDialogType
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmPreCreateBOOptionItem
import us.zoom.videomeetings.R

class ZmCreateBOPage(
    private val controller3: ZmCreateBOPageController,
    private val stateHolder: ZmPageHost,
    private val hostPage: ZmAbsComposePage
) : ZmAbsComposePage()  {

    companion object

    @Composable
    private fun renderPage(section: Int) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.zm_v1_gray_1800))
        ) {
            if (controller3.isShowInvitationTip()) {
                renderInvitationTip(
                    Modifier.padding(
                        start = 24.dp,
                        end = 24.dp
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            // weight(1f) lets the room list take whatever height is left after the tip and the
            // bottom panel, so the panel stays at the bottom and only the list scrolls.
            renderDeleteDialogSection(
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                section
            )
            renderBodyLayout(section)
        }
    }

    @Composable
    private fun renderDeleteDialogSection(modifier: Modifier = Modifier, section: Int)
    {
        val listUiState = controller3.getListUiStateFlow().collectAsStateWithLifecycle()
        val rooms = controller3.getRoomPagingFlow().collectAsLazyPagingItems()
        var showDeleteRoomDialog by remember { mutableStateOf(false) }
        // BoRoomItem() is a placeholder until a row's delete is tapped. Cancel restores it;
        // confirm only hides the dialog and leaves the last room in place.
        var roomToDelete by remember { mutableStateOf(BoRoomItem()) }
        if (showDeleteRoomDialog) {
            // Rooms using a template name have their title built from templateIndex rather than
            // the stored name.
            val roomName = if (roomToDelete.useTemplateName) {
                stringResource(id = R.string.zm_txt_template_room_name_528638, roomToDelete.templateIndex)
            } else {
                roomToDelete.name
            }
            // Collected only while the dialog is showing, so the warning reflects the state at
            // that moment.
            val dialogState by controller3.getDialogStateFlow().collectAsStateWithLifecycle()
            // The warning is left out only when no participants are assigned and the session has
            // not started; if either is true it is shown.
            val tip = if (!dialogState.hasAssignedParticipants && !dialogState.isSessionStarted) {
                ""
            } else {
                stringResource(id = R.string.zm_new_bo_delete_room_warning_1104195)
            }
            ConfirmDialog(
                modifier = Modifier.padding(horizontal = 48.dp),
                dialogType = ZmDialogType.Confirm,
                confirmText = stringResource(id = R.string.zm_btn_ok),
                cancelText = stringResource(id = R.string.zm_btn_no),
                onConfirm = {
                    showDeleteRoomDialog = false
                    controller3.deleteRoom(roomToDelete)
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
        val dialogStateHolder = controller3.getDialogStateFlow().collectAsStateWithLifecycle()
        // Rooms can't be edited in section 2 unless the controller allows it.
        val editable = if (section == 2 && !controller3.canEditRooms()) false else true
        LazyColumn(
            modifier = modifier.padding(horizontal = 24.dp),
            state = lazyListState
        ) {
            // Keying by room id keeps each row's state attached to its room when pages reload or
            // rooms are removed.
            items(count = rooms.itemCount, key = rooms.itemKey { it.id }) { index ->
                val room = rooms[index] ?: return@items
                // On delete, the dialog flag and target room are set before the controller is
                // told, so the next recomposition shows the dialog for this room.
                RoomLabelRow(
                    room = room,
                    section = section,
                    listUiState = listUiState.value,
                    dialogState = dialogStateHolder.value,
                    editable = editable,
                    onRename = { newName ->
                        controller3.renameRoom(room.id, newName)
                    },
                    onDelete = {
                        showDeleteRoomDialog = true
                        roomToDelete = room
                        controller3.onDeleteRoomRequested()
                        controller3.onDeleteRoomDialogShown()
                    }
                )
            }
        }
    }

    @Composable
    fun renderBodyLayout(section: Int) {
        Spacer(modifier = Modifier.height(12.dp))
        // Section 3 shows the stopping panel at full width; every other section shows the started
        // panel with side padding.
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
            controller3.onAssignmentTypeSelected(radioIndex)
        }

        PreCreateOptionItemRow(item = optionItem)
        Spacer(modifier = Modifier.height(24.dp))
    }

}
