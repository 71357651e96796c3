package us.zoom.proguard

import android.view.View

/**
 * Stand-in for the SDK's view-insets helper (not in this tree): keeps a view's content clear of the
 * system bars by padding it with their insets each time the window's insets reach it.
 */
object ViewInsetsUtils {
    @JvmStatic
    fun applyInsets(view: View) {
        WindowInsetsApplier().applySystemBars().applyTo(view)
    }
}
