package us.zoom.proguard

import us.zoom.prism.menu.MenuElement

/** Stand-in for the meeting SDK's prism menu row layout (not in this tree): which parts of a row are shown. */
class MenuElementConfig(vararg elements: MenuElement) {
    private val shown = elements.toSet()

    fun isShown(element: MenuElement): Boolean = element in shown
}
