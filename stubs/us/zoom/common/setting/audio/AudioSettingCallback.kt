package us.zoom.common.setting.audio

import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's audio-settings callback (not in this tree), which hands setting
 * notices on to the engine. No engine here: a notice is logged.
 */
class AudioSettingCallback private constructor() {

    fun notifySmartVideoRecognitionDone(result: Int, action: Int) {
        Logger4.info(TAG, "notifySmartVideoRecognitionDone: result=$result, action=$action (no engine)")
    }

    companion object {
        private const val TAG = "AudioSettingCallback"
        private val instance = AudioSettingCallback()

        @JvmStatic
        fun getInstance(): AudioSettingCallback = instance
    }
}
