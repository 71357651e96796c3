package us.zoom.proguard

import android.annotation.SuppressLint
import android.content.Context

/** Stand-in for the meeting SDK's status-bar helper (not in this tree): the system bars' heights from the platform's dimensions. */
object StatusBarHelper {
    @JvmStatic fun statusBarHeight(context: Context): Int = systemDimension(context, "status_bar_height")

    @JvmStatic fun getNavigationBarHeight(context: Context): Int = systemDimension(context, "navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
