package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.AvatarCreateRunner

internal fun applyClickCancelEdit(
    room: AvatarCreateRunner,
    roomId: Int
): AvatarCreateRunner {
    // Process the calling room
    return if(room.roomId == roomId) {
        // Cancelling restores the saved roomName, discarding whatever was typed into
        // currentRoomName.
        room.copy(
            currentRoomName = room.roomName,
            isInRenameMode = false
        )
    } else {
        // We don't want to modify any other item in the list!
        room
    }
}
