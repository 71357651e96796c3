package us.zoom.proguard

/**
 * Stand-in for the team chat's reaction result (not in this tree): the server's result code, message and reason,
 * and the HTTP status of a failed request (-1 where none came back).
 */
class ReactionResult(val result: String, val msg: String, val reason: String, val httpCode: Int = -1)
