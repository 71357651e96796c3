package us.zoom.proguard

/** Stand-in for what the annotation engine's sink tells the annotation container (not in this tree). */
interface AnnoSinkUseCase {
    fun onRecordStatusChange(confInstType: Int)
    fun onAnnotationPageChanged(wbPageChangedEvent: WbPageChangedEvent)
    fun textBoxEndEditing(confInstType: Int, shareSourceId: Long, annoHandle: Long)
    fun textBoxBegingEditing(confInstType: Int, shareSourceId: Long, annoHandle: Long)
}
