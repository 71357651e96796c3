package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/** Stand-in for what the annotation engine's sink tells the annotation toolbar (not in this tree). */
interface AnnoToolSinkUseCase {
    fun onAnnoStartup(annoInstConfig: AnnoInstConfig, isMyselfAnnotation: Boolean, isWb: Boolean)
    fun onAnnotationPageChanged(wbPageChangedEvent: WbPageChangedEvent)
    fun onShareSourceSendStatusChanged(confInstType: Int, shareSourceId: Long, annoHandle: Long, paused: Boolean, isPresenter: Boolean)
    fun textBoxBegingEditing(
        confInstType: Int, shareSourceId: Long, annoHandle: Long,
        zoomFactor: Float, offsetX: Float, offsetY: Float, x: Int, y: Int,
    )
    fun notifyEvents(confInstType: Int, shareSourceId: Long, annoHandle: Long, annoEventInfo: AnnotationProtos.AnnoEventInfo)
    fun textBoxEndEditing(confInstType: Int, shareSourceId: Long, annoHandle: Long)
}
