package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's annotation UI-state scope (not in this tree): the key under which
 * an annotation UI-state manager keeps one state; its callers map each view instance to one.
 */
data class ScopeId(val sessionId: Int, val frameId: Long)
