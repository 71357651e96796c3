package us.zoom.proguard

/**
 * Stand-in for an annotation toolbar popup's entry (not in this tree): the value it picks, its icon
 * (a colour itself when [isColor], as the colour popup gives), its description and whether it is
 * disabled.
 */
data class ToolbarPopupItem(
    val value: Int,
    val iconRes: Int,
    val descriptionRes: Int,
    val isColor: Boolean = false,
    val isDisabled: Boolean = false,
)
