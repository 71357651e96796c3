package headset

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import us.zoom.proguard.AppContextProvider

/**
 * Stand-in for the SDK's headset manager (not in this tree): the wired headset and Bluetooth SCO
 * state and switch of the device's audio manager.
 */
class HeadsetManager private constructor() {
    companion object {
        private val instance = HeadsetManager()

        @JvmStatic
        fun getInstance(): HeadsetManager = instance
    }

    private val audioManager: AudioManager
        get() = AppContextProvider.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Suppress("DEPRECATION")
    val isWiredHeadsetOn: Boolean
        get() = audioManager.isWiredHeadsetOn

    /** Whether a Bluetooth headset (call or media profile) is among the audio outputs. */
    val bluetoothConnected: Boolean
        get() = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
        }

    val isBluetoothScoStarted: Boolean
        get() = audioManager.isBluetoothScoOn

    @Suppress("DEPRECATION")
    fun startBluetoothSco() {
        audioManager.startBluetoothSco()
        audioManager.isBluetoothScoOn = true
    }

    @Suppress("DEPRECATION")
    fun stopBluetoothSco() {
        audioManager.isBluetoothScoOn = false
        audioManager.stopBluetoothSco()
    }
}
