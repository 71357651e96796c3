package us.zoom.proguard

/**
 * Stand-in for a time-consuming chain that telemetry tracks (not in this tree): its name, start and
 * end, the process it ran in and its timed nodes, in order.
 */
data class TimeConsumingChain(
    val chainName: String,
    val start: Long,
    val end: Long,
    val processName: String,
    val nodes: List<TimeConsumingNode>,
)
