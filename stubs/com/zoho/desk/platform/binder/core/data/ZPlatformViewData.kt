package com.zoho.desk.platform.binder.core.data

import android.graphics.drawable.Drawable

/**
 * Stand-in for the screen engine's view item (the engine, a renderer, is not in the tree): one view
 * of a row or a screen segment, found by its key, that a binder fills: its text, image, visibility
 * and what accessibility services read of it.
 */
class ZPlatformViewData(val key: String) {
    var data: Any? = null
        private set
    var imageUrl: String? = null
        private set
    var drawable: Drawable? = null
        private set
    var isHide: Boolean = false
        private set
    var accessibilityValue: AccessibilityValue? = null
        private set

    fun setData(data: Any?) {
        this.data = data
    }

    fun setImageData(imageUrl: String? = null, drawable: Drawable? = null) {
        this.imageUrl = imageUrl
        this.drawable = drawable
    }

    fun setHide(hide: Boolean) {
        isHide = hide
    }

    fun setBasicAccessibilityData(
        contentDescription: String? = null,
        isHapticFeedbackEnabled: Boolean? = null,
        accessibilityStatus: AccessibilityStatus = AccessibilityStatus.ENABLE_ACCESSIBILITY
    ) {
        accessibilityValue = AccessibilityValue(contentDescription, isHapticFeedbackEnabled, accessibilityStatus)
    }

    enum class AccessibilityStatus { ENABLE_ACCESSIBILITY, DISABLE_ACCESSIBILITY, DISABLE_ACCESSIBILITY_FOR_DESCENDANTS }

    class AccessibilityValue(
        val contentDescription: String?,
        val isHapticFeedbackEnabled: Boolean?,
        val accessibilityStatus: AccessibilityStatus
    )
}
