package us.zoom.proguard

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Stand-in for the meeting SDK's menu item accessibility hook (not in this tree): adjusts a menu row's node info. */
interface MenuItemAccessibilityDelegate {
    fun onInitializeNodeInfo(info: AccessibilityNodeInfoCompat)
}
