package us.zoom.proguard

/**
 * Stand-in for the meeting engine's audio settings helper (not in this tree; the engine is not
 * rebuilt): with no engine there is no audio processing mode chosen (0) and no audio isolation.
 */
object ZmAudioSettingsHelper {
    @JvmStatic
    fun getCurrentAudioMode(): Int = 0

    @JvmStatic
    fun isAudioIsolationSupported(): Boolean = false
}
