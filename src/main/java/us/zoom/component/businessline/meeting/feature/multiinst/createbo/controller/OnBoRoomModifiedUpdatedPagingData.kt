/*
 * Merges a room item from the paged room list with the stored item of the same room id, refreshing
 * that room's users before returning a merged copy.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.ZmBoRoomItem
import us.zoom.proguard.UserListCodec

/**
 * Flow transformer for BO room modified event.
 */
private class OnBoRoomModifiedUpdatedPagingData(
    private val roomItemMap: Map<Int, ZmBoRoomItem>,
    private val controller: ZmCreateBOPageController
) {
    
    suspend operator fun invoke(item: ZmBoRoomItem): ZmBoRoomItem {
        // Rooms missing from the map are returned unchanged.
        val originalItem = roomItemMap[item.roomId] ?: return item

        if (originalItem.fileSize.toInt() == 0) {
            controller.loadRoomUsers(originalItem.roomId)
        }

        // With a stored fileSize of 40 and a preloadThreshold of 10, a loaded item with fileSize
        // 50 refetches users, but one with 51 does not.
        if (item.isLoaded && item.fileSize <= originalItem.fileSize + controller.preloadThreshold) {
            // Clamping keeps a Long above Int.MAX_VALUE from wrapping to a negative page size.
            val pageSize = originalItem.fileSize.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            val pageInfoData = controller.boRepository.getSession().getBreakoutModule().getBreakoutApi().getRoomUserListData(
                false,
                item.roomId,
                1,
                pageSize
            )

            pageInfoData?.let {
                UserListCodec.parseUserList(pageInfoData)?.let {
                    controller.updateRoomUsers(item.roomId, it)
                }
            }
        }

        // Stored fields override the incoming ones, and every other field comes from the incoming
        // item.
        return item.copy(
            name = originalItem.name,
            fileSize = originalItem.fileSize,
            isFull = originalItem.isFull,
            capacity = originalItem.capacity
        )
    }
}
