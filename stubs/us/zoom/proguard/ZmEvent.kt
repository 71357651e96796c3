package us.zoom.proguard

import us.zoom.datapipeline.ZmEventType

/**
 * Stand-in for the data pipeline's event (not in this tree): its type and the callback that gets
 * the pipeline's result, if any.
 */
open class ZmEvent<T>(
    val eventType: ZmEventType,
    val callback: ((EventResult<T>) -> Unit)? = null
)
