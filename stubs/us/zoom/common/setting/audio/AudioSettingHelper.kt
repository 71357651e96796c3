package us.zoom.common.setting.audio

/**
 * Stand-in for the meeting SDK's audio setting helper (not in this tree), with the member the phone's audio
 * controller calls: it resolves an audio route's guid to the device the engine knows it by. The engine and its
 * audio routes are absent, so no guid resolves.
 */
class AudioSettingHelper private constructor() {
    fun resolveGuid(guid: String?): String? = null

    companion object {
        private val instance = AudioSettingHelper()

        @JvmStatic
        fun getInstance(): AudioSettingHelper = instance
    }
}
