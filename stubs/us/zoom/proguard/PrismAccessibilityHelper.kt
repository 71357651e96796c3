package us.zoom.proguard

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Stand-in for the meeting SDK's prism accessibility helper (not in this tree). */
object PrismAccessibilityHelper {
    /**
     * Children whose layout params give an accessibility order above 0 are read in that order:
     * each is traversed after the one before it.
     */
    fun initializeNodeInfo(group: ViewGroup, info: AccessibilityNodeInfo) {
        val ordered = (0 until group.childCount).map { group.getChildAt(it) }
            .filter { (it.layoutParams as? PrismAccessibilityOrderHolder)?.accessibilityOrder ?: 0 > 0 }
            .sortedBy { (it.layoutParams as PrismAccessibilityOrderHolder).accessibilityOrder }
        ordered.zipWithNext { before, after ->
            if (before.id != View.NO_ID) after.accessibilityTraversalAfter = before.id
        }
    }

    fun applyClickRole(view: View, info: AccessibilityNodeInfo, role: String?) {
        if (role != null) AccessibilityNodeInfoCompat.wrap(info).roleDescription = role
    }
}
