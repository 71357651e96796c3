package us.zoom.proguard

import android.graphics.Rect

/**
 * Stand-in for the annotation engine's record of one instance (not in this tree): its ids, the window
 * it draws in (where on screen, its content area, its scale) and whether its view is landscape.
 * **Engine stand-in**: only the engine makes these, and it is not here.
 */
class AnnoInstInfo(
    private val idInfo: IdInfo,
    private val annoWindowInfo: WindowInfo,
    private val viewInfo: ViewInfo,
) {
    fun getIdInfo(): IdInfo = idInfo
    fun getAnnoWindowInfo(): WindowInfo = annoWindowInfo
    fun getViewInfo(): ViewInfo = viewInfo

    class IdInfo(private val instId: Long, private val sessionId: Long) {
        fun getInstId(): Long = instId
        fun getSessionId(): Long = sessionId
    }

    class WindowInfo(private val viewRect: Rect, private val contentRect: Rect, private val scaleInfo: ScaleInfo) {
        fun getViewRect(): Rect = viewRect
        fun getContentRect(): Rect = contentRect
        fun getScaleInfo(): ScaleInfo = scaleInfo
    }

    class ScaleInfo(private val offsetX: Float, private val offsetY: Float, private val scale: Float) {
        fun getOffsetX(): Float = offsetX
        fun getOffsetY(): Float = offsetY
        fun getScale(): Float = scale
    }

    class ViewInfo(private val landscape: Boolean) {
        fun isLandscape(): Boolean = landscape
    }
}
