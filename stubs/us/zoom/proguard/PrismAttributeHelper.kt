package us.zoom.proguard

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Stand-in for the meeting SDK's prism attribute helper (not in this tree): gives prism's text
 * views the `android:lineHeight` of their attributes, which the platform reads only from API 28,
 * and applies a text appearance with its line height.
 */
object PrismAttributeHelper {
    fun applyAttributes(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        if (view !is TextView) return
        val typedArray = view.context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.lineHeight), defStyleAttr, 0
        )
        val lineHeight = typedArray.getDimensionPixelSize(0, -1)
        typedArray.recycle()
        if (lineHeight > 0) TextViewCompat.setLineHeight(view, lineHeight)
    }

    fun applyTextAppearance(context: Context, view: TextView, resId: Int) {
        TextViewCompat.setTextAppearance(view, resId)
        applyLineHeight(view, resId)
    }

    /** Sets the text size and style that the text appearance [resId] names on [paint]. */
    fun applyTextAppearance(context: Context, paint: TextPaint, resId: Int) {
        val typedArray = context.obtainStyledAttributes(resId, intArrayOf(android.R.attr.textSize, android.R.attr.textStyle))
        val textSize = typedArray.getDimension(0, paint.textSize)
        val textStyle = typedArray.getInt(1, Typeface.NORMAL)
        typedArray.recycle()
        paint.textSize = textSize
        paint.typeface = Typeface.create(paint.typeface, textStyle)
    }

    /** Sets the line height that the text appearance [resId] names, if it names one. */
    fun applyLineHeight(view: TextView, resId: Int) {
        val typedArray = view.context.obtainStyledAttributes(resId, intArrayOf(android.R.attr.lineHeight))
        val lineHeight = typedArray.getDimensionPixelSize(0, -1)
        typedArray.recycle()
        if (lineHeight > 0) TextViewCompat.setLineHeight(view, lineHeight)
    }
}
