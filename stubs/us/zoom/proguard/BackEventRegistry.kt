package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's registry of back-press listeners (not in this tree), which a
 * tab's lifecycle implements.
 */
interface BackEventRegistry<Listener : BackEventListener> {
    fun addBackEventListener(listener: Listener)
    fun removeBackEventListener(listener: Listener)
}
