package us.zoom.proguard

import android.content.Context
import android.view.ContextThemeWrapper

/** Stand-in for the meeting SDK's prism theme-context helper (not in this tree). */
object ThemeContextHelper {
    /** The context with the given style applied over its theme. */
    @JvmStatic
    fun wrap(context: Context, styleRes: Int): Context = ContextThemeWrapper(context, styleRes)
}
