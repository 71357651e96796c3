package us.zoom.proguard

/** Stand-in for the team chat's send task that names its own queue (not in this tree). */
interface SendTaskWithQueue : SendTask {
    fun queue(): SendQueue
}
