package us.zoom.proguard

/** Stand-in for the meeting SDK's audio routing policy service (not in this tree). */
interface AudioRoutingPolicy {
    fun isPostSRoutingEnabled(): Boolean
}
