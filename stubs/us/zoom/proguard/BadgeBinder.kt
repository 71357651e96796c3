package us.zoom.proguard

import android.view.View
import us.zoom.prism.badge.BadgeDescription

/**
 * Stand-in for the SDK's badge helper (not in this tree): draws a badge over a view, at the offset that the caller
 * works out from the view's size, and places it again whenever the view is laid out anew.
 */
object BadgeBinder {
    @JvmStatic
    fun attach(badge: BadgeDescription, anchor: View, offset: (anchorWidth: Int, anchorHeight: Int) -> IntArray) {
        fun place() {
            val (dx, dy) = offset(anchor.width, anchor.height)
            badge.setBounds(dx, dy, dx + badge.intrinsicWidth, dy + badge.intrinsicHeight)
        }
        anchor.overlay.add(badge)
        badge.attachedView = anchor
        place()
        anchor.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> place() }
    }
}
