package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's debug settings switch (not in this tree): whether the debug
 * settings page is offered. This build is no debug build of the SDK, so it is not.
 */
object DebugSettingPolicy {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
