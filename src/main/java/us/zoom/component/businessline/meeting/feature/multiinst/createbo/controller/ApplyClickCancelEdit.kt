package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

internal fun applyClickCancelEdit(
    room: ZmBoRoomItem,
    roomId: Int
): ZmBoRoomItem {
    // Process the calling room
    return if(room.roomId == roomId) {
        // Cancelling restores the saved roomName, discarding whatever was typed into
        // currentRoomName.
        room.copy(
            editingName = room.name,
            isEditing = false
        )
    } else {
        // We don't want to modify any other item in the list!
        room
    }
}
