package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Stand-in for the meeting SDK's prism theme colour provider (not in this tree): resolves colours,
 * colour lists and drawables from the context's resources under its theme.
 */
object ThemeColorProvider {
    @JvmStatic
    fun getInstance(): ThemeColorProvider = this

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The colour that the attribute at [index] gives, else [defaultColorRes]. */
    fun getColor(context: Context, typedArray: TypedArray, index: Int, defaultColorRes: Int): Int =
        getColorStateListFromAttrs(context, typedArray, index)?.defaultColor ?: getColor(context, defaultColorRes)

    fun getColorStateList(context: Context, colorRes: Int): ColorStateList? =
        AppCompatResources.getColorStateList(context, colorRes)

    /** The colour list that the attribute at [index] gives (a resource under the theme, or a plain value), or null. */
    fun getColorStateListFromAttrs(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
        val resId = typedArray.getResourceId(index, 0)
        return if (resId != 0) getColorStateList(context, resId) else typedArray.getColorStateList(index)
    }

    fun getDrawable(context: Context, drawableRes: Int): Drawable? = AppCompatResources.getDrawable(context, drawableRes)
}
