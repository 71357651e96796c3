package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit

/**
 * Stand-in for the meeting SDK's preview camera unit (not in this tree): the unit that draws the
 * camera's preview before joining. The engine's camera and renderer are not here (see README), so
 * no camera starts on it and it takes no request.
 */
class PreviewCameraUnit(isKeyUnit: Boolean) :
    ZmAbsRendererUnit(isKeyUnit, KeyRendererDelegate(ZmMeetingSDKMgr.getVideoModule().getVideoConfig())) {
    fun startRunning(cameraId: String): Boolean {
        Logger4.info(TAG, "[startRunning] camera $cameraId: no engine")
        return false
    }

    fun handleRequest(request: Int): Boolean = false

    private companion object {
        private const val TAG = "PreviewCameraUnit"
    }
}
