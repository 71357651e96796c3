package utils

import android.view.View

/** Stand-in for the live-chat SDK's view helper (the SDK's core is not in this tree): a row's background colour. */
object ViewUtils {
    @JvmStatic
    fun applyBackground(view: View, color: Int) = view.setBackgroundColor(color)
}
