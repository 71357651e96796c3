package us.zoom.proguard

import us.zoom.datapipeline.ZmEventType

/**
 * Stand-in for the data pipeline's UI control event (not in this tree): an event from the UI with
 * its data, whose result goes back to the UI callback.
 */
class UiControlEvent<T>(
    eventType: ZmEventType,
    val data: T?,
    uiCallback: (EventResult<T>) -> Unit
) : ZmEvent<T>(eventType, uiCallback)
