/*
 * Camera preview view that gives its base renderer a PreviewCameraUnit built with true, and a key
 * session wrapping the video config resolved from ZmMeetingSDKMgr. The start, stop and action
 * hooks each take a unit and forward to it when it is a PreviewCameraUnit. For any other unit type
 * they report false and do nothing.
 */
package us.zoom.component.businessline.meeting.render.view

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import us.zoom.component.businessline.meeting.feature.common.video.VideoConfigHelper
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.feature.video.view.ZmCameraRenderView
import us.zoom.proguard.KeyRendererDelegate
import us.zoom.proguard.KeySession
import us.zoom.proguard.PreviewCameraUnit

class ZmPreviewCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmCameraRenderView(context, attrs) {
    companion object {
        private const val TAG = "ZmPreviewCameraView"
    }

    override fun onGetDrawingUnit(): ZmAbsRendererUnit {
        return PreviewCameraUnit(true)
    }

    override fun onGetKeyRendererDelegate(): KeySession {
        return KeyRendererDelegate(
            VideoConfigHelper.resolveVideoConfig(
                ZmMeetingSDKMgr
            )
        )
    }

    override fun onStartRunning(unit: ZmAbsRendererUnit, cameraId: String): Boolean {
        // Starting uses the given camera id, so the same unit can be run on different cameras.
        return (unit as? PreviewCameraUnit)?.startRunning(cameraId) ?: false
    }

    override fun onStopRunning(unit: ZmAbsRendererUnit): Boolean {
        return (unit as? PreviewCameraUnit)?.stopRunning(true) ?: false
    }

    override fun onPerformAction(unit: ZmAbsRendererUnit, req: Int): Boolean {
        return (unit as? PreviewCameraUnit)?.handleRequest(req) ?: false
    }

    /**
     * Stops before starting so any running preview is torn down first, which lets a caller switch
     * to another camera id in one call.
     */
    fun restartPreview(cameraId: String) {
        stopPreview()
        startPreview(cameraId)
    }
}
