package us.zoom.proguard

/**
 * Stand-in for the Fusion renderer's default host interface (not in this tree): the one a Fusion view
 * holds until its host sets one.
 */
object DefaultFusionApi : FusionApi
