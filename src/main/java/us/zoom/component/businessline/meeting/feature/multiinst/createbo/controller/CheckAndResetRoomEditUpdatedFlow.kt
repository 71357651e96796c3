package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

/**
 * Function for room edit updated flow
 * Returns a copy of the room item with its edit flag cleared
 */
private class CheckAndResetRoomEditUpdatedFlow {
    
    /**
     * Only isEditing changes; every other field of the item is kept as given.
     */
    suspend operator fun invoke(item: ZmBoRoomItem): ZmBoRoomItem {
        return item.copy(
            isEditing = false
        )
    }
}
