package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.proguard.ZmRoomUserItem

/**
 * Paging data collector for room users paging flow
 * This processes every room users paging data update
 */
internal class RoomUsersPagingDataCollector(
    private val controller: ZmCreateBOPageController,
    private val roomId: Int
) {
    
    suspend operator fun invoke(value: PagingData<ZmRoomUserItem>) {
        // If no entry exists for roomId, the value is dropped without creating one.
        controller.roomUsersFlows[roomId]?.emit(value)
    }
}
