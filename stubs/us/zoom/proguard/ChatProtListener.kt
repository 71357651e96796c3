package us.zoom.proguard

/**
 * Stand-in for the messaging engine's chat protocol listener type (not in this tree): a screen's listener that the
 * base message sink holds. The engine is not rebuilt, so none is called.
 */
interface ChatProtListener : IListener2
