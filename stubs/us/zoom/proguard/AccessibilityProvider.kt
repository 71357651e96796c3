package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Stand-in for the host's accessibility helper (not in this tree): whether a screen reader is on, announcements
 * (an impolite one interrupts what is being read), and moving the reader's focus to a view after a delay.
 */
class AccessibilityProvider(private val context: Context) {
    private val manager: AccessibilityManager?
        get() = context.getSystemService(AccessibilityManager::class.java)

    fun isEnabled(): Boolean = manager?.isEnabled == true

    fun announce(view: View?, text: String, polite: Boolean) {
        view ?: return
        if (!polite) manager?.interrupt()
        view.announceForAccessibility(text)
    }

    fun requestFocusDelayed(view: View, delayMs: Long) {
        view.postDelayed({ view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }, delayMs)
    }
}
