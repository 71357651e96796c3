package us.zoom.proguard

/**
 * Stand-in for the Fusion renderer's host interface (not in this tree): what a host hands the
 * Fusion view for the renderer to call back into. No caller names a member yet.
 */
interface FusionApi
