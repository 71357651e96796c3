package us.zoom.proguard

/**
 * Stand-in for the meeting top bar's button model (not in this tree): what its controller builds for
 * each button (tag, icon, label, state, click, accessibility texts, the menu a button has open).
 */
data class TopbarItem(
    val tag: String,
    val iconRes: Int,
    val labelRes: Int? = null,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false,
    val contentDescription: String? = null,
    val a11yHint: String? = null,
    val menuBadgeKey: String? = null,
    val menu: TopbarMenu? = null,
)
