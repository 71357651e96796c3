package sharestatus

/**
 * Stand-in for the meeting engine's share status (the engine is not rebuilt here; see README):
 * whether this device is sending a share from a source. No meeting runs, so it sends none.
 */
object ShareStatusUtils {
    @JvmStatic
    fun isSendingShare(source: Int): Boolean = false
}
