/*
 * Given to computeIfAbsent in the pre-Android 12 component, this function returns a new empty
 * ArrayList for any type, so each type gets its own list.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.ArrayList;
import java.util.function.Function;

import us.zoom.android.audiomanager.ZmAudioDeviceType;
import us.zoom.proguard.AudioDevice;

// 为每种设备类型创建空的设备列表
public final class PreSDevicesByTypeFunction implements Function<ZmAudioDeviceType, ArrayList<AudioDevice>> {
    @Override
    public final ArrayList<AudioDevice> apply(ZmAudioDeviceType deviceType) {
        return AudioCommDevicePreSComponent.getDevicesOfType(deviceType);
    }
}
