package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmBORoomElement
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmBORoomUserElement
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmBOTargetElement
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.CreateBoDialogState
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.MoveToRoomUser
import us.zoom.proguard.ZmBOCountInfo
import us.zoom.proguard.ZmBORoomUserItem
import us.zoom.proguard.ZmBOTargetItem
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

/**
 * This page draws its lists from paging data and passes every click and state change to the
 * controller.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage,
) : ZmAbsComposePage() {

    companion object {
        private const val TAG = "ZmCreateBOPage"
    }

    @Composable
    private fun LazyItemScope.RoomUserItem(
        roomUsers: LazyPagingItems<ZmBORoomUserItem>,
        mode: Int,
        index: Int
    ) {
        // Indexing paging items can return null for rows not loaded yet. Such rows draw nothing
        // until the data arrives.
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

    private fun readIntState(state: State<Int>): Int {
        return state.value
    }

    private fun readBooleanState(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun setItemState(state: MutableState<MoveToRoomUser>, item: MoveToRoomUser) {
        state.value = item
    }

    private fun confirmSelection(
        selectedRoom: MutableState<MoveToRoomUser>,
        showDialog: MutableState<Boolean>
    ) {
        // The room id is read before the selection is reset. Reversed, the confirm would get the
        // id of an empty MoveToRoomUser.
        controller.onRoomActionConfirmed(readRoomState(selectedRoom).roomId)
        writeBooleanState(showDialog, false)
        setItemState(selectedRoom,
            MoveToRoomUser()
        )
    }

    /**
     * This closes the dialog and clears the selection the same way as confirming, without
     * reporting any room to the controller.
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

    private fun LazyListScope.buildRoomList(
        rooms: LazyPagingItems<MoveToRoomUser>,
        mode: Int,
        countInfoState: State<ZmBOCountInfo>,
        dialogState: State<CreateBoDialogState>,
        isEditable: Boolean,
        selectedRoom: MutableState<MoveToRoomUser>,
        showDialog: MutableState<Boolean>
    ) {
        // The header is added only when the count is above zero, so an empty count shows the rooms
        // with no header.
        if (readCountInfoState(countInfoState).count > 0L) {
            item {
                RoomListHeader(mode)
            }
        }

        // The controller gets the current room count each time the list content is built, not only
        // when the data changes.
        controller.updateRoomCount(rooms.itemCount)
        val isRoomSizeLimited = readDialogState(dialogState).isRoomSizeLimited
        val roomSizeLimit = readDialogState(dialogState).roomSizeLimit
        // Users can be moved only in mode 1, and only while the count info reports more than zero.
        val canMoveUsers = mode == 1 && readCountInfoState(countInfoState).count > 0L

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

    private fun LazyListScope.buildTargetList(targets: LazyPagingItems<ZmBOTargetItem>) {
        items(count = targets.itemCount, key = targets.itemKey { targetItemKey(it) }) { index ->
            TargetItem(targets, index)
        }
    }

    private fun readCountInfoState(state: State<ZmBOCountInfo>): ZmBOCountInfo {
        return state.value
    }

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

    @Composable
    private fun LazyItemScope.TargetItem(targets: LazyPagingItems<ZmBOTargetItem>, index: Int) {
        val target = targets[index]
        // A target of type 1 is drawn as the built-in main session row instead of a target
        // element. Null targets draw nothing.
        if (target != null && target.type == 1) {
            MainSessionItem()
        } else {
            if (target != null) {
                ZmBOTargetElement(target.copy(onClick = { onTargetClick(target) }))
            }
        }
    }

    private fun roomItemKey(room: MoveToRoomUser): Any {
        // The key joins id, name and user count, e.g. room 5 named "A" with 3 users gives "5_A_3",
        // so a rename or a count change makes the list treat the row as a new item. Two rooms
        // sharing all three values would give the lazy list a duplicate key, which Compose
        // rejects.
        return "${room.roomId}_${room.roomName}_${room.userCount}"
    }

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
            // Moving users needs both a move-capable state and room space. With a limit of 10, a
            // room with 9 users accepts moves and one with 10 does not. Without a limit, the count
            // is ignored.
            val isMoveEnabled = canMoveUsers && (!isRoomSizeLimited || room.userCount < roomSizeLimit)
            // A full room cannot be selected, and neither can the room that is already selected.
            val isSelectable = (!isRoomSizeLimited || room.userCount < roomSizeLimit) &&
                (!controller.hasSelectedRoom() || room.roomId != controller.getSelectedRoomId())
            val isSelected = controller.hasSelectedRoom() && room.roomId == controller.getSelectedRoomId()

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
                // Collapsing the room removes this call from composition, so its users stop being
                // collected. The element then receives null.
                controller.getRoomUsers(room.roomId).collectAsLazyPagingItems()
            } else {
                null
            }
            ZmBORoomElement(roomItem, roomUsers, { roomUserItem -> onRoomUserItemClick(roomUserItem) })
        }
    }
}
