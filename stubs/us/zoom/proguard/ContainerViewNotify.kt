package us.zoom.proguard

/** Stand-in for what an annotation container is told (not in this tree): recording changes, page changes and text-box editing. */
interface ContainerViewNotify {
    fun onRecordStatusChange(confInstType: Int)
    fun onAnnotationEvent(event: AnnoActionEvent<WbPageChangedEvent>)
    fun onTextBoxEndEditing(event: AnnoActionEvent<Unit>)
    fun onTextBoxBeginEditing(event: AnnoActionEvent<Unit>)
}
