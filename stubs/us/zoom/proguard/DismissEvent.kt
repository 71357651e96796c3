package us.zoom.proguard

/**
 * Stand-in for the phone's call-out "done" event (not in this tree): posted on the event bus once a call-out number
 * is verified; each call-out settings screen closes on it.
 */
class DismissEvent
