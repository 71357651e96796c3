package us.zoom.proguard

/**
 * Stand-in for the engine's audio-share options (not in this tree), as the share config hands them out: the option
 * they name.
 */
class AudioShareOptions(private val option: ShareAudioOption) {
    fun getOption(): ShareAudioOption = option
}
