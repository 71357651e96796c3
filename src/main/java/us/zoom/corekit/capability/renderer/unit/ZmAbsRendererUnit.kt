/*
 * Base class for one rendered region inside a ZmAbsRendererView whose drawing work is delegated to
 * a KeySession. init asks the session for a renderer handle, and a nonzero rendererInfo gates
 * almost every other call. A successful init also registers the unit, stacks it under the unit
 * found above it, and adds a transparent accessible cover view over its area. Area updates flow
 * from updateRendererInfo to the session, then to the cover layout, then to onUnitAreaChanged,
 * which re-places the corner filters and notifies the extensions. release undoes these steps and
 * zeroes the handle, so the unit can be initialized again.
 */
package us.zoom.corekit.capability.renderer.unit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import java.util.TreeSet
import us.zoom.corekit.capability.renderer.i420.I420BitmapMaskType
import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView
import us.zoom.proguard.ExtensionComparator
import us.zoom.proguard.KeySession
import us.zoom.proguard.LogSink
import us.zoom.proguard.RendererOperation
import us.zoom.proguard.RendererUnitArea
import us.zoom.proguard.RoundCornerBitmaps
import us.zoom.proguard.UnitExtension
import us.zoom.proguard.VideoMask
import us.zoom.proguard.VideoMaskCache

/**
 * Every native operation goes through session with this unit as its first argument; cancelCover
 * set to true makes init skip the cover, so updateCoverSize and removeCover later find cover null
 * and return early.
 */
