/*
 * Lipsync avatar preview view that gives its base renderer a PreviewLipsyncUnit built with true,
 * and a key session wrapping the video config resolved from ZmMeetingSDKMgr. Attaching a unit
 * starts it and detaching stops it with true. Both report false for any unit that is not a
 * PreviewLipsyncUnit.
 */
package us.zoom.component.businessline.meeting.render.view

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import us.zoom.component.businessline.meeting.feature.common.video.VideoConfigHelper
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.feature.video.view.ZmLipsyncAvatarView
import us.zoom.proguard.KeyRendererDelegate
import us.zoom.proguard.KeySession
import us.zoom.proguard.PreviewLipsyncUnit

internal class ZmPreviewLipsyncAvatarRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZmLipsyncAvatarView(context, attrs) {
    companion object {
        private const val TAG = "ZmPreviewLipsyncAvatarRenderView"
    }

    override fun onGetDrawingUnit(): ZmAbsRendererUnit {
        return PreviewLipsyncUnit(true)
    }

    override fun onGetKeyRendererDelegate(): KeySession =
        KeyRendererDelegate(
            VideoConfigHelper.resolveVideoConfig(
                ZmMeetingSDKMgr
            )
        )

    override fun detachUnit(unit: ZmAbsRendererUnit): Boolean =
        when (unit) {
            is PreviewLipsyncUnit -> unit.stopRunning(true)
            else -> false
        }

    /**
     * Unlike the camera preview view, the lipsync unit starts without a camera id, so attaching
     * needs no extra argument.
     */
    override fun attachUnit(unit: ZmAbsRendererUnit): Boolean =
        when (unit) {
            is PreviewLipsyncUnit -> unit.startRunning()
            else -> false
        }
}
