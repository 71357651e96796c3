/*
 * Shows the camera preview by routing each rendering hook of ZmCameraRenderView to the join-flow
 * preview API, which is looked up through ComponentCenter on every call rather than cached. When
 * that API or its avPreviewApi is absent, the drawing unit and key delegate fall back to empty
 * implementations, and starting, stopping or rotating reports false.
 */
package us.zoom.component.features.joinflow.avpreview.ui

import android.content.Context
import android.util.AttributeSet
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.feature.video.view.ZmCameraRenderView
import us.zoom.proguard.ComponentCenter
import us.zoom.proguard.EmptyKeyRendererDelegate
import us.zoom.proguard.EmptyRendererUnit
import us.zoom.proguard.KeySession

/*
 * 预览视频流 View
 *
 */
class ZmPreviewCameraRenderView : ZmCameraRenderView {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    companion object {
        private const val TAG = "ZmPreviewCameraRenderView"
    }

    override fun onGetDrawingUnit(): ZmAbsRendererUnit {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.videoDrawingUnit ?: EmptyRendererUnit()
    }

    override fun onGetKeyRendererDelegate(): KeySession {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.keyRendererDelegate ?: EmptyKeyRendererDelegate()
    }

    /**
     * Subscribes the given unit to the camera named by cameraId; the result is false when no
     * preview API is reachable or when subscribeCamera itself returns false.
     */
    override fun onStartRunning(unit: ZmAbsRendererUnit, cameraId: String): Boolean {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.subscribeCamera(unit, cameraId) ?: false
    }

    override fun onStopRunning(unit: ZmAbsRendererUnit): Boolean {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.unsubscribeCamera(unit) ?: false
    }

    /**
     * The action integer is passed unchanged to rotateCamera, which alone decides what each value
     * means.
     */
    override fun onPerformAction(unit: ZmAbsRendererUnit, action: Int): Boolean {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.rotateCamera(unit, action) ?: false
    }

    /**
     * Stopping first releases the current camera before the preview is started again with the new
     * cameraId.
     */
    fun restartPreview(cameraId: String) {
        stopPreview()
        startPreview(cameraId)
    }
}
