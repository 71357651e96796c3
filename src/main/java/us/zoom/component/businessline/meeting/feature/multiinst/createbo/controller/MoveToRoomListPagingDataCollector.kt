package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.proguard.ZmRoomLabelItem

/**
 * Paging data collector for move to room list flow
 * This processes every move to room list paging data update
 */
internal class MoveToRoomListPagingDataCollector(
    private val controller: ZmCreateBOPageController
) {
    
    suspend operator fun invoke(value: PagingData<ZmRoomLabelItem>) {
        // Each new PagingData replaces the previous state value outright; nothing is merged with
        // earlier pages.
        controller._moveToRoomListFlow.value = value
    }
}
