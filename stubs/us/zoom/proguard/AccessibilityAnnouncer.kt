package us.zoom.proguard

import android.content.Context
import android.util.AttributeSet

/** Stand-in for the meeting SDK's prism accessibility announcer (not in this tree). */
object AccessibilityAnnouncer {
    /**
     * The click role that a view's attributes give for screen readers. No attribute of this tree's
     * resources carries one, so none is resolved and the node keeps its widget's own role.
     */
    fun resolveClickRole(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): String? = null
}
