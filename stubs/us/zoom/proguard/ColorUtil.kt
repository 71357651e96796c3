package us.zoom.proguard

import android.content.Context
import android.util.TypedValue

/** The SDK's colour helper (not in this tree), as its callers use it: the theme's primary colour. */
object ColorUtil {
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        return value.data
    }
}
