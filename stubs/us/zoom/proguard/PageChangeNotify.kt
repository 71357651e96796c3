package us.zoom.proguard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Stand-in for the whiteboard page changes the annotation sink hands on (not in this tree): each
 * change told to it is passed to whoever collects [events] (the page manager).
 */
class PageChangeNotify {
    private val _events = MutableSharedFlow<AnnoActionEvent<WbPageChangedEvent>>(extraBufferCapacity = 16)
    val events: SharedFlow<AnnoActionEvent<WbPageChangedEvent>> = _events

    fun onAnnotationEvent(event: AnnoActionEvent<WbPageChangedEvent>) {
        _events.tryEmit(event)
    }
}
