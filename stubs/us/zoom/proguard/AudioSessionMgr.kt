package us.zoom.proguard

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import us.zoom.libtools.ZmBaseApplication

/**
 * Stand-in for the meeting engine's audio session manager (the engine is not rebuilt here): the
 * audio output in use is the system's, read from its audio manager, as the types the top bar's
 * sound-output menu knows (0 speaker, 1 earpiece, 2 wired headset, 3 Bluetooth).
 */
class AudioSessionMgr private constructor() {
    class AudioSession {
        fun getAudioSourceType(): Int {
            val audioManager = ZmBaseApplication.getAppContext()
                ?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return EARPIECE
            val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }
            return when {
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO in outputs || AudioDeviceInfo.TYPE_BLUETOOTH_A2DP in outputs -> BLUETOOTH
                AudioDeviceInfo.TYPE_WIRED_HEADSET in outputs || AudioDeviceInfo.TYPE_WIRED_HEADPHONES in outputs -> HEADSET
                audioManager.isSpeakerphoneOn -> SPEAKER
                else -> EARPIECE
            }
        }
    }

    private val audioSession = AudioSession()

    fun getAudioSession(): AudioSession = audioSession

    companion object {
        const val SPEAKER = 0
        const val EARPIECE = 1
        const val HEADSET = 2
        const val BLUETOOTH = 3

        private val instance = AudioSessionMgr()

        @JvmStatic
        fun getInstance(): AudioSessionMgr = instance
    }
}
