package us.zoom.proguard

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the navigation's "more" menu (not in this tree): it keeps the reorder-tabs action and the host's
 * custom layouts (each with its check and click), for the container's more-sheet area; back hides it while it
 * shows anything.
 */
class NavigationMenuController(private val container: ViewGroup) {
    private class CustomLayout(val layoutRes: Int, val shouldShow: () -> Boolean, val clickListener: View.OnClickListener)

    private val customLayouts = ArrayList<CustomLayout>()
    private var reorderTabsClicked: () -> Unit = {}

    fun setReorderTabsClickListener(listener: () -> Unit) {
        reorderTabsClicked = listener
    }

    fun addCustomLayout(layoutRes: Int, shouldShow: () -> Boolean, clickListener: View.OnClickListener) {
        customLayouts.add(CustomLayout(layoutRes, shouldShow, clickListener))
    }

    fun isShown(): Boolean = container.visibility == View.VISIBLE && container.childCount > 0

    /** Hides the menu; false when it was not shown. */
    fun hide(): Boolean {
        if (!isShown()) return false
        container.removeAllViews()
        return true
    }
}
