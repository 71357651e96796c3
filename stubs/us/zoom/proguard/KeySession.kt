package us.zoom.proguard

import android.graphics.Bitmap
import android.graphics.Rect
import us.zoom.corekit.capability.renderer.i420.I420BitmapMaskType
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit

/**
 * Stand-in for the meeting SDK's renderer session (not in this tree), through which a render unit
 * reaches the native renderer. That renderer is not rebuilt: it makes no renderer for a unit
 * (0), so the unit stays uninitialized, and every other request reports failure or does nothing.
 */
open class KeySession {
    open fun initRenderer(unit: ZmAbsRendererUnit): Long = 0L
    open fun releaseRenderer(unit: ZmAbsRendererUnit) {}
    open fun insertUnder(unit: ZmAbsRendererUnit, ceilUnit: ZmAbsRendererUnit): Boolean = false
    open fun updateRendererInfo(unit: ZmAbsRendererUnit) {}
    open fun associatedSurfaceSizeChanged(unit: ZmAbsRendererUnit, width: Int, height: Int) {}
    open fun setRendererBackgroundColor(unit: ZmAbsRendererUnit, color: Int) {}
    open fun setRemoveRendererBackground(unit: ZmAbsRendererUnit, enable: Boolean): Boolean = false
    open fun setAspectMode(unit: ZmAbsRendererUnit, aspectMode: Int): Boolean = false
    open fun clearRenderer(unit: ZmAbsRendererUnit) {}
    open fun clearRendererRes(unit: ZmAbsRendererUnit) {}
    open fun addAlphaFilter(unit: ZmAbsRendererUnit, bitmap: Bitmap, rect: Rect, index: Int): Long = 0L
    open fun removeAlphaFilter(unit: ZmAbsRendererUnit, index: Int): Boolean = false
    open fun addRendererImage(unit: ZmAbsRendererUnit, bitmap: Bitmap?, pos: Rect?, index: Int): Long = 0L
    open fun updateRendererImage(unit: ZmAbsRendererUnit, index: Int, pos: Rect?): Boolean = false
    open fun removeRendererImage(unit: ZmAbsRendererUnit, index: Int): Boolean = false
    open fun isVideoMaskCached(unit: ZmAbsRendererUnit, maskType: I420BitmapMaskType): Boolean = false
    open fun setVideoMask(unit: ZmAbsRendererUnit, mask: VideoMask?, transparency: Int): Boolean = false
    open fun clearVideoMask(unit: ZmAbsRendererUnit): Boolean = false
}
