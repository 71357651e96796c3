package us.zoom.proguard

import android.content.Context
import android.util.TypedValue

/** Stand-in for the meeting SDK's density helper (not in this tree). */
object DensityHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
