package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's empty renderer session (not in this tree): what a preview view
 * renders through while no join-flow API is registered. It is the plain session, which makes no
 * renderer and does nothing.
 */
class EmptyKeyRendererDelegate : KeySession()
