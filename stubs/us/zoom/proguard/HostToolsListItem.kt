package us.zoom.proguard

/**
 * Stand-in for the host tools' main list row (not in this tree): the icon, the label and the click
 * of one entry that opens a host tools page.
 */
data class HostToolsListItem(
    val imageRes: Int,
    val descriptionRes: Int,
    val onClickCallback: () -> Unit,
)
