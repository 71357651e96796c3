/*
 * Publishes new paging data for unassigned users by replacing the value held in the controller's
 * flow.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.proguard.ZmRoomUserItem

internal fun applyUnassignUserList(
    controller: ZmCreateBOPageController,
    pagingData: PagingData<ZmRoomUserItem>
) {
    controller._unassignedUsersFlow.value = pagingData
}
