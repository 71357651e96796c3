package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video manager (not in this tree): whether the meeting's video
 * is active (off while the screen is off) and whether one's own video is on (sent). With the engine
 * stand-in it only holds the settings, and no meeting's focus mode is on.
 */
object ZmVideoManager {
    @Volatile
    private var active = true

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    @Volatile
    private var videoOn = false

    /** Turns one's own video on (sending) or off. */
    @JvmStatic
    fun setVideoOn(on: Boolean) {
        videoOn = on
    }

    @JvmStatic
    fun isVideoOn(): Boolean = videoOn

    @JvmStatic
    fun isFocusModeOn(confInstInfo: ConfInstInfo2): Boolean = false

    /** Whether the engine can send video on this device: no engine, so not. */
    fun isSupported(): Boolean = false
}
