package us.zoom.proguard

/** Stand-in for an entry of a toolbar button's menu (not in this tree): its title, icon, click, and whether it takes taps. */
data class ToolbarMenuItem(
    val titleResId: Int,
    val iconResId: Int,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
)
