/*
 * Collects one room's user pager, cached in the controller's clear scope, and forwards each
 * emission through RoomUsersPagingDataCollector to that room's flow in roomUsersFlows.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import us.zoom.proguard.ZmRoomUserItem
import us.zoom.proguard.Logger4

/**
 * Coroutine job for room users paging data
 * This listens to room users paging flow updates and processes results
 */
private class RoomUsersPagingDataJob(
    private val userPager: Pager<Int, ZmRoomUserItem>,
    private val controller: ZmCreateBOPageController,
    private val roomId: Int
) {
    
    suspend operator fun invoke() {
        try {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            userPager.flow
                .cachedIn(controller.getClearScope())
                .collectLatest(RoomUsersPagingDataCollector(controller, roomId)::invoke)
        } catch (e: Exception) {
            // Failures are logged, not rethrown, so the job ends quietly.
            Logger4.e(
                "ZmCreateBOPageController",
                "Error collecting room users paging data: ${e.message}",
                e
            )
        }
    }
}
