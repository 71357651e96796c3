package us.zoom.proguard

/**
 * Stand-in for the participant list's role-change option (not in this tree; written from
 * `ZmRoleChangeBottomSheetFragment`): a co-host ability by its type, its label, and whether it is
 * ticked, may be changed and shows.
 */
class RoleChangeOptionItem(
    val optionType: Int,
    val text: String,
    var isChecked: Boolean,
    val isEnabled: Boolean,
    val isVisible: Boolean,
)
