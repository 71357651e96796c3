package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/**
 * Stand-in for the annotation engine's window (not in this tree; see [AnnoMgr]): a finished text edit, and the
 * touches and gestures on an annotation window, are handed to the engine, absent here.
 */
class AnnoWindowNative {
    fun editTextDidEndEditing(sessionId: Long, data: ShortArray, textData: AnnotationProtos.AnnoTextDataInfo) {}

    fun touchDown(windowHandle: Long, x: Float, y: Float, isDoubleClick: Boolean, pointerId: Int, eventTime: Long, pressure: Float, contactEdge: Float) {}

    fun touchMove(windowHandle: Long, x: Float, y: Float, pointerId: Int, eventTime: Long, pressure: Float, contactEdge: Float) {}

    fun touchUp(windowHandle: Long, x: Float, y: Float, pointerId: Int, eventTime: Long, pressure: Float, contactEdge: Float) {}

    fun panGesture(windowHandle: Long, anchorX: Float, anchorY: Float, offsetX: Float, offsetY: Float) {}

    fun pinchGesture(windowHandle: Long, anchorX: Float, anchorY: Float, scale: Float) {}

    fun updateFeedbackOffset(windowHandle: Long, inputViewLeft: Int, inputViewTop: Int, windowLeft: Int, windowTop: Int) {}
}
