package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit

/**
 * Stand-in for the meeting SDK's preview lip-sync avatar unit (not in this tree): the unit that
 * draws one's avatar before joining. The engine's avatar renderer is not here (see README), so it
 * does not start.
 */
class PreviewLipsyncUnit(isKeyUnit: Boolean) :
    ZmAbsRendererUnit(isKeyUnit, KeyRendererDelegate(ZmMeetingSDKMgr.getVideoModule().getVideoConfig())) {
    fun startRunning(): Boolean {
        Logger4.info(TAG, "[startRunning] no engine")
        return false
    }

    private companion object {
        private const val TAG = "PreviewLipsyncUnit"
    }
}
