package us.zoom.proguard

/** Stand-in for the engine's audio-source settings (not in this tree): without the engine its audio module is not used. */
object AudioSourceHelper {
    @JvmStatic
    fun settings(): Settings = Settings

    object Settings {
        fun useAudioModule(): Boolean = false
    }
}
