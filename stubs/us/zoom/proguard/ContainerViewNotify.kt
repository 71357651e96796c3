package us.zoom.proguard

import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType

/**
 * Stand-in for what an annotation container is told (not in this tree): recording changes, page changes,
 * text-box editing, a save to run (the kind of save and its permission result, 0 when granted) and a save's result.
 */
interface ContainerViewNotify {
    fun onRecordStatusChange(confInstType: Int)
    fun onAnnotationEvent(event: AnnoActionEvent<WbPageChangedEvent>)
    fun onTextBoxEndEditing(event: AnnoActionEvent<Unit>)
    fun onTextBoxBeginEditing(event: AnnoActionEvent<Unit>)
    fun onAnnoAction(event: AnnoActionEvent<ActionParams>)

    fun notifyAction(event: AnnoActionEvent<AnnoSaveResultType>)

    data class ActionParams(val requestType: AnnoSaveRequestType, val grantResult: Int)
}
