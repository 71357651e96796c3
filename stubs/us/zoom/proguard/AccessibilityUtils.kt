package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

/** Stand-in for the meeting SDK's accessibility helpers (not in this tree): asks the system's AccessibilityManager. */
object AccessibilityUtils {
    @JvmStatic fun isAccessibilityEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
    @JvmStatic fun isSpokenFeedbackEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true
    @JvmStatic fun sendAccessibilityEvent(view: View?, eventType: Int) {
        view?.sendAccessibilityEvent(eventType)
    }
}
