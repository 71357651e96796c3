package us.zoom.proguard

/**
 * Stand-in for the annotation engine's render-container callback (not in this tree; an engine interface, see
 * [AnnoMgr]): the touches and gestures on an annotation window, its view size, and the engine's asks to repaint and
 * to dismiss the toolbar's tips.
 */
interface AnnoRenderContainerCallback {
    fun touchDown(windowNativeHandle: Long, xPos: Float, yPos: Float, isDoubleClick: Boolean, pointerid: Int, eventTime: Long, pressure: Float, contactRectEdgeLength: Float)

    fun touchMove(windowNativeHandle: Long, xPos: Float, yPos: Float, pointerId: Int, eventTime: Long, pressure: Float, contactRectEdgeLength: Float)

    fun touchUp(windowNativeHandle: Long, xPos: Float, yPos: Float, pointerId: Int, eventTime: Long, pressure: Float, contactRectEdgeLength: Float)

    fun panGesture(windowNativeHandle: Long, anchorX: Float, anchorY: Float, panOffsetX: Float, panOffsetY: Float)

    fun pinchGesture(windowNativeHandle: Long, anchorX: Float, anchorY: Float, scaleFactor: Float)

    fun updateFeedbackOffset(windowNativeHandle: Long, inputViewLeft: Int, inputViewTop: Int, windowLeft: Int, windowTop: Int)

    fun onViewSizeChanged(confinstType: Int, viewHandle: Long, width: Int, height: Int)

    fun onRequestRepaint(annoInstConfig: AnnoInstConfig)

    fun dismissAllToolbarTip()
}
