package us.zoom.proguard

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

/** Stand-in for the meeting SDK's audio device describer (not in this tree). */
object AudioDeviceInfoFormatter {
    @JvmStatic
    fun format(info: AudioDeviceInfo): String =
        "id=${info.id}, type=${info.type}, name=${info.productName}, sink=${info.isSink}"

    @JvmStatic
    fun formatDeviceName(device: BluetoothDevice, context: Context): String = device.name ?: device.address

    /** Whether the system's communication audio goes to this Bluetooth device now. */
    @JvmStatic
    fun isDeviceActive(device: BluetoothDevice, context: Context): Boolean {
        val audioManager = context.getSystemService(AudioManager::class.java) ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.communicationDevice?.address == device.address
        } else {
            audioManager.isBluetoothScoOn
        }
    }
}
