/*
 * Manages zoom and pan for a shared-content view. Scaling, source size and the destination area
 * are stored in ShareZoomDataSource. Renderer units, drags and pinches are forwarded to
 * ShareZoomController, which works out the geometry. A nested MotionStatus tracks each touch
 * gesture so the caller can decide whether to intercept a horizontal scroll. The expected order
 * per gesture is onMotionEventStarted, then onDragBegan, onDragging and onDragFinished, then
 * onMotionEventFinished. The controller and MotionStatus are created lazily without
 * synchronization, so the repository must be used from a single thread.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.repository

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.proguard.LocalInfoDataSource
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareZoomController
import us.zoom.proguard.ShareZoomDataSource
import us.zoom.proguard.ZoomFactor

internal class ShareZoomRepository(
    private val shareZoomDataSource: ShareZoomDataSource,
    private val localInfoDataSource: LocalInfoDataSource
) {

    companion object {
        private const val TAG = "ShareZoomRepository"
        private fun createMotionStatus() = MotionStatus()
        private fun createZoomController() = ShareZoomController()
        /**
         * Stores the controller's computed area only when hasValidArea is true; a null holder in
         * that case stores null. When hasValidArea is false, the stored destination area is left
         * unchanged.
         */
        private fun applyShareAreaResult(
            repository: ShareZoomRepository,
            hasValidArea: Boolean,
            designAreaHolder: ShareZoomController.ShareUnitArea?
        ) {
            repository.shareZoomDataSource.apply {
                if (hasValidArea) {
                    this?.updateShareUnitDestArea(designAreaHolder?.let {
                        ShareZoomDataSource.ShareUnitDestArea(
                            it.getLeft(),
                            it.getTop(),
                            it.getWidth(),
                            it.getHeight()
                        )
                    })
                } else null
            }
        }
    }

    private val shareZoomController: ShareZoomController by lazy(mode = LazyThreadSafetyMode.NONE) {
        createZoomController()
    }

    private val motionStatus: MotionStatus by lazy(mode = LazyThreadSafetyMode.NONE) {
        createMotionStatus()
    }

    // Share Data Section
    /**
     * ************************************** Share ZoomDataSource Section **************************
     */

    fun getZoomFactor(): ZoomFactor = shareZoomDataSource.getZoomFactor()

    /**
     * The controller and the data source receive the same size, so their geometry and the stored
     * size stay consistent.
     */
    fun updateShareSourceSize(shareSourceSize: Pair<Float, Float>) {
        Logger4.info(TAG, "[updateShareDataSize] size:$shareSourceSize")
        shareZoomController.updateShareSourceSize(shareSourceSize)
        shareZoomDataSource.updateShareSourceSize(shareSourceSize)
    }

    /**
     * The factor's scaling is written to both the data source and the controller, so getScale and
     * the controller's layout agree right away.
     */
    fun updateZoomFactor(factor: ZoomFactor) {
        Logger4.info(TAG, "[updateZoomFactor] factor:$factor")
        shareZoomDataSource.updateZoomFactor(factor)
        shareZoomDataSource.updateScaling(factor.getScaling())
        shareZoomController.updateScaling(factor.getScaling())
    }

    // Zoom Controller Section
    /**
     * ************************************** Share Zoom Controller Section **************************
     */

    fun getScale(): Double = shareZoomDataSource.getScaling()

    /**
     * Passing null recomputes the area from whichever renderer unit the controller last received.
     */
    fun updateShareArea(unit: ZmAbsRendererUnit? = null): ShareZoomController.ShareUnitArea? {
        unit?.let { shareZoomController.updateRendererUnit(it) }
        return shareZoomController.getShareUnitArea()
    }

    fun onDragBegan(startX: Float, startY: Float, unit: ZmAbsRendererUnit) {
        Logger4.info(TAG, "[onDragBegan] position:($startX, $startY)")
        // The drag is marked started before the controller is told, so MotionStatus already sees
        // an active touch when the first onDragging arrives.
        motionStatus.markDragStarted()
        shareZoomController.updateRendererUnit(unit)
        shareZoomController.onDragBegan(startX, startY)
    }

    fun onDragging(dx: Float, dy: Float) {
        // Only dx is accumulated for the scroll-interception decision; dy goes only to the
        // controller.
        motionStatus.onHorizontalDrag(dx)
        shareZoomController.onDragging(dx, dy)
    }

    /**
     * Returns null without calling block when no destination area has been stored yet, and null
     * when block yields no unit. Otherwise it returns whatever area the data source holds after
     * the controller's update.
     */
    fun updateShareAreaWithBlock(block: () -> ZmAbsRendererUnit?): ShareZoomDataSource.ShareUnitDestArea? {
        if (shareZoomDataSource.getShareUnitDestArea() == null) return null
        block()?.apply {
            shareZoomController.updateShareUnitArea(this, localInfoDataSource.getLocalInfo()) { hasValidArea, designArea ->
                applyShareAreaResult(this@ShareZoomRepository, hasValidArea, designArea)
            }
            return shareZoomDataSource.getShareUnitDestArea()
        }
        return null
    }

    fun onZooming(scale: Float, centerX: Float, centerY: Float, block: (Boolean) -> Unit) {
        val ifCenterPointValid = shareZoomController.isPointInValidArea(centerX, centerY)
        if (!ifCenterPointValid) {
            Logger4.info(TAG, "[onZooming] point not in valid area")
            block(false)
            return
        }
        // A pinch changes scaling only if it moves away from a limit that has not yet been
        // reached. A scale of exactly 1.0 never changes it.
        val pinchZoomInNotAtMaxWithNoScrollAllowed =
            scale > 1.0F && !shareZoomDataSource.isMaxScaling()

        val pinchZoomOutNotAtMinWithNoScrollAllowed =
            scale < 1.0F && !shareZoomDataSource.isMinScaling()

        val scaleChangeSource =
            pinchZoomInNotAtMaxWithNoScrollAllowed ||
                    pinchZoomOutNotAtMinWithNoScrollAllowed

        if (scaleChangeSource) {
            // The factor is multiplied into the current scaling and then clamped. For example, a
            // pinch of 1.2 at a scaling of 2.0 requests 2.4.
            updateZoomScaling(scale * getScale())
        }
        // The controller is updated with the pinch centre even when scaling did not change.
        shareZoomController.onZooming(getScale(), Pair(centerX, centerY))
        block(scaleChangeSource)
    }


    fun updateShareUnit(block: (Boolean) -> ZmAbsRendererUnit?) {
        // True when the controller has no renderer unit yet; block uses this to choose a unit, and
        // returning null keeps the current one.
        val atSharingState = !shareZoomController.hasRendererUnit()
        block(atSharingState)?.run {
            shareZoomController.updateRendererUnit(this)
        }
    }

    /**
     * Holds state for a single gesture. The first evaluated scroll decision is cached until
     * resetState runs.
     */
    internal class MotionStatus {
        companion object {
            private const val TAG = "MotionStatus"
            private const val DRAG_THRESHOLD = 6.0f
        }

        private var isTouchActive = false
        private var isDragStarted = false
        private var hasReachedDragThreshold = false
        private var horizontalDragDistance = 0.0F
        private var scrollPending = true
        private var lastInterruptResult = false
        private var inShareUnitArea = false

        /**
         * The threshold flag latches: once the absolute accumulated distance reaches 6, it stays
         * set until resetState, even if the sum later drops. For example, dx values 2, 3, 2 sum to
         * 2, 5 and 7, and the flag is set at 7; a sum of -6 also sets it.
         */
        private fun updateHorizontalDragDistance(value: Float) {
            if (horizontalDragDistance == value) return
            if (abs(value) >= DRAG_THRESHOLD) {
                Logger4.debug(TAG, "[horizontalDragDistance] reach effective drag threshold, value:$value")
                hasReachedDragThreshold = true
            }
            horizontalDragDistance = value
        }

        fun isInShareUnitArea(): Boolean = inShareUnitArea

        fun setInShareUnitArea(isInShareUnitArea: Boolean) {
            // The state is cleared first because resetState also clears inShareUnitArea; each new
            // motion therefore starts fresh with only the area flag set.
            resetState()
            inShareUnitArea = isInShareUnitArea
        }

        /**
         * Outside the share area this returns false. Once a decision is cached, it is returned for
         * the rest of the gesture.
         */
        fun handleHorizontalScroll(dx: Float, block: (Float) -> Boolean): Boolean {
            if (!inShareUnitArea) return false

            // Check cached result first
            if (!scrollPending) {
                return lastInterruptResult
            }

            // A drag that has ended returns false. An active touch past the threshold calls block
            // once and caches the result. Every other case, including before the threshold,
            // returns true without calling block.
            return if (isDragStarted && !isTouchActive) {
                false
            } else if (isTouchActive && hasReachedDragThreshold) {
                scrollPending = false
                lastInterruptResult = block(dx)
                lastInterruptResult
            } else {
                true
            }
        }

        fun onHorizontalDrag(dx: Float) {
            val offset = horizontalDragDistance + dx
            updateHorizontalDragDistance(offset)
        }

        fun markDragStarted() {
            isTouchActive = true
            isDragStarted = true
        }

        /**
         * isDragStarted stays true, so later checks in the same gesture return false unless a
         * result was already cached.
         */
        fun markDragEnded() {
            isTouchActive = false
        }

        fun resetState() {
            isTouchActive = false
            isDragStarted = false
            updateHorizontalDragDistance(0.0F)
            hasReachedDragThreshold = false
            scrollPending = true
            lastInterruptResult = false
            inShareUnitArea = false
        }

        fun resetMotion() {
            resetState()
        }

    }

    /**
     * ************************************** Data Reset Section **************************
     */

    fun resetAll() {
        // All three are cleared, including per-gesture motion state; resetZoomInfo leaves
        // MotionStatus untouched.
        shareZoomDataSource.reset()
        shareZoomController.reset()
        motionStatus.resetState()
    }

    fun shouldInterruptHorizontalScroll(
        dx: Float
    ): Boolean {

        val scale = getScale()

        // At a scale of 1.0 the content is not zoomed, so horizontal scrolls are never
        // intercepted.
        if (scale == 1.0) return false

        // Whether the controller can scroll horizontally is asked at most once per gesture,
        // because MotionStatus caches the answer.
        return motionStatus.handleHorizontalScroll(dx) { deltaX ->
            shareZoomController.canScrollHorizontally(deltaX)
        }
    }

    /**
     * ************************************** Motion Status Section **************************
     */

    fun onDragFinished() {
        Logger4.info(TAG, "[onDragFinished]")
        shareZoomController.onDragFinished()
        motionStatus.markDragEnded()
    }

    fun onMotionEventStarted(x: Float, y: Float) {
        // Whether the gesture began inside the valid area decides, for the whole gesture, whether
        // scrolls can be intercepted.
        val isPointInValidArea = shareZoomController.isPointInValidArea(x, y)
        Logger4.info(TAG, "[onMotionEventStarted] isPointInValidArea:$isPointInValidArea")
        motionStatus.setInShareUnitArea(isPointInValidArea)
    }

    fun onMotionEventFinished() {
        Logger4.info(TAG, "[onMotionEventFinished]")
        motionStatus.resetMotion()
    }

    fun isInShareArea() = motionStatus.isInShareUnitArea()

    fun getShareSourceSize(): Pair<Float, Float> {
        return shareZoomDataSource.getShareSourceSize()
    }

    /**
     * Values outside the Min to Max range of ZoomFactor are clamped to the nearest limit. Only the
     * data source is updated here; the controller gets the new value through onZooming.
     */
    private fun updateZoomScaling(scaling: Double) {
        Logger4.info(TAG, "[updateZoomScaling] scaling:$scaling`")
        val (minScale, maxScale) = ZoomFactor.Min.getScaling() to ZoomFactor.Max.getScaling()
        val targetScaling = when {
            scaling < minScale -> minScale
            scaling > maxScale -> maxScale
            else -> scaling
        }
        shareZoomDataSource.updateScaling(targetScaling)
    }

    fun restoreShareUnitDestArea(left: Int, top: Int, scaleWidth: Int, scaleHeight: Int) {
        Logger4.info(TAG, "[restoreShareUnitDestArea]")
        // An existing destination area is updated in place, and a new one is stored only when none
        // exists.
        shareZoomDataSource.getShareUnitDestArea()
            ?.apply {
                setLeft(left)
                setTop(top)
                setScaleWidth(scaleWidth)
                setScaleHeight(scaleHeight)
            } ?: shareZoomDataSource.updateShareUnitDestArea(
            ShareZoomDataSource.ShareUnitDestArea(left, top, scaleWidth, scaleHeight)
        )
    }

    fun resetZoomInfo() {
        Logger4.info(TAG, "[resetZoomInfo]")
        // Unlike resetAll, this leaves MotionStatus intact, so an ongoing gesture keeps its area
        // and scroll state.
        shareZoomDataSource.reset()
        shareZoomController.reset()
    }

}
