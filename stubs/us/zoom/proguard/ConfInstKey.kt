package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance key (not in this tree): the identity of one
 * conference instance (its type), as the meeting core keys its per-instance state by it.
 */
data class ConfInstKey(val confInstType: Int)
