package us.zoom.proguard

/**
 * Stand-in for the meeting engine's alert helper (not in this tree): whether the meeting's alerts
 * are active (off while the screen is off). With the engine stand-in it only holds the setting,
 * and the engine's original sound is not there.
 */
object ZmAlertHelper {
    @Volatile
    private var active = true

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    @JvmStatic
    fun isOriginalSoundSupported(): Boolean = false

    /** Whether the leave-audio button may show: no audio is connected without the engine. */
    @JvmStatic
    fun canShowLeaveAudio(): Boolean = false
}
