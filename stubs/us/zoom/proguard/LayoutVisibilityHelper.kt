package us.zoom.proguard

import android.view.View

/** Stand-in for the meeting SDK's view visibility helper (not in this tree): shows or hides a layout. */
object LayoutVisibilityHelper {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
