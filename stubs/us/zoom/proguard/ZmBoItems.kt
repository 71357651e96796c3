package us.zoom.proguard

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmBOFragmentHideEnum

/** Stand-in for the meeting SDK's break-out page state (not in this tree): whether it closes, hides while rooms are made, shows its main content and its apply button. */
data class ZmCreateBoUiState(
    val shouldDismiss: Boolean = false,
    val fragmentHide: ZmBOFragmentHideEnum = ZmBOFragmentHideEnum.DEFAULT,
    val isMainContentVisible: Boolean = true,
    val showApplyButton: Boolean = false,
)

/** Stand-in for the break-out page's broadcast state (not in this tree): the message typed, its dialog, and whether one may broadcast. */
data class ZmBroadcastState(
    val message: String = "",
    val isDialogShow: Boolean = false,
    val canBroadcast: Boolean = false,
)

/** Stand-in for the break-out page's unassigned-users header (not in this tree): its title, how many are unassigned, folded or not. */
data class ZmUnassignedHeaderItem(
    val title: String = "",
    val count: Long = 0L,
    val isExpanded: Boolean = false,
)

/** Stand-in for a participant row of the break-out page (not in this tree): name, join index, room, selected or not. */
data class ZmRoomUserItem(
    val name: String = "",
    val joinIndex: Long = 0L,
    val roomId: Int = 0,
    val isSelected: Boolean = false,
)

/** Stand-in for a room row of the break-out page's move-to list (not in this tree): name, id, selected or not. */
data class ZmRoomLabelItem(
    val name: String = "",
    val roomId: Int = 0,
    val isSelected: Boolean = false,
)
