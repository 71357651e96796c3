package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.AvatarCreateRunner

internal fun applyClickRename(
    room: AvatarCreateRunner,
    roomItem: AvatarCreateRunner
): AvatarCreateRunner {
    // Process the calling room
    return if(room.roomId == roomItem.roomId) {
        // Entering rename mode clears currentRoomName, so the edit field starts empty instead of
        // showing roomName.
        room.copy(
            currentRoomName = "",
            isInRenameMode = true
        )
    } else {
        // Only one room can be renamed at a time
        room.copy(
            isInRenameMode = false
        )
    }
}
