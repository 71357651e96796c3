/*
 * Shows one chosen video stream, inset from the view's edges, with a fixed background colour and
 * rounded corners. setCurrentStreamID stores the stream and starts the renderer, and
 * onRunDrawingUnit then starts rendering that stored stream on the video unit built by
 * onGetDrawingUnit. The stored stream outlives ON_STOP, so ON_START can restart the same stream
 * without the caller setting it again.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.component.businessline.meeting.feature.common.video.VideoConfigHelper
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.corekit.capability.renderer.view.ZmSingleRendererView
import us.zoom.proguard.DecorationOptions
import us.zoom.proguard.DecorationStyle
import us.zoom.proguard.GestureOptions
import us.zoom.proguard.KeySession
import us.zoom.proguard.RenderScene
import us.zoom.proguard.RenderSceneExtension
import us.zoom.proguard.RendererUnitArea
import us.zoom.proguard.StripeItem
import us.zoom.proguard.SwipeOptions
import us.zoom.proguard.VideoDecorationExtension
import us.zoom.proguard.KeyRendererDelegate
import us.zoom.proguard.VideoLayoutExtension
import us.zoom.proguard.VideoStateExtension
import us.zoom.proguard.VideoStatusExtension
import us.zoom.proguard.VideoSubscriptionExtension

class ZmSpeakerRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmSingleRendererView(context, attrs) {

    companion object {
        private const val TAG = "ZmSpeakerRenderView"

        /**
         * Applied on every side, so each dimension shrinks by twice this value; a 400 by 300
         * parent gives an area at (6, 6) sized 388 by 288.
         */
        private const val RENDER_INSET = 6

        private const val BACKGROUND_COLOR = -0xe4e4e5

        private const val ROUND_CORNER_RADIUS = 32

    }

    /**
     * Null until setCurrentStreamID is first called; while it is null onRunDrawingUnit draws
     * nothing.
     */
    private var streamId: StripeItem? = null

    val currentStreamID: StripeItem?
        get() {
            return streamId;
        }

    /**
     * The stream must be stored before startRunning, because onRunDrawingUnit reads streamId to
     * decide what to render.
     */
    fun setCurrentStreamID(id: StripeItem) {
        streamId = id
        startRunning()
    }

    private fun createInsetArea(parentWidth: Int, parentHeight: Int): RendererUnitArea {
        return RendererUnitArea(
            RENDER_INSET,
            RENDER_INSET,
            parentWidth - RENDER_INSET * 2,
            parentHeight - RENDER_INSET * 2
        )
    }

    private fun stopRendering() {
        stopRunning()
    }

    private fun restoreRendering() {
        // Goes back through setCurrentStreamID so restarting uses the same path as a fresh start;
        // a null or invalid stored stream leaves rendering stopped.
        streamId?.takeIf(StripeItem::isValid)?.let(::setCurrentStreamID)
    }

    /**
     * Only the width and height of the GL area are used; its origin is ignored and the inset is
     * measured from zero.
     */
    override fun createRendererUnitArea(glViewArea: RendererUnitArea): RendererUnitArea {
        return createInsetArea(glViewArea.width(), glViewArea.height())
    }

    /**
     * The unit carries the status, subscription, layout, state, speaker-scene and decoration
     * extensions; decoration turns on swipe paging, round corners, scale type and pinch.
     */
    override fun onGetDrawingUnit(): ZmAbsRendererUnit {
        return ZmVideoStreamRenderUnit(
            true,
            true
        ).apply {
            setId("ActiveSpeaker")
            addExtension(VideoStatusExtension())
            addExtension(VideoSubscriptionExtension())
            addExtension(VideoLayoutExtension())
            addExtension(VideoStateExtension())
            addExtension(RenderSceneExtension(RenderScene.Speaker))
            addExtension(
                VideoDecorationExtension(
                    DecorationOptions(
                        enableLog = true,
                        enableBasicInfo = true,
                        enableAvatar = true,
                        enableRemoteVideoLabelInfo = true,
                        enableSwipePage = true,
                        enableShareNotify = true
                    ),
                    DecorationStyle(),
                    SwipeOptions(true, false),
                    GestureOptions(
                        enableRoundCorner = true,
                        enableVideoScaleType = true,
                        enablePinch = true
                    )
                )
            )
        }
    }

    /**
     * The video config is resolved from ZmMeetingSDKMgr each time a delegate is requested.
     */
    override fun onGetKeyRendererDelegate(): KeySession {
        return KeyRendererDelegate(VideoConfigHelper.resolveVideoConfig(ZmMeetingSDKMgr))
    }

    /**
     * Only start and stop matter here; every other lifecycle event is ignored.
     */
    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                restoreRendering()
            }
            Lifecycle.Event.ON_STOP -> {
                stopRendering()
            }
            else -> {}
        }
    }

    /**
     * Units of any other type, and runs made while no stream is stored, are skipped silently;
     * background and corner radius are set again on each run before rendering starts.
     */
    override fun onRunDrawingUnit(unit: ZmAbsRendererUnit) {
        (unit as? ZmVideoStreamRenderUnit)?.let { videoUnit ->
            streamId?.let {
                videoUnit.setBackgroundColor(BACKGROUND_COLOR)
                videoUnit.setRoundCorner(ROUND_CORNER_RADIUS)
                videoUnit.startRendering(it)
            }
        }
    }
}
