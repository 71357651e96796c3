package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.proguard.ZmBoRoomItem

/**
 * Flow collector for initial room list paging data.
 */
private class InitBoRoomListJobCollector(private val controller: ZmCreateBOPageController) {

    suspend operator fun invoke(value: PagingData<ZmBoRoomItem>) {
        // Replaces the whole room list; added-room updates later overwrite this same state.
        controller._roomsFlow.value = value
    }
}
