/*
 * Leaves rename mode for the room whose roomId matches roomItem; every other room is returned
 * unchanged.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

internal fun applyClickRenameDone(
    room: ZmBoRoomItem,
    roomItem: ZmBoRoomItem
): ZmBoRoomItem {
    // Process the calling room
    return if(room.roomId == roomItem.roomId) {
        // Only isEditing changes, so the draft editingName is kept as it is.
        room.copy(
            isEditing = false
        )
    } else {
        room
    }
}
