package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.proguard.CreateBoDialogState

internal fun applyUnassignUserList(
    controller: ZmCreateBOPageController,
    pagingData: PagingData<CreateBoDialogState>
) {
    // Replaces the previous PagingData outright; pages are not merged.
    controller.mUnAssignedUserState.value = pagingData
}
