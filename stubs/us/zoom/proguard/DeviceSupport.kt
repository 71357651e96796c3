package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's device-capability checks (not in this tree), which ask the native
 * engine what this device can run. The engine is not here (see README), so no virtual background
 * (nor the filters and avatars built on it) is supported.
 */
object DeviceSupport {
    @JvmStatic fun isVirtualBackgroundSupported(): Boolean = false
}
