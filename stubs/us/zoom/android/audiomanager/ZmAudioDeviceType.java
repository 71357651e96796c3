/*
 * Route kinds with their engine numbers; ToZmAudioDeviceType folds wired, headphone and USB
 * headsets into WIRED_HEADSET, and gives UNKNOWN, never InvalidType, for any unlisted Android
 * type.
 */
package us.zoom.android.audiomanager;

import android.media.AudioDeviceInfo;

/** Stand-in for the meeting SDK's audio route kinds (not in this tree), with the number each hands to the engine. */
public enum ZmAudioDeviceType {
    InvalidType(-1), UNKNOWN(0), EARPIECE(1), SPEAKER_PHONE(2), WIRED_HEADSET(3),
    BLUETOOTH_SCO(4), BLUETOOTH_LE(5), BLUETOOTH_AID(6);

    private final int value;

    ZmAudioDeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public boolean isValid() {
        return this != InvalidType;
    }

    public boolean isBluetooth() {
        return this == BLUETOOTH_SCO || this == BLUETOOTH_LE || this == BLUETOOTH_AID;
    }

    public boolean isWired() {
        return this == WIRED_HEADSET;
    }

    public boolean isBuiltIn() {
        return this == EARPIECE || this == SPEAKER_PHONE;
    }

    /** The kind of an Android output device (AudioDeviceInfo.TYPE_*). */
    public static ZmAudioDeviceType ToZmAudioDeviceType(int androidType) {
        switch (androidType) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE: return EARPIECE;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER: return SPEAKER_PHONE;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_USB_HEADSET: return WIRED_HEADSET;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO: return BLUETOOTH_SCO;
            case AudioDeviceInfo.TYPE_BLE_HEADSET: return BLUETOOTH_LE;
            case AudioDeviceInfo.TYPE_HEARING_AID: return BLUETOOTH_AID;
            default: return UNKNOWN;
        }
    }
}
