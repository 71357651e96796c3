package us.zoom.proguard

import android.util.AttributeSet
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Stand-in for the meeting SDK's prism text-appearance helper (not in this tree): the platform
 * ignores a text appearance's line height, so this applies it, for the appearance named in the
 * view's attributes and for each one set later.
 */
class TextAppearanceHelper(private val view: TextView) {
    var textAppearanceResId = 0
        private set

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = view.context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textAppearance), defStyleAttr, 0
        )
        val resId = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        if (resId != 0) setTextAppearance(resId)
    }

    fun setTextAppearance(resId: Int) {
        textAppearanceResId = resId
        PrismAttributeHelper.applyLineHeight(view, resId)
    }
}
