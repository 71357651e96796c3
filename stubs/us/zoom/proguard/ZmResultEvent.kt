package us.zoom.proguard

import us.zoom.datapipeline.ZmEventType

/** Stand-in for a data pipeline's load result (not in this tree): the load's state, with its items when done. */
class ZmResultEvent<T>(val result: TabListUpdate<DataResult<T>>?) : ZmEvent<T>(ZmEventType.DATA_UPDATE)
