package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance module (not in this tree). Which instance is
 * current is the engine's to say; the engine is not here (see README), so the app runs in the one,
 * main instance (type 1, as the SDK's sinks tag events that carry no instance).
 */
class ConfInstModule {
    fun getCurrentConfInstInfo(): ConfInstInfo2 = ConfInstInfo2(1)
}
