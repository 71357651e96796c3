/*
 * Public contract for observing call state and starting or stopping system listening by name;
 * create() returns a ZmAudioDeviceStateComponent, so callers never name the implementation.
 */
package us.zoom.android.audiomanager.deviceState;

import android.content.Context;

import us.zoom.proguard.PhoneStateObserver;

public interface AudioDeviceStateController {
    static AudioDeviceStateController create(Context context) {
        return new ZmAudioDeviceStateComponent(context);
    }

    void addListener(PhoneStateObserver phoneStateObserver);

    boolean isCallActive();

    void removeListener(PhoneStateObserver phoneStateObserver);

    boolean startSystemListen(String name);

    boolean stopSystemListen(String name);
}
