package us.zoom.proguard

/**
 * Stand-in for the meeting engine's audio settings policy (the engine is not rebuilt here; see
 * README): whether the meeting offers its audio settings. No meeting runs, so it does not.
 */
class AudioSettingPolicy private constructor() {
    fun isEnabled(): Boolean = false

    companion object {
        private val instance = AudioSettingPolicy()

        @JvmStatic
        fun instance(): AudioSettingPolicy = instance
    }
}
