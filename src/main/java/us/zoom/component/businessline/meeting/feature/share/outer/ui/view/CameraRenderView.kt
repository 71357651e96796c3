/*
 * Camera preview view that doubles as a TouchViewControl for share controls. Its rendering work
 * (drawing unit, key delegate, start, stop and actions) is fetched from the camera renderer of
 * ConfInjector's API on each call. When the API or renderer is unavailable, it falls back to empty
 * objects or false. Panning is disabled, while zoom queries and commands go straight to the
 * VideoCapturer singleton.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import android.content.Context
import android.util.AttributeSet

import com.belrozo.nydus.VideoCapturer

import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.corekit.capability.renderer.view.RendererStatus
import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView
import us.zoom.feature.video.view.ZmCameraRenderView
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.EmptyKeyRendererDelegate
import us.zoom.proguard.EmptyRendererUnit
import us.zoom.proguard.KeySession
import us.zoom.proguard.TouchViewControl as ShareControl

class CameraRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ZmCameraRenderView(context, attrs, defStyleAttr), ShareControl {

    companion object {
        private const val TAG = "CameraRenderView"
    }

    @Suppress("SpellCheckingInspection")
    var onRunningCallback: (()->Unit)? = null

    init {
        addOnRendererStatusChangedListener(object : ZmAbsRendererView.RendererStatusListener {
            override fun onRendererStatusChanged(oldStatus: RendererStatus, newStatus: RendererStatus) {
                // Fires on every status change, whatever the old and new status are, so the
                // callback has to check state itself if it only cares about running.
                onRunningCallback?.invoke()
            }
        })
    }

    override fun onGetDrawingUnit(): ZmAbsRendererUnit {
        // The id is set only on a unit that comes from the renderer; the EmptyRendererUnit
        // fallback keeps its own.
        return (ConfInjector.getApi())?.cameraRenderer()?.createDrawingUnit()?.apply {
            id = "CameraRenderView"
        }
            ?: EmptyRendererUnit()
    }

    override fun onGetKeyRendererDelegate(): KeySession {
         return (ConfInjector.getApi())?.cameraRenderer()?.createKeyRendererDelegate()
            ?: EmptyKeyRendererDelegate()
    }

    /**
     * All four pan checks return false and the pan moves are empty, so a BaseShareControlView
     * bound to this view skips every pan move.
     */
    override fun canDown(): Boolean {
        return false
    }

    override fun left() {
    }

    override fun canRight(): Boolean {
        return false
    }

    override fun right() {
    }

    override fun canLeft(): Boolean {
        return false
    }

    override fun canUp(): Boolean {
        return false
    }

    override fun up() {
    }

    override fun down() {
    }

    override fun canZoomIn(): Boolean {
        return VideoCapturer.getInstance().canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return VideoCapturer.getInstance().canZoomOut()
    }

    override fun zoomIn() {
        VideoCapturer.getInstance().zoomIn()
    }

    override fun zoomOut() {
        VideoCapturer.getInstance().zoomOut()
    }


    override fun onStartRunning(unit: ZmAbsRendererUnit, cameraId: String): Boolean {
        // False here can mean the renderer could not be reached at all, not only that it declined
        // to start.
        return (ConfInjector.getApi())?.cameraRenderer()?.startRunning(unit, cameraId) ?: false
    }

    override fun onStopRunning(unit: ZmAbsRendererUnit): Boolean {
        return (ConfInjector.getApi())?.cameraRenderer()?.stopRunning(unit) ?: false
    }

    override fun onPerformAction(unit: ZmAbsRendererUnit, action: Int): Boolean {
        return (ConfInjector.getApi())?.cameraRenderer()?.performAction(unit, action) ?: false
    }


}
