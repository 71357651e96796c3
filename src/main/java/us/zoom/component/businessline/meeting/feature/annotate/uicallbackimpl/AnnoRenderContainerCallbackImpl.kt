/*
 * Forwards input and view events from the render container for one annotation instance. Touch,
 * pan, pinch and feedback-offset calls go to getAnnoWindow() with their arguments unchanged. View
 * size changes go to the optional AnnoBizApi, and nothing happens when it is null. Repaint
 * requests and toolbar tip dismissal are sent as coroutines that carry an AnnoActionEvent with a
 * Unit payload.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoBizApi
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoRenderContainerCallback

class AnnoRenderContainerCallbackImpl(
    annoInstConfig: AnnoInstConfig,
    private val mAnnoBizApi: AnnoBizApi?,
    private val coroutineScope: CoroutineScope
) : AnnoInstBase(annoInstConfig), AnnoRenderContainerCallback {

    override fun touchMove(
        windowNativeHandle: Long,
        xPos: Float,
        yPos: Float,
        pointerId: Int,
        eventTime: Long,
        pressure: Float,
        contactRectEdgeLength: Float
    ) {
        getAnnoWindow().touchMove(
            windowNativeHandle,
            xPos,
            yPos,
            pointerId,
            eventTime,
            pressure,
            contactRectEdgeLength
        )
    }

    override fun onViewSizeChanged(
        confinstType: Int,
        viewHandle: Long,
        width: Int,
        height: Int
    ) {
        mAnnoBizApi?.onViewSizeChanged(confinstType, viewHandle, width, height)
    }

    /**
     * Uses the config passed in, not this instance's own config, and launches on the injected
     * scope.
     */
    override fun onRequestRepaint(annoInstConfig: AnnoInstConfig) {
        coroutineScope.launch {
            // The notifier is read inside the coroutine, so if it is null when the coroutine runs,
            // the repaint is skipped.
            AnnoCallbackRegistry.containerViewNotify?.onRequestRepaint(
                AnnoActionEvent(annoInstConfig, Unit)
            )
        }
    }

    override fun dismissAllToolbarTip() {
        // Each call builds a new scope on Main.immediate instead of using the injected one. When
        // the caller is already on the main thread, the block runs at once, without being
        // dispatched.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch {
            // When no tip presenter is set, the dismissal does nothing.
            AnnoManager.toolbarTipPresenter
                ?.dismissAllTip(AnnoActionEvent(getAnnoInstConfig(), Unit))
        }
    }

    override fun touchUp(
        windowNativeHandle: Long,
        xPos: Float,
        yPos: Float,
        pointerId: Int,
        eventTime: Long,
        pressure: Float,
        contactRectEdgeLength: Float
    ) {
        getAnnoWindow().touchUp(
            windowNativeHandle,
            xPos,
            yPos,
            pointerId,
            eventTime,
            pressure,
            contactRectEdgeLength
        )
    }

    /**
     * Only touchDown carries isDoubleClick; touchMove and touchUp pass the same fields without it.
     */
    override fun touchDown(
        windowNativeHandle: Long,
        xPos: Float,
        yPos: Float,
        isDoubleClick: Boolean,
        pointerid: Int,
        eventTime: Long,
        pressure: Float,
        contactRectEdgeLength: Float
    ) {
        getAnnoWindow().touchDown(
            windowNativeHandle,
            xPos,
            yPos,
            isDoubleClick,
            pointerid,
            eventTime,
            pressure,
            contactRectEdgeLength
        )
    }

    /**
     * The anchor and the pan offsets are passed as given, with no scaling or clamping here.
     */
    override fun panGesture(windowNativeHandle: Long, anchorX: Float, anchorY: Float, panOffsetX: Float, panOffsetY: Float) {
        getAnnoWindow().panGesture(windowNativeHandle, anchorX, anchorY, panOffsetX, panOffsetY)
    }

    override fun pinchGesture(windowNativeHandle: Long, anchorX: Float, anchorY: Float, scaleFactor: Float) {
        getAnnoWindow().pinchGesture(windowNativeHandle, anchorX, anchorY, scaleFactor)
    }

    override fun updateFeedbackOffset(
        windowNativeHandle: Long,
        inputViewLeft: Int,
        inputViewTop: Int,
        windowLeft: Int,
        windowTop: Int
    ) {
        // Both the input-view origin and the window origin are passed as given; no offset is
        // computed here.
        getAnnoWindow().updateFeedbackOffset(
            windowNativeHandle,
            inputViewLeft,
            inputViewTop,
            windowLeft,
            windowTop
        )
    }
}
