package us.zoom.proguard

/**
 * Stand-in for the phone's call-out state event (not in this tree): posted on the event bus when call-out is turned
 * on or off, with whether its turn-off button shows.
 */
class CallOutTurnOffVisibilityChangedEvent(val visible: Boolean)
