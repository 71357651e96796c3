package us.zoom.proguard

/**
 * Stand-in for the Fusion renderer's default action handler (not in this tree): the handler a Fusion
 * view holds until its host sets one; it takes no action.
 */
class DefaultFusionActionHandler : FusionActionHandler
