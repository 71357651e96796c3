/*
 * Renders the lip-sync avatar preview by delegating its drawing unit, key delegate and unit
 * attach/detach to the join-flow preview API, which is looked up through ComponentCenter on every
 * call. It shares keyRendererDelegate with the camera preview view but draws with
 * lipsyncAvatarDrawingUnit. Without the API, empty implementations are returned and attach/detach
 * report false.
 */
package us.zoom.component.features.joinflow.avpreview.ui

import android.content.Context
import android.util.AttributeSet
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.feature.video.view.ZmLipsyncAvatarView
import us.zoom.proguard.ComponentCenter
import us.zoom.proguard.EmptyKeyRendererDelegate
import us.zoom.proguard.EmptyRendererUnit
import us.zoom.proguard.KeySession

/*
 * 预览 Lipsync 头像 View
 *
 */
class ZmPreviewLipsyncAvatarView : ZmLipsyncAvatarView {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    companion object {
        private const val TAG = "ZmPreviewLipsyncAvatarView"
    }

    override fun onGetDrawingUnit(): ZmAbsRendererUnit {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.lipsyncAvatarDrawingUnit ?: EmptyRendererUnit()
    }

    override fun onGetKeyRendererDelegate(): KeySession {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.keyRendererDelegate ?: EmptyKeyRendererDelegate()
    }

    /**
     * Attaching subscribes the unit to the avatar rather than to a camera, so no camera id is
     * needed.
     */
    override fun attachUnit(unit: ZmAbsRendererUnit): Boolean {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.subscribeAvatar(unit) ?: false
    }

    override fun detachUnit(unit: ZmAbsRendererUnit): Boolean {
        return ComponentCenter.instance.joinFlowProvider().getApi()?.avPreviewApi?.unsubscribeAvatar(unit) ?: false
    }
}
