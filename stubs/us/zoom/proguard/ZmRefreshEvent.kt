package us.zoom.proguard

import us.zoom.datapipeline.ZmEventType

/** Stand-in for a data pipeline's refresh notice (not in this tree): whether the page should refresh even when not resumed. */
open class ZmRefreshEvent<T>(val isRefresh: Boolean) : ZmEvent<T>(ZmEventType.DATA_UPDATE)
