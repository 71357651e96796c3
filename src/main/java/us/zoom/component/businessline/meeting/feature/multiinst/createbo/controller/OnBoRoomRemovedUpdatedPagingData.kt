package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem

/**
 * Flow transformer for BO room removed event.
 */
private class OnBoRoomRemovedUpdatedPagingData(private val roomIds: IntArray) {
    
    suspend operator fun invoke(it: ZmBoRoomItem): Boolean {
        // True keeps the item, so rooms listed in roomIds are removed.
        return it.roomId !in roomIds
    }
}
