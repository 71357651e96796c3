package us.zoom.corekit.capability.renderer.view

import android.content.Context
import android.util.AttributeSet

/**
 * Maps each surface and lifecycle callback one-to-one onto a drawing-unit hook. Subclasses create,
 * keep and release their own units.
 */
abstract class ZmMultipleRendererView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZmAbsRendererView(context, attrs, defStyleAttr) {

    /**
     * on gl surface available callback
     *
     * @param width
     * @param height
     */
    override fun onGLSurfaceFirstAvailable(width: Int, height: Int) {
        // Runs on the first surface availability only, so units are built once with the initial
        // surface size.
        onCreateDrawingUnits(width, height)
    }

    /**
     * on gl surface size changed
     *
     * @param width
     * @param height
     */
    override fun onGLSurfaceSizeChanged(width: Int, height: Int) {
        // Later resizes update the existing units in place instead of recreating them.
        onUpdateDrawingUnits(width, height)
    }

    /**
     * create drawable units
     *
     * @param glViewWidth
     * @param glViewHeight
     */
    abstract fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int)

    /**
     * update drawable units
     *
     * @param glViewWidth
     * @param glViewHeight
     */
    abstract fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int)

    /**
     * on start running
     */
    override fun onStartRunning() {
        onRunDrawingUnits()
    }

    /**
     * run drawable units
     */
    abstract fun onRunDrawingUnits()

    /**
     * on stop running callback
     */
    override fun onStopRunning(clearRender: Boolean) {
        // clearRender is passed through unchanged, so each unit decides whether to clear its last
        // frame.
        onStopDrawingUnits(clearRender)
    }

    /**
     * stop drawable units
     */
    abstract fun onStopDrawingUnits(clearRender: Boolean)

    /**
     * on release
     */
    override fun onRelease() {
        onReleaseDrawingUnits()
    }

    /**
     * release drawable units
     */
    abstract fun onReleaseDrawingUnits()
}
