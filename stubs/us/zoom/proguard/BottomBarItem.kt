package us.zoom.proguard

/**
 * Stand-in for the personal-meeting page's bottom-bar button (not in this tree): icon, label,
 * enabled, spoken description and click. The bar's UI names it `ControlBarButtonData`, the same
 * button under another name.
 */
class BottomBarItem(
    val icon: Int,
    val label: Int,
    val enabled: Boolean,
    val contentDescription: Int,
    val onClick: () -> Unit,
)
