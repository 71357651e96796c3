package us.zoom.proguard

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources

/**
 * Stand-in for the meeting SDK's prism background helper (not in this tree): keeps the background
 * resource of its view, read from the view's attributes or set later, and draws it.
 */
class BackgroundHelper(private val view: View) {
    var backgroundResId = 0
        private set

    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = view.context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0
        )
        backgroundResId = typedArray.getResourceId(0, 0)
        typedArray.recycle()
    }

    /** Sets the drawable without going back through the view's own setBackgroundResource. */
    fun setBackgroundResource(resId: Int) {
        backgroundResId = resId
        view.background = if (resId == 0) null else AppCompatResources.getDrawable(view.context, resId)
    }
}
