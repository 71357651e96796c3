package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/** Stand-in for the meeting SDK's prism attribute resolver (not in this tree). */
object AttributeDrawableResolver {
    /** The android:background that the attributes, the style attribute or the style give, or null. */
    fun resolveBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Drawable? {
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.background), defStyleAttr, defStyleRes
        )
        val drawable = typedArray.getDrawable(0)
        typedArray.recycle()
        return drawable
    }
}
