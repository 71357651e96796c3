package us.zoom.proguard

import us.zoom.datapipeline.ZmEventType

/** Stand-in for a list page's requests to its data pipeline (not in this tree): start, load (with its argument) and reload. */
object ZmRequestEvents {
    class Start<T>(val requestType: Int) : ZmEvent<T>(ZmEventType.UI_CONTROL)

    class Load<T>(val args: DataLoadArg?) : ZmEvent<T>(ZmEventType.UI_CONTROL)

    class Reload<T>(val requestType: Int) : ZmEvent<T>(ZmEventType.UI_CONTROL)
}
