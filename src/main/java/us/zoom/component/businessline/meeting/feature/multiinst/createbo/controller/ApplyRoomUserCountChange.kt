package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

internal fun applyRoomUserCountChange(
    roomItemMap: Map<Int, Int>,
    controller: ZmCreateBOPageController,
    room: ZmBoRoomItem
): ZmBoRoomItem {
    // Refresh the assigned count of the rooms present in the map
    return if(roomItemMap[room.roomId] != null) {
        // Map values are ignored; key presence alone triggers re-reading the count from
        // roomUserCounter.
        room.copy(
            assigned = controller.roomInstVM.instance().boController().roomUserCounter().getUserCount(room.roomId)
        )
    } else {
        room
    }
}
