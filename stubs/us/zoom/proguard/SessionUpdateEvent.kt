package us.zoom.proguard

/** Stand-in for the SMS chat's session change event (not in this tree): posted when a message makes a new session. */
class SessionUpdateEvent(val sessionId: String?)
