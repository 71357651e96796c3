package us.zoom.proguard

/**
 * Stand-in for the Fusion message-card renderer's action handler type (not in this tree): what a
 * host hands the Fusion view to answer a card's actions. The view only holds it and passes it to
 * the renderer; no caller names a member yet.
 */
interface FusionActionHandler
