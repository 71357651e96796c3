package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmRoomLabelItem

/**
 * Coroutine job for move to room list paging data
 * This listens to move to room list flow updates and processes results
 */
private class MoveToRoomListPagingDataJob(
    private val userPager: Pager<Int, ZmRoomLabelItem>,
    private val controller: ZmCreateBOPageController
) {
    
    suspend operator fun invoke() {
        try {
            // cachedIn keeps loaded pages in the controller's paging scope so they can be reused,
            // and collectLatest drops work on an older PagingData once a newer one arrives.
            userPager.flow
                .cachedIn(controller.getClearScope())
                .collectLatest(MoveToRoomListPagingDataCollector(controller)::invoke)
        } catch (e: Exception) {
            Logger4.e(
                "ZmCreateBOPageController",
                "Error collecting move to room paging data: ${e.message}",
                e
            )
        }
    }
}
