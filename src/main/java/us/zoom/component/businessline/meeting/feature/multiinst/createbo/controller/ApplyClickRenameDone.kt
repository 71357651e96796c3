package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.AvatarCreateRunner

internal fun applyClickRenameDone(
    room: AvatarCreateRunner,
    roomItem: AvatarCreateRunner
): AvatarCreateRunner {
    // Process the calling room
    return if(room.roomId == roomItem.roomId) {
        // Only rename mode is turned off; the typed currentRoomName is kept and roomName is not
        // updated.
        room.copy(
            isInRenameMode = false
        )
    } else {
        room
    }
}
