package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video manager (not in this tree): whether the meeting's video
 * is active (off while the screen is off). With the engine stand-in it only holds the setting, and no
 * meeting's focus mode is on.
 */
object ZmVideoManager {
    @Volatile
    private var active = true

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    @JvmStatic
    fun isFocusModeOn(confInstInfo: ConfInstInfo2): Boolean = false
}
