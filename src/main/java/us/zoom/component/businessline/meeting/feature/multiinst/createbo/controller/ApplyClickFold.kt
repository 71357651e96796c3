package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.AvatarCreateRunner

internal fun applyClickFold(
    room: AvatarCreateRunner,
    clickedRoom: AvatarCreateRunner
): AvatarCreateRunner {
    // Process the calling room
    return if(room.roomId == clickedRoom.roomId) {
        // Clicking the same room again toggles it back, so repeated clicks alternate.
        room.copy(
            hasCollapsed = !room.hasCollapsed
        )
    } else {
        room
    }
}
