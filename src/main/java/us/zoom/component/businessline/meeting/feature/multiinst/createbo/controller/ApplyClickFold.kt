/*
 * Toggles the fold state of the clicked room only, matching rooms by roomId.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

internal fun applyClickFold(
    room: ZmBoRoomItem,
    clickedRoom: ZmBoRoomItem
): ZmBoRoomItem {
    // Process the calling room
    return if(room.roomId == clickedRoom.roomId) {
        // Clicking the same room twice restores its original fold state.
        room.copy(
            isFolded = !room.isFolded
        )
    } else {
        room
    }
}
