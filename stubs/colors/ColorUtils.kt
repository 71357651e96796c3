package colors

import android.content.res.Resources
import android.util.TypedValue

/**
 * Stand-in for the meeting SDK's theme colour helpers (not in this tree): a theme's window background colour
 * (`android:colorBackground`), or 0 when the theme does not give one as a colour.
 */
object ColorUtils {
    @JvmStatic
    fun getBackgroundColor(theme: Resources.Theme): Int {
        val value = TypedValue()
        if (!theme.resolveAttribute(android.R.attr.colorBackground, value, true)) return 0
        return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) value.data else 0
    }
}
