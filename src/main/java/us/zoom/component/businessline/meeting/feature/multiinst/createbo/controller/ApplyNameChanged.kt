package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.AvatarCreateRunner

internal fun applyNameChanged(
    room: AvatarCreateRunner,
    roomId: Int,
    newName: String
): AvatarCreateRunner {
    // Process the calling room
    return if(room.roomId == roomId) {
        // Only the draft currentRoomName changes; roomName and rename mode are left untouched.
        room.copy(
            currentRoomName = newName
        )
    } else {
        // We don't want to modify any other item in the list!
        room
    }
}
