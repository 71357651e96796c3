package app.livechat.tasks

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/**
 * Stand-in for the live-chat SDK's theme helper (the SDK's core is not in this tree): the chat's
 * theme colour, which is the accent colour of the given context's theme.
 */
object ThemeUtils {
    @JvmStatic
    fun getThemeColor(context: Context?): Int {
        val value = TypedValue()
        if (context == null || !context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) return Color.BLACK
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
