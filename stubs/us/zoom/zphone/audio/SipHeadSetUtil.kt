package us.zoom.zphone.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import us.zoom.libtools.ZmBaseApplication

/**
 * Stand-in for the phone's headset helper (a device; not in this tree): whether a wired headset or a Bluetooth
 * device is connected and its name, read from the device's audio outputs, Bluetooth voice (SCO) audio started and
 * stopped through the audio manager, and the listeners that hear of headset changes (the device's change broadcasts
 * are not watched here, so none is told).
 */
object SipHeadSetUtil {

    interface HeadsetAudioChangedListener {
        fun onAudioDeviceChanged(on: Boolean)
        fun onWiredHeadsetChanged(wiredHeadsetConnected: Boolean)
        fun onBluetoothConnectionChanged(bluetoothConnected: Boolean)
        fun onBluetoothScoAudioStatus(connected: Boolean)
    }

    private val listeners = LinkedHashSet<HeadsetAudioChangedListener>()

    private val audioManager: AudioManager?
        get() = ZmBaseApplication.getAppContext()?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private fun output(vararg types: Int): AudioDeviceInfo? =
        audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.firstOrNull { it.type in types }

    val isWiredHeadsetConnected: Boolean
        get() = output(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_USB_HEADSET) != null

    val isBluetoothDeviceConnected: Boolean
        get() = output(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) != null

    /** The connected Bluetooth device's name, if one is connected. */
    val connectedDeviceName: String?
        get() = output(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)?.productName?.toString()

    fun routeAudioToBluetoothSco() {
        audioManager?.apply {
            startBluetoothSco()
            isBluetoothScoOn = true
        }
    }

    fun stopBluetoothSco() {
        audioManager?.apply {
            isBluetoothScoOn = false
            stopBluetoothSco()
        }
    }

    fun addListener(listener: HeadsetAudioChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: HeadsetAudioChangedListener) {
        listeners.remove(listener)
    }
}
