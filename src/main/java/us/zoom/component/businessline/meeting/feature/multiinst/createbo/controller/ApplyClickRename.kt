package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

internal fun applyClickRename(
    room: ZmBoRoomItem,
    roomItem: ZmBoRoomItem
): ZmBoRoomItem {
    // Process the calling room
    return if(room.roomId == roomItem.roomId) {
        // Entering rename mode clears editingName, so the edit field starts empty instead of
        // showing roomName.
        room.copy(
            editingName = "",
            isEditing = true
        )
    } else {
        // Only one room can be renamed at a time
        room.copy(
            isEditing = false
        )
    }
}
