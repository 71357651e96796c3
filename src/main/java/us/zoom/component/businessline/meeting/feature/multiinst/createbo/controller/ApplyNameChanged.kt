package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

internal fun applyNameChanged(
    room: ZmBoRoomItem,
    roomId: Int,
    newName: String
): ZmBoRoomItem {
    // Process the calling room
    return if(room.roomId == roomId) {
        // Only the draft editingName changes; roomName and rename mode are left untouched.
        room.copy(
            editingName = newName
        )
    } else {
        // We don't want to modify any other item in the list!
        room
    }
}
