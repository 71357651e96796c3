package com.zoho.desk.platform.binder.core.data

import android.graphics.drawable.Drawable
import android.text.method.MovementMethod
import com.zoho.desk.platform.binder.core.ZPlatformListDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformWebViewDataBridge

/**
 * Stand-in for the screen engine's view item (the engine, a renderer, is not in the tree): one view
 * of a row or a screen segment, found by its key, that a binder fills: its text (an input's hint,
 * how links in it are followed), image (initials
 * drawn in place of a picture, a drawable, a picture's address or the picture itself), visibility, what accessibility
 * services read of it, and the bridges of a nested list or web content shown in it.
 */
class ZPlatformViewData(val key: String) {
    var data: Any? = null
        private set
    var placeHolderText: String? = null
        private set
    var imageUrl: String? = null
        private set
    var drawable: Drawable? = null
        private set
    var imageData: Any? = null
        private set
    @set:JvmName("assignHide")
    var isHide: Boolean = false
    /** The binders' other name for [isHide]. */
    var hide: Boolean
        @JvmName("hideValue") get() = isHide
        @JvmName("assignHideValue") set(value) { isHide = value }
    var accessibilityValue: AccessibilityValue? = null
        private set
    var hint: String? = null
        private set
    var textMovementMethod: MovementMethod? = null
        private set
    var listDataBridge: ZPlatformListDataBridge? = null
        private set
    var webViewDataBridge: ZPlatformWebViewDataBridge? = null
        private set
    /** The value that picks which of a view's styles shows (a thread's direction, "in" or "out"). */
    var conditionalValue: String? = null
    /** The colour an icon is tinted or a text drawn in; null for the style's own. */
    var dataColor: Int? = null
        private set

    /** How far a progress view shows done. */
    var progress: Int = 0
        private set

    /** Whether a checkable view shows checked. */
    var isSelected: Boolean = false
        private set

    fun setDataColor(color: Int): ZPlatformViewData = apply { dataColor = color }

    fun setData(isSelected: Boolean): ZPlatformViewData = apply { this.isSelected = isSelected }

    fun setData(data: Any?, isHide: Boolean = this.isHide, textMovementMethod: MovementMethod? = this.textMovementMethod): ZPlatformViewData = apply {
        this.data = data
        this.isHide = isHide
        this.textMovementMethod = textMovementMethod
    }

    /** The text of an input field and the hint it shows while empty. */
    fun setData(data: Any?, hint: String?): ZPlatformViewData = apply {
        this.data = data
        this.hint = hint
    }

    /** A progress view's text, hint and progress. */
    fun setData(data: Any?, hint: String?, progress: Int): ZPlatformViewData = apply {
        setData(data, hint)
        this.progress = progress
    }

    fun setImageData(placeHolderText: String? = null, drawable: Drawable? = null, imageUrl: String? = null, imageData: Any? = null): ZPlatformViewData = apply {
        this.placeHolderText = placeHolderText
        this.drawable = drawable
        this.imageUrl = imageUrl
        this.imageData = imageData
    }

    fun setHide(hide: Boolean): ZPlatformViewData = apply { isHide = hide }

    fun setListDataBridge(bridge: ZPlatformListDataBridge?): ZPlatformViewData = apply { listDataBridge = bridge }

    fun setWebViewDataBridge(bridge: ZPlatformWebViewDataBridge?): ZPlatformViewData = apply { webViewDataBridge = bridge }

    fun setBasicAccessibilityData(
        contentDescription: String? = null,
        isHapticFeedbackEnabled: Boolean? = null,
        accessibilityStatus: AccessibilityStatus = AccessibilityStatus.ENABLE_ACCESSIBILITY
    ): ZPlatformViewData = apply {
        accessibilityValue = AccessibilityValue(contentDescription, isHapticFeedbackEnabled, accessibilityStatus)
    }

    enum class AccessibilityStatus { ENABLE_ACCESSIBILITY, DISABLE_ACCESSIBILITY, DISABLE_ACCESSIBILITY_FOR_DESCENDANTS }

    class AccessibilityValue(
        val contentDescription: String?,
        val isHapticFeedbackEnabled: Boolean?,
        val accessibilityStatus: AccessibilityStatus
    )
}
