package us.zoom.proguard

/**
 * Stand-in for the personal-meeting page's bottom control bar element (not in this tree), as far
 * as its UI reaches it: the bar's buttons, a left and a right one and, for the three-button row,
 * a middle one.
 */
object BottomControlbarElement {
    class ControlBarItem(
        val visible: Boolean,
        val middle: BottomBarItem? = null,
        val left: BottomBarItem,
        val right: BottomBarItem,
    )
}
