package us.zoom.proguard

/**
 * Stand-in for the team chat's reaction policy (not in this tree): whether emoji reactions are allowed in a session.
 * The policy is the engine's, which is not rebuilt: reactions are off.
 */
class ReactionPolicy {
    fun isReactionAllowed(sessionId: String?, isChannel: Boolean): Boolean = false
}
