package us.zoom.proguard

import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType

/**
 * Stand-in for what an annotation container is told (not in this tree): recording changes, page changes,
 * text-box editing, and a save to run (the kind of save and its permission result, 0 when granted).
 */
interface ContainerViewNotify {
    fun onRecordStatusChange(confInstType: Int)
    fun onAnnotationEvent(event: AnnoActionEvent<WbPageChangedEvent>)
    fun onTextBoxEndEditing(event: AnnoActionEvent<Unit>)
    fun onTextBoxBeginEditing(event: AnnoActionEvent<Unit>)
    fun onAnnoAction(event: AnnoActionEvent<ActionParams>)

    data class ActionParams(val requestType: AnnoSaveRequestType, val grantResult: Int)
}
