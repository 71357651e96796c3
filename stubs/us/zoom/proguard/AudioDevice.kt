package us.zoom.proguard

import us.zoom.android.audiomanager.ZmAudioDeviceType

/** Stand-in for the meeting SDK's audio route interface (not in this tree); AudioDeviceImpl implements it. */
interface AudioDevice {
    fun describe(): String
    fun isBluetooth(): Boolean
    fun isWired(): Boolean
    fun isValid(): Boolean
    fun isBuiltIn(): Boolean
    fun getProductName(): String?
    fun isBluetoothSco(): Boolean
    fun getAddress(): String?
    fun getId(): Int
    fun getType(): ZmAudioDeviceType
    fun hasValidAddress(): Boolean
    fun hasValidType(): Boolean
    fun isActive(): Boolean
    fun hasValidId(): Boolean
}
