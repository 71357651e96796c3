package us.zoom.proguard

/** Stand-in for one timed step of a [TimeConsumingChain] (not in this tree): its name, start and end. */
data class TimeConsumingNode(val nodeName: String, val start: Long, val end: Long)
