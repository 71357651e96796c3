package us.zoom.feature.video.view

import android.content.Context
import android.util.AttributeSet
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.corekit.capability.renderer.view.ZmSingleRendererView
import us.zoom.proguard.RendererUnitArea

/**
 * Stand-in for the meeting SDK's camera render view (not in this tree), written from its three
 * subclasses as its sibling [ZmLipsyncAvatarView] is: one rendering unit over the whole view, which
 * a subclass starts on a camera, stops, and hands a camera action to.
 */
abstract class ZmCameraRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZmSingleRendererView(context, attrs, defStyleAttr) {

    /** The camera the preview runs on, kept so that a unit made later starts on it. */
    private var cameraId: String? = null

    /** Returns whether the unit now runs on the camera. */
    abstract fun onStartRunning(unit: ZmAbsRendererUnit, cameraId: String): Boolean

    abstract fun onStopRunning(unit: ZmAbsRendererUnit): Boolean

    abstract fun onPerformAction(unit: ZmAbsRendererUnit, action: Int): Boolean

    fun startPreview(cameraId: String) {
        this.cameraId = cameraId
        startRunning()
    }

    fun stopPreview() {
        stopRunning()
    }

    override fun createRendererUnitArea(glViewArea: RendererUnitArea): RendererUnitArea = glViewArea.copy()

    override fun onRunDrawingUnit(unit: ZmAbsRendererUnit) {
        cameraId?.let { onStartRunning(unit, it) }
    }

    override fun onStopRunning(clearRender: Boolean) {
        renderingUnit?.let { onStopRunning(it) }
        super.onStopRunning(clearRender)
    }
}
