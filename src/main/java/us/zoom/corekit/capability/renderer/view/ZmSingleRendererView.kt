package us.zoom.corekit.capability.renderer.view

import android.content.Context
import android.util.AttributeSet
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.proguard.RendererUnitArea

/**
 * Holds at most one rendering unit, created on the first surface availability and dropped on
 * release.
 */
abstract class ZmSingleRendererView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZmAbsRendererView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * ASPECT MODE
         */
        const val ASPECT_MODE_LETTER_BOX: Int = 2
        const val ASPECT_MODE_PAN_AND_SCAN: Int = 3
    }
    /**
     * Letter box until forceScaleToFit or setAspectMode changes it.
     */
    private var aspectMode: Int = ASPECT_MODE_LETTER_BOX
    var renderingUnit: ZmAbsRendererUnit? = null
        private set

    /**
     * get renderer info
     *
     * @return  returns the renderer info, or 0 when there is no rendering unit
     */
    fun getRendererInfo(): Long {
        return renderingUnit?.rendererInfo ?: 0L
    }

    /**
     * force scale to fit
     *
     * @param force
     */
    fun forceScaleToFit(force: Boolean) {
        // true maps to pan-and-scan, false to letter box. The new mode reaches a live unit at
        // once.
        aspectMode = when (force) {
            true -> {
                ASPECT_MODE_PAN_AND_SCAN
            }
            else -> {
                ASPECT_MODE_LETTER_BOX
            }
        }

        renderingUnit?.setAspectMode(aspectMode)
    }

    /**
     * get aspect mode
     *
     * @return   AspectMode
     */
    fun getAspectMode(): Int {
        return aspectMode
    }

    /**
     * set aspect mode
     *
     * @param aspectMode    AspectMode
     */
    fun setAspectMode(aspectMode: Int) {
        // Only stores the mode. A live unit keeps its current mode, and the stored one is applied
        // when the next unit is created.
        this.aspectMode = aspectMode
    }

    /**
     * on callback when gl surface is available
     *
     * @param width
     * @param height
     */
    override fun onGLSurfaceFirstAvailable(width: Int, height: Int) {
        // A unit that survived from an earlier surface is resized instead of being initialised
        // again.
        if (renderingUnit != null) {
            onGLSurfaceSizeChanged(width, height)
        } else {
            val unit = onGetDrawingUnit()
            unit.init(
                this,
                createRendererUnitArea(glViewArea) ?: RendererUnitArea(),
                groupIndex,
                width,
                height
            )
            // The mode is set before the unit is published, so it never runs with a stale aspect
            // mode.
            unit.setAspectMode(aspectMode)
            renderingUnit = unit
        }
    }

    abstract fun createRendererUnitArea(glViewArea: RendererUnitArea): RendererUnitArea?

    /**
     * on size changed call back
     *
     * @param width
     * @param height
     */
    override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        renderingUnit?.apply {
            associatedSurfaceSizeChanged(width, height)
            // The area is rebuilt from glViewArea on every resize. createRendererUnitArea may
            // return null.
            createRendererUnitArea(glViewArea)?.let { updateRendererInfo(it) }
        }
    }

    /**
     * on get drawing units
     *
     * @return
     */
    abstract fun onGetDrawingUnit(): ZmAbsRendererUnit

    /**
     * on start run
     */
    override fun onStartRunning() {
        renderingUnit?.apply {
            onRunDrawingUnit(this)
        }
    }

    /**
     * run on drawable units
     *
     * @param unit   DrawingUnits
     */
    abstract fun onRunDrawingUnit(unit: ZmAbsRendererUnit)

    /**
     * on stop run
     */
    override fun onStopRunning(clearRender: Boolean) {
        renderingUnit?.stopRunning(clearRender)
    }

    /**
     * release unit
     */
    override fun onRelease() {
        renderingUnit?.release()
        // Clearing the field lets the next first-available callback build a fresh unit.
        renderingUnit = null
    }
}
