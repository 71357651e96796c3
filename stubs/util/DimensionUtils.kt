// Stands in for the date-time picker library's dimension helpers (missing here): dp to pixels for
// the picker's views, and the ripple its arrow buttons show when tapped.
package util

import android.content.Context
import android.util.TypedValue
import android.view.View

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun rippleOnClick(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
        if (value.resourceId != 0) view.setBackgroundResource(value.resourceId)
    }
}

fun Int.toDp(context: Context): Int = DimensionUtils.dpToPx(this, context)
