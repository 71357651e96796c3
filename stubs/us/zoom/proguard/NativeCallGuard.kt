package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's guard of native calls (not in this tree): native code can be
 * called once the engine's libraries are loaded.
 */
object NativeCallGuard {
    @JvmStatic
    fun canCallNative(): Boolean = NativeLibLoader.isLoaded()
}
