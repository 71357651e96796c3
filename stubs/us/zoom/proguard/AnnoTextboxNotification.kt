package us.zoom.proguard

import android.graphics.Point
import com.belrozo.annotate.protos.AnnotationProtos
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the annotation text box's notification source (not in this tree): the annotation
 * module's notices as flows the text box collects. Set as [AnnoManager.notification], it passes on the
 * engine's begin and end of editing and its events; the business line emits the edit mode, the text
 * tool's selection and the text colour.
 */
class AnnoTextboxNotification : AnnoNotification {
    private val beginEditing = MutableSharedFlow<AnnoActionEvent<Point>>(extraBufferCapacity = 16)
    private val endEditing = MutableSharedFlow<AnnoActionEvent<Unit>>(extraBufferCapacity = 16)
    private val eventType = MutableSharedFlow<AnnoActionEvent<AnnotationProtos.AnnoEventInfo>>(extraBufferCapacity = 16)
    val editModel = MutableSharedFlow<AnnoActionEvent<Boolean>>(extraBufferCapacity = 16)
    val selectTextboxTool = MutableSharedFlow<AnnoActionEvent<Unit>>(extraBufferCapacity = 16)
    val textColor = MutableSharedFlow<AnnoActionEvent<Int>>(extraBufferCapacity = 16)

    override fun onTextBoxBeginEditing(event: AnnoActionEvent<Point>) {
        beginEditing.tryEmit(event)
    }

    override fun onTextBoxEndEditing(event: AnnoActionEvent<Unit>) {
        endEditing.tryEmit(event)
    }

    override fun onAnnoEvent(event: AnnoActionEvent<AnnotationProtos.AnnoEventInfo>) {
        eventType.tryEmit(event)
    }

    fun beginEditingFlow() = beginEditing
    fun endEditingFlow() = endEditing
    fun eventTypeFlow() = eventType
    fun editModelFlow() = editModel
    fun selectTextboxToolFlow() = selectTextboxTool
    fun textColorFlow() = textColor
}