abstract class ZmAbsRendererUnit(
    val isKeyUnit: Boolean,
    val session: KeySession,
    val unitIndex: Int = 0,
    val needPostProcess: Boolean = false,
    val cancelCover: Boolean = false,
) {
    companion object {
        private const val TAG = "ZmAbsRendererUnit"

        /**
         * Default for aspectMode; the value is passed unchanged to session.setAspectMode.
         */
        const val ASPECT_MODE_LETTER_BOX = 2

        const val ASPECT_MODE_PAN_AND_SCAN = 3

        /**
         * Moves corner filter indices from ordinals 0..3 to 100..103, e.g. RIGHT_BOTTOM (ordinal
         * 2) becomes filter index 102.
         */
        private const val ROUND_CORNER_INDEX_SHIFT = 100
    }

    /**
     * Declaration order matters: ordinals set the filter indices, and setRoundCorner takes bitmaps
     * 0..3 in this same order.
     */
    enum class RoundCornerIndex {
        LEFT_TOP,       // leftTop
        RIGHT_TOP,      // rightTop
        RIGHT_BOTTOM,   // right Bottom
        LEFT_BOTTOM,    // leftBottom
    }

    /**
     * Used here only in log lines and toString.
     */
    var id: String = "no_id"

    /**
     * Written on every init that gets past the already-initialized check, even when the session
     * returns a zero handle.
     */
    var initTime: Long = 0
        private set

    /**
     * Session handle; nonzero means initialized, and release sets it back to 0.
     */
    var rendererInfo: Long = 0
        private set

    /**
     * Parent of the cover view; set by init and cleared by release after the cover has been
     * removed.
     */
    var attachedView: ZmAbsRendererView? = null
        private set

    /**
     * Kept as one instance and changed in place through assign, so updateRendererInfo must copy it
     * before overwriting to keep the old bounds.
     */
    val rendererUnitArea: RendererUnitArea = RendererUnitArea()

    /**
     * Changes only after all four corner filters were added, or to 0 once they were all removed.
     */
    var roundCornerRadius: Int = 0
        private set

    /**
     * Key used with the registry; release unregisters with it before resetting it to 0.
     */
    var groupIndex: Int = 0
        private set

    open fun onBeforeInitialize() {

    }

    /**
     * Receives the same value init returns; it is not called when init returns early for an
     * already initialized unit.
     */
    open fun onAfterInitialize(success: Boolean) {

    }

    /**
     * Returns true at once, without hooks, if a handle already exists. Otherwise it stores the
     * view, group, surface size and a copy of the area, then asks the session for a handle.
     * Registry, stacking and cover work only happen when that handle is nonzero; on failure
     * attachedView and the sizes stay set and false is returned.
     */
    open fun init(
        attachedView: ZmAbsRendererView,
        rendererUnitArea: RendererUnitArea,
        groupIndex: Int,
        associatedSurfaceWidth: Int,
        associatedSurfaceHeight: Int,
    ): Boolean {
        if (isInitialized) {
            return true
        }
        onBeforeInitialize()
        this.attachedView = attachedView
        this.groupIndex = groupIndex
        this.viewWidth = associatedSurfaceWidth
        this.viewHeight = associatedSurfaceHeight
        this.rendererUnitArea.assign(rendererUnitArea)
        // A zero result means the session refused the unit, and every later gated method becomes a
        // no-op.
        rendererInfo = session.initRenderer(this)
        initTime = SystemClock.elapsedRealtime()
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=init] after init, rendererInfo=${rendererInfo}"
        )
        if (isInitialized) {
            // Registration comes first so find can place this unit relative to the others in its
            // group.
            LogSink.core.registry.register(this, groupIndex)
            val ceilUnit = LogSink.core.registry.find(this)
            if (ceilUnit != null) {
                // The same ceilUnit is passed to addCover, so the session layer order and the view
                // order agree.
                session.insertUnder(this, ceilUnit)
            }
            if (!cancelCover) {
                addCover(ceilUnit)
            }
        }
        val result = isInitialized
        onAfterInitialize(result)
        return result
    }

    /**
     * Whether the unit can get focus
     */
    open val isFocusable: Boolean
        get() = false

    /**
     * Base units report no content rectangle.
     */
    open fun getRendererContentRect(): Rect? {
        return null
    }

    /**
     * Does nothing before init; otherwise bgColor is stored and later read by setVideoMask's log.
     */
    fun setBackgroundColor(color: Int) {
        if (!isInitialized) {
            return
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setBackgroundColor] " +
                "color=$color"
        )
        bgColor = color
        session.setRendererBackgroundColor(this, color)
    }

    /**
     * Applies a corner radius by adding four alpha-filter bitmaps at the area's corners. An equal
     * radius only re-places them, a negative one is refused, and any other value first removes the
     * four existing filters. A radius of 0 stops after the removal. Example: a 16x16 corner bitmap
     * in a 320x180 area gives rects (0,0,16,16), (304,0,320,16), (304,164,320,180) and
     * (0,164,16,180).
     */
    fun setRoundCorner(roundCorner: Int): Boolean {
        if (!isInitialized) {
            return false
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRoundCorner] " +
                "radius=$roundCorner"
        )
        // This check runs before the sign check, so passing 0 when the radius is already 0 returns
        // true via refreshRoundCorner, which exits immediately.
        if (roundCorner == roundCornerRadius) {
            // Same radius (e.g. called from onUnitAreaChanged): only move the corners to the current area.
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRoundCorner] " +
                    "radius == roundCornerRadius, just refresh"
            )
            refreshRoundCorner()
            return true
        }

        if (roundCorner < 0) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRoundCorner] " +
                    "returned, radius < 0"
            )
            return false
        }

        // The loop stops at the first removal the session rejects, so later corners are not tried
        // and the radius is left unchanged.
        var removeSuccess = true
        for (corner in RoundCornerIndex.values()) {
            if (!removeSuccess) {
                break
            }
            removeSuccess = session.removeAlphaFilter(this, getRoundCornerFilterIndex(corner))
        }
        if (!removeSuccess) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRoundCorner] " +
                    "returned, remove failed"
            )
            return false
        }

        if (roundCorner == 0) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRoundCorner] " +
                    "finished, remove all corners"
            )
            roundCornerRadius = 0
            return true
        }

        val bitmaps = RoundCornerBitmaps.create(roundCorner)
        // The indexing below needs exactly four bitmaps in RoundCornerIndex order.
        if (bitmaps.size != 4) {
            return false
        }
        val leftTopBm = bitmaps[0]
        val rightTopBm = bitmaps[1]
        val rightBottomBm = bitmaps[2]
        val leftBottomBm = bitmaps[3]
        val bmWidth = leftTopBm.width
        val bmHeight = leftTopBm.height
        val areaWidth = rendererUnitArea.width
        val areaHeight = rendererUnitArea.height
        // Rects are in unit-local coordinates, from (0,0) to the area's width and height; the
        // area's left and top are not added.
        val leftTopRect = Rect(0, 0, bmWidth, bmHeight)
        val rightTopRect = Rect(areaWidth - bmWidth, 0, areaWidth, bmHeight)
        val rightBottomRect = Rect(areaWidth - bmWidth, areaHeight - bmHeight, areaWidth, areaHeight)
        val leftBottomRect = Rect(0, areaHeight - bmHeight, bmWidth, areaHeight)

        val leftTopAddResult = session.addAlphaFilter(
            this, leftTopBm, leftTopRect, getRoundCornerFilterIndex(RoundCornerIndex.LEFT_TOP)
        )
        val rightTopAddResult = session.addAlphaFilter(
            this, rightTopBm, rightTopRect, getRoundCornerFilterIndex(RoundCornerIndex.RIGHT_TOP)
        )
        val rightBottomAddResult = session.addAlphaFilter(
            this, rightBottomBm, rightBottomRect, getRoundCornerFilterIndex(RoundCornerIndex.RIGHT_BOTTOM)
        )
        val leftBottomAddResult = session.addAlphaFilter(
            this, leftBottomBm, leftBottomRect, getRoundCornerFilterIndex(RoundCornerIndex.LEFT_BOTTOM)
        )

        // The add calls return handles, and zero means failure; the radius is recorded only if all
        // four succeed.
        val result = leftTopAddResult != 0L && rightTopAddResult != 0L &&
                rightBottomAddResult != 0L && leftBottomAddResult != 0L
        if (result) {
            roundCornerRadius = roundCorner
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRoundCorner] " +
                "finished, roundCornerRadius=$roundCornerRadius"
        )
        return result
    }

    /**
     * Example: LEFT_TOP (ordinal 0) maps to 100.
     */
    private fun getRoundCornerFilterIndex(index: RoundCornerIndex): Int {
        return index.ordinal + ROUND_CORNER_INDEX_SHIFT
    }

    /**
     * Re-places the existing corner filters after the area size changes, using squares whose side
     * equals the radius. Example: radius 20 in a 400x300 area puts RIGHT_TOP at (380,0,400,20). It
     * does nothing without a handle or a radius.
     */
    private fun refreshRoundCorner() {
        if (rendererInfo == 0L || roundCornerRadius == 0) {
            return
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=refreshRoundCorner]"
        )
        val s = roundCornerRadius
        val areaWidth = rendererUnitArea.width
        val areaHeight = rendererUnitArea.height
        val leftTopRect = Rect(0, 0, s, s)
        val rightTopRect = Rect(areaWidth - s, 0, areaWidth, s)
        val rightBottomRect = Rect(areaWidth - s, areaHeight - s, areaWidth, areaHeight)
        val leftBottomRect = Rect(0, areaHeight - s, s, areaHeight)
        session.updateRendererImage(this, getRoundCornerFilterIndex(RoundCornerIndex.LEFT_TOP), leftTopRect)
        session.updateRendererImage(this, getRoundCornerFilterIndex(RoundCornerIndex.RIGHT_TOP), rightTopRect)
        session.updateRendererImage(this, getRoundCornerFilterIndex(RoundCornerIndex.RIGHT_BOTTOM), rightBottomRect)
        session.updateRendererImage(this, getRoundCornerFilterIndex(RoundCornerIndex.LEFT_BOTTOM), leftBottomRect)
    }

    fun setRemoveRendererBackground(enable: Boolean): Boolean {
        if (!isInitialized) {
            return false
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setRemoveRendererBackground] " +
                "remove=$enable"
        )
        // The flag is stored before the session call and is kept even if that call returns false.
        enableRemoveBg = enable
        return session.setRemoveRendererBackground(this, enable)
    }

    fun clearRenderer() {
        if (!isInitialized) {
            return
        }
        session.clearRenderer(this)
    }

    fun clearRendererRes() {
        if (!isInitialized) {
            return
        }
        session.clearRendererRes(this)
    }

    /**
     * running is set from outside this class; these getters combine it with the handle check.
     */
    val isInIdle: Boolean
        get() = isInitialized && !running

    val isInRunning: Boolean
        get() = isInitialized && running

    val isInitialized: Boolean
        get() = rendererInfo != 0L

    /**
     * Updated by init and by associatedSurfaceSizeChanged, the latter even before init.
     */
    var viewWidth: Int = 0
        private set

    var viewHeight: Int = 0
        private set

    var running: Boolean = false

    var enableRemoveBg: Boolean = false
        private set

    var aspectMode: Int = ASPECT_MODE_LETTER_BOX
        private set

    var bgColor: Int = 0
        private set

    var maskType: I420BitmapMaskType = I420BitmapMaskType.NONE
        private set

    /**
     * Always kept within 0..255 by setVideoMask.
     */
    var transparency: Int = 255
        private set

    /**
     * Maps image index to a Rect(0,0,w,h) of the bitmap added at that index; entries exist only
     * for images the session accepted.
     */
    val addedImageSizes: SparseArray<Rect> = SparseArray()

    /**
     * Returns the session's handle for the image, or 0 for a null bitmap, a null position, no
     * handle or a session failure. The size entry is written before the session call and removed
     * again if the call returns 0.
     */
    fun addRendererImage(bm: Bitmap?, pos: Rect?, index: Int): Long {
        if (bm == null || pos == null || rendererInfo == 0L) {
            return 0L
        }

        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=addRendererImage] " +
                "index=$index"
        )
        addedImageSizes[index] = Rect(0, 0, bm.width, bm.height)
        val result = session.addRendererImage(this, bm, pos, index)
        if (result == 0L) {
            addedImageSizes.remove(index)
            return 0L
        }
        return result
    }

    /**
     * Returns true with no handle, since nothing can be attached; if the session refuses, the size
     * entry is kept.
     */
    fun removeRendererImage(index: Int): Boolean {
        if (rendererInfo == 0L) {
            return true
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=removeRendererImage] " +
                "index=$index"
        )
        return if (session.removeRendererImage(this, index)) {
            addedImageSizes.remove(index)
            true
        } else {
            false
        }
    }

    /**
     * Only moves an existing image; addedImageSizes is not touched because the bitmap is
     * unchanged.
     */
    fun updateRendererImage(index: Int, pos: Rect?): Boolean {
        if (pos == null || rendererInfo == 0L) {
            return false
        }

        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateRendererImage] " +
                "index=$index"
        )
        return session.updateRendererImage(this, index, pos)
    }

    /**
     * Order matters: snapshot the old area, overwrite in place, tell the session, resize the
     * cover, then diff old against new. Without the copy both arguments of onUnitAreaChanged would
     * hold the new bounds and no change would be seen.
     */
    fun updateRendererInfo(unitArea: RendererUnitArea) {
        if (rendererInfo == 0L) {
            return
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateRendererInfo] " +
                "unitArea=$unitArea"
        )
        val cl = rendererUnitArea.copy()
        rendererUnitArea.assign(unitArea)
        session.updateRendererInfo(this)
        updateCoverSize()
        // The caller's unitArea is passed as newArea, not rendererUnitArea, though both hold the
        // same values here.
        onUnitAreaChanged(cl, unitArea)
    }

    open fun setAspectMode(aspectMode: Int): Boolean {
        if (rendererInfo == 0L) {
            return false
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setAspectMode] " +
                "aspectMode=$aspectMode"
        )
        // Stored before the session call, whatever that call returns.
        this.aspectMode = aspectMode
        return session.setAspectMode(this, aspectMode)
    }

    fun setVideoMask(maskType: I420BitmapMaskType, transparency: Int): Boolean {
        if (rendererInfo == 0L) {
            return false
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setVideoMaskImpl] " +
                "maskType=$maskType, transparency=$transparency"
        )
        this.maskType = maskType
        // Clamps to 0..255: 300 becomes 255, -5 becomes 0 and 128 stays 128.
        this.transparency = if (transparency >= 0) minOf(transparency, 255) else 0
        val videoMask: VideoMask?
        if (!session.isVideoMaskCached(this, maskType)) {
            videoMask = VideoMaskCache.getMask(maskType)
        } else {
            videoMask = VideoMask(maskType)
        }
        val result = session.setVideoMask(this, videoMask, this.transparency)
        // An arithmetic shift that keeps the sign: 0x7F000000 logs 127, while alpha values of 0x80
        // and up log negative numbers. The value is used only in the log.
        val alpha = bgColor.shr(24)
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=setVideoMaskImpl] " +
                "bgColor.a=$alpha, result=$result"
        )
        return result
    }

    fun clearVideoMask(): Boolean {
        if (rendererInfo == 0L) {
            return false
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=clearVideoMaskImpl]"
        )
        return session.clearVideoMask(this)
    }

    /**
     * Accessibility text of this unit
     */
    open val a11yText: String
        get() = String()

    /**
     * Accessibility importance of the unit's cover view
     */
    open val a11yMode: Int
        get() = View.IMPORTANT_FOR_ACCESSIBILITY_YES

    /**
     * @param clearRenderer if clear renderer
     */
    open fun stopRunning(clearRenderer: Boolean): Boolean {
        // The base implementation ignores clearRenderer and does not touch running.
        return true
    }

    /**
     * Compares width/height for size and left/top for position. A size change re-applies the
     * current radius, which takes the equal-radius branch and only re-places the corners. Each
     * extension, in set order, then gets the size callback before the position callback.
     */
    open fun onUnitAreaChanged(oldArea: RendererUnitArea, newArea: RendererUnitArea) {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=onUnitAreaChanged] " +
                "oldArea=$oldArea, newArea=$newArea"
        )
        val sizeChanged = !(oldArea.width == newArea.width && oldArea.height == newArea.height)
        val posChanged = !(oldArea.left == newArea.left && oldArea.top == newArea.top)
        if (sizeChanged) {
            setRoundCorner(roundCornerRadius)
        }
        for (ext in extensionSet) {
            if (sizeChanged) {
                ext.onHostUnitSizeChanged(
                    oldArea.width, oldArea.height,
                    newArea.width, newArea.height
                )
            }
            if (posChanged) {
                ext.onHostUnitPositionChanged(
                    oldArea.left, oldArea.top,
                    newArea.left, newArea.top
                )
            }
        }
    }

    /**
     * Transparent accessible view over the unit's area, set only when init created it.
     */
    var cover: FrameLayout? = null
        private set

    /**
     * Creates the cover sized and offset to rendererUnitArea inside the attached view. It is
     * skipped when there is no view or the area is empty, so updateCoverSize later finds cover
     * null.
     */
    private fun addCover(ceilUnit: ZmAbsRendererUnit?) {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=addCover] " +
                "ceilUnit=$ceilUnit"
        )
        val devicesCard = attachedView
        if (devicesCard == null) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=addCover] " +
                    "attachedView == null"
            )
            return
        }
        if (rendererUnitArea.isEmpty) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=addCover] " +
                    "rendererUnitArea.isEmpty()"
            )
            return
        }
        val imgView = AccessibleCoverView(devicesCard.context)
        val lp = FrameLayout.LayoutParams(
            rendererUnitArea.width,
            rendererUnitArea.height, Gravity.TOP or Gravity.START
        )
        lp.leftMargin = rendererUnitArea.left
        lp.topMargin = rendererUnitArea.top
        // Keep the new cover below the cover of the unit above it
        val index = ceilUnit?.cover?.let {
            devicesCard.indexOfChild(it)
        } ?: -1
        // Inserting at the ceiling cover's index i pushes that cover to i+1, keeping it above;
        // with no ceiling cover, or one not in this view, index -1 appends the new cover on top.
        devicesCard.addView(imgView, index, lp)
        this.cover = imgView
    }

    /**
     * Removes the cover from the attached view. While the view is releasing, it returns early and
     * the cover field stays set.
     */
    private fun removeCover() {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=removeCover]"
        )
        val cover = this.cover
        if (cover == null) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=removeCover] " +
                    "cover == null"
            )
            return
        }
        val devicesCard = attachedView
        if (devicesCard == null) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=removeCover] " +
                    "attachedView == null"
            )
            return
        }
        if (devicesCard.isReleasing) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=removeCover] " +
                    "attachedView is in releasing process, don't remove cover here"
            )
            return
        }
        devicesCard.removeView(cover)
        this.cover = null
    }

    /**
     * Re-sizes and re-offsets the existing cover to the current area. Assigning layoutParams back
     * makes the view lay itself out again.
     */
    private fun updateCoverSize() {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateCoverSize]"
        )
        val cover = this.cover
        if (cover == null) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateCoverSize] " +
                    "cover == null"
            )
            return
        }
        if (rendererUnitArea.isEmpty) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateCoverSize] " +
                    "rendererUnitArea.isEmpty()"
            )
            return
        }
        val lp = cover.layoutParams
        if (lp !is FrameLayout.LayoutParams) {
            LogSink.log(
                TAG,
                "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateCoverSize] " +
                    "lp !is FrameLayout.LayoutParams"
            )
            return
        }
        lp.width = rendererUnitArea.width
        lp.height = rendererUnitArea.height
        lp.leftMargin = rendererUnitArea.left
        lp.topMargin = rendererUnitArea.top
        // Reassigning the same mutated params object is what triggers the new layout.
        cover.layoutParams = lp
    }

    open fun onBeforeRelease() {

    }

    open fun onAfterRelease(success: Boolean) {

    }

    /**
     * Returns true with no hooks when there is no handle. Order matters: the session is released
     * while the handle still exists, unregister uses groupIndex before it is reset, and
     * removeCover runs before attachedView is cleared because it needs the view. onAfterRelease
     * always receives true.
     */
    open fun release(): Boolean {
        if (rendererInfo == 0L) {
            return true
        }
        onBeforeRelease()
        session.releaseRenderer(this)
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=release] " +
                "after release, rendererInfo=${rendererInfo}"
        )
        LogSink.core.registry.unregister(this, groupIndex)
        // Stops each extension before the set is emptied.
        removeExtensions()
        removeCover()
        attachedView = null
        addedImageSizes.clear()
        extensionSet.clear()
        rendererInfo = 0L
        groupIndex = 0
        onAfterRelease(true)
        return true
    }

    /**
     * identityHashCode tells apart units that share id and indices.
     */
    override fun toString(): String {
        return "ZmAbsRendererUnit{" +
                "this=" + System.identityHashCode(this) +
                ", isKeyUnit=" + isKeyUnit +
                ", initTime=" + initTime +
                ", rendererInfo=" + rendererInfo +
                ", groupIndex=" + groupIndex +
                ", unitIndex=" + unitIndex +
                ", id='" + id + '\'' +
                '}'
    }

    /**
     * Ordering and duplicate detection come from ExtensionComparator, not equals; iteration in
     * this order drives every extension callback in this class.
     */
    val extensionSet: TreeSet<UnitExtension> = TreeSet(ExtensionComparator())

    /**
     * Adds an extension and binds it to this unit
     * @param extension extension
     * @return whether the extension was added
     */
    fun addExtension(extension: UnitExtension): Boolean {
        // add returns false when the comparator finds an equal element, and such an extension is
        // not bound to this unit.
        val result = extensionSet.add(extension)
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=addExtension] " +
                "extension=$extension, success=$result"
        )
        if (result) {
            extension.setHostUnit(this)
        }
        return result
    }

    fun removeExtensions() {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=removeExtensions]"
        )
        stopExtensions()
        extensionSet.clear()
    }

    /**
     * Each extension appends to the same builder, in set order.
     */
    fun appendA11yTextOfExtensions(baseText: StringBuilder) {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=appendA11yTextOfExtensions] " +
                "baseText=$baseText"
        )
        for (ext in extensionSet) {
            ext.appendAccText(baseText)
        }
    }

    // Extensions convenient API

    fun associatedSurfaceSizeChanged(newWidth: Int, newHeight: Int) {
        // The size fields are updated before the init check, but the session is told only once a
        // handle exists.
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=associatedSurfaceSizeChanged] " +
                "width=$newWidth, height=$newHeight"
        )
        this.viewWidth = newWidth
        this.viewHeight = newHeight
        if (!isInitialized) {
            return
        }
        session.associatedSurfaceSizeChanged(this, newWidth, newHeight)
    }

    /**
     * The same operations list is handed to every extension in set order.
     */
    open fun doRendererOperations(operations: List<RendererOperation>) {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=doRendererOperations]"
        )
        for (ext in extensionSet) {
            ext.doRendererOperations(operations)
        }
    }

    /**
     * Starts every extension when true and stops every extension when false.
     */
    fun startOrStopExtensions(mustRenderVideo: Boolean) {
        if (mustRenderVideo) {
            startExtensions()
        } else {
            stopExtensions()
        }
    }

    fun updateExtensions() {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateExtensions]"
        )
        for (ext in extensionSet) {
            ext.checkUpdateExtension()
        }
    }

    /**
     * Same as updateExtensions, but skipped before init.
     */
    fun updateUnit() {
        if (!isInitialized) {
            return
        }
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=updateUnit]"
        )
        updateExtensions()
    }

    fun startExtensions() {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=startExtensions]"
        )
        for (ext in extensionSet) {
            ext.checkStartExtension()
        }
    }

    fun stopExtensions() {
        LogSink.log(
            TAG,
            "[Unit][groupIndex=$groupIndex][unitId=$id][unitIndex=$unitIndex][phase=stopExtensions]"
        )
        for (ext in extensionSet) {
            ext.checkStopExtension()
        }
    }

    inner class AccessibleCoverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
        init {
            // Read once at construction, so a later change to a11yMode does not reach an existing
            // cover.
            importantForAccessibility = a11yMode
        }

        /**
         * Calls a11yText on each query, so the spoken text follows the unit without the cover
         * having to be updated.
         */
        @SuppressLint("GetContentDescriptionOverride")
        override fun getContentDescription(): CharSequence? {
            return a11yText
        }
    }
}
