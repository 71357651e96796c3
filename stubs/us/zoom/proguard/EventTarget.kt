package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's event target (not in this tree): a screen that [EventTask]s run
 * on; a task casts it to the screen it was pushed from.
 */
interface EventTarget
