package us.zoom.proguard

import android.graphics.Point
import com.belrozo.annotate.protos.AnnotationProtos

/** Stand-in for the annotation module's notification listener (not in this tree): text-box editing (where, in view pixels) and events. */
interface AnnoNotification {
    fun onTextBoxBeginEditing(event: AnnoActionEvent<Point>)
    fun onTextBoxEndEditing(event: AnnoActionEvent<Unit>)
    fun onAnnoEvent(event: AnnoActionEvent<AnnotationProtos.AnnoEventInfo>)
}
