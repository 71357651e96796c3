package us.zoom.zphone.server

import android.content.pm.PackageManager
import us.zoom.libtools.ZmBaseApplication

/**
 * Stand-in for the phone engine's server front (the native engine is not rebuilt here): hears the
 * meeting's audio session state from the engine and keeps it (no audio session runs until told); no Bluetooth headset,
 * and an output choice goes nowhere.
 */
class ZPhoneServer private constructor() {

    companion object {
        private val instance = ZPhoneServer()

        @JvmStatic
        fun getInstance(): ZPhoneServer = instance
    }

    private var meetingAudioOn = false

    fun onMeetingAudioSessionStatus(isOn: Boolean) {
        meetingAudioOn = isOn
    }

    /** Whether a meeting's audio session runs, as the engine last told. */
    fun isMeetingActive(): Boolean = meetingAudioOn

    /** The engine's default audio output (speaker or earpiece); without the engine it goes nowhere. */
    fun setDefaultOutput(speaker: Boolean) {}

    /** The engine's Bluetooth headset state: none without the engine. */
    fun isBluetoothHeadsetConnected(): Boolean = false

    fun isBTStarted(): Boolean = false

    /** Whether the device has an earpiece to play through (a phone does). */
    val isHandsetAvailable: Boolean
        get() = ZmBaseApplication.getAppContext()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true
}
