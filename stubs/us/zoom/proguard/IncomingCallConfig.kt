package us.zoom.proguard

/**
 * Stand-in for the meeting engine's incoming-call setting (the engine is not rebuilt here): the
 * engine's flag for the new accept flow is not set without it, so invitations take the classic flow.
 */
object IncomingCallConfig {
    @JvmStatic
    fun useNewAcceptFlow(): Boolean = false
}
