package us.zoom.proguard

import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit

/**
 * Stand-in for the meeting SDK's empty render unit (not in this tree): the unit a preview view
 * draws while no join-flow API hands it one. It sits on an empty session, so it never initializes.
 */
class EmptyRendererUnit : ZmAbsRendererUnit(false, EmptyKeyRendererDelegate())
