package us.zoom.proguard

/** Stand-in for a whiteboard page manager's listener (not in this tree): told each page change. */
fun interface PageChangeNotify {
    fun onAnnotationEvent(event: AnnoActionEvent<WbPageChangedEvent>)
}
