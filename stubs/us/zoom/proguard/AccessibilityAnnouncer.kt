package us.zoom.proguard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/** Stand-in for the meeting SDK's prism accessibility announcer (not in this tree): tells screen readers a text. */
object AccessibilityAnnouncer {
    /**
     * The click role that a view's attributes give for screen readers. No attribute of this tree's
     * resources carries one, so none is resolved and the node keeps its widget's own role.
     */
    fun resolveClickRole(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): String? = null

    /** Has a running screen reader speak [text]; nothing when none runs or the text is empty. */
    fun announce(context: Context, text: String?) {
        val manager = context.getSystemService(AccessibilityManager::class.java) ?: return
        if (!manager.isEnabled || text.isNullOrEmpty()) return
        manager.sendAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply { this.text.add(text) })
    }

    /** Has a running screen reader speak [text] for [view]. */
    fun announce(view: View, text: String?) {
        if (!text.isNullOrEmpty()) view.announceForAccessibility(text)
    }

    /** Has a running screen reader speak what [view] shows. */
    fun announce(view: View) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    }
}
