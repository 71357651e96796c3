package us.zoom.proguard

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.StringRes

/**
 * Stand-in for the SDK's resource helper (not in this tree), as the annotation toolbar reaches it: a
 * string of the application's resources and a length in dp as whole pixels (at the screen's density).
 */
object ResourceStrings {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppContextProvider.getAppContext().getString(resId)

    @JvmStatic
    fun dip2px(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
    ).toInt()
}
