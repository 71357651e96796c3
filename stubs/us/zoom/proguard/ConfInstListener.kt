package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference-instance listener (not in this tree): told when the
 * current instance's info changes and when the instance is destroyed.
 */
interface ConfInstListener {
    fun onConfInstChanged(confInstInfo: ConfInstInfo2)
    fun onConfInstDestroyed(confInstInfo: ConfInstInfo2)
}
