package app.livechat.tasks

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/**
 * Stand-in for the live-chat SDK's theme helper (the SDK's core is not in this tree): the chat's
 * theme colour, which is the accent colour of the given context's theme, and the colour that a
 * theme gives an attribute. Also reached as `ThemeColorUtil`.
 */
object ThemeUtils {
    @JvmStatic
    fun getThemeColor(context: Context?): Int =
        if (context == null) Color.BLACK else resolveColor(androidx.appcompat.R.attr.colorAccent, context)

    /** The colour that [context]'s theme gives [attr]; black where the theme gives none. */
    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.BLACK
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /** The resource that [context]'s theme gives [attr] (a drawable, say); 0 where it gives none. */
    @JvmStatic
    fun getAttrResourceId(attr: Int, context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    /** "DARK" where [context] is in night mode, else "LIGHT". */
    @JvmStatic
    fun getThemeName(context: Context): String =
        if (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES) "DARK" else "LIGHT"

    /** A circle filled with [color]. */
    @JvmStatic
    fun createCircleDrawable(color: Int): android.graphics.drawable.GradientDrawable =
        android.graphics.drawable.GradientDrawable().apply { shape = android.graphics.drawable.GradientDrawable.OVAL; setColor(color) }

    /** A plain background filled with [color]. */
    @JvmStatic
    fun createBackground(color: Int): android.graphics.drawable.Drawable = android.graphics.drawable.ColorDrawable(color)

    /** [color] with its alpha set to [percent] per cent. */
    @JvmStatic
    fun withAlpha(color: Int, percent: Int): Int = (color and 0xFFFFFF) or ((percent * 255 / 100) shl 24)

    /** A rectangle filled with [color], its corners rounded by [radius] pixels, with a [strokeWidth]-pixel border in [strokeColor]. */
    @JvmStatic
    fun createRoundedDrawable(radius: Int, color: Int, strokeWidth: Int, strokeColor: Int): android.graphics.drawable.GradientDrawable =
        android.graphics.drawable.GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setColor(color)
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
}
