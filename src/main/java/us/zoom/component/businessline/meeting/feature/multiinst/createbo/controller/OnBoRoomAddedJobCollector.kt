package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.proguard.ZmBoRoomItem

/**
 * Flow collector for BO room added event.
 */
private class OnBoRoomAddedJobCollector(private val controller: ZmCreateBOPageController) {

    suspend operator fun invoke(value: PagingData<ZmBoRoomItem>) {
        // Writes the same room list state as the initial load, so the newest emission wins.
        controller._roomsFlow.value = value
    }
}
