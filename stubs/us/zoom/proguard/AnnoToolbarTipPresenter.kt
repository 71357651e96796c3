package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/** Stand-in for the annotation toolbar's tip presenter (not in this tree): told annotation start-ups, page changes and events. */
interface AnnoToolbarTipPresenter {
    /** Someone else started annotating; the value is whether the bar is to be shown. */
    fun onAnnoStartup(event: AnnoActionEvent<Boolean>)

    /** This user started annotating; the value is whether on a whiteboard. */
    fun onMyAnnoStartup(event: AnnoActionEvent<Boolean>)

    fun onPageChanged(event: AnnoActionEvent<Int>)

    fun onAnnoEvent(event: AnnoActionEvent<AnnotationProtos.AnnoEventInfo>)
}
