package us.zoom.proguard

/** Stand-in for the personal-meeting page's bottom-bar button (not in this tree): icon, label, enabled, spoken description and click. */
class BottomBarItem(
    val iconRes: Int,
    val textRes: Int,
    val isEnabled: Boolean,
    val descriptionRes: Int,
    val onClick: () -> Unit,
)
