package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's manager of conference instances (not in this tree), which the
 * native engine holds. The engine is not here (see README): the app runs in the one, default
 * instance.
 */
object ConfManager {
    @JvmStatic fun isDefaultConfInstance(): Boolean = true
}
