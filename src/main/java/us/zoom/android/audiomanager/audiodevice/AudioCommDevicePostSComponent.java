/*
 * Routes call audio on Android 12 and later through the AudioManager communication-device API.
 * isRouteSupported looks up the requested AudioDevice in a map built from the available
 * communication devices and selects it with setCommunicationDevice. getCurrentRoute maps the
 * selected device back to an AudioDevice, and refreshRoutes clears the selection. Vendor
 * exceptions from these calls are logged and turned into false, null or an empty list.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.content.Context;
import android.media.AudioDeviceInfo;

import com.belrozo.videobox.AudioManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import us.zoom.proguard.AudioCommDeviceHelper;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.AudioDeviceInfoFormatter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;

/**
 * Android 12 以上的音频路由管理类
 */
class AudioCommDevicePostSComponent extends ZmAudioCommDeviceComponent {

    private final static String TAG = "ZmAudioCommDeviceComponentPostS";

    public AudioCommDevicePostSComponent(Context context) {
        super(context);

        // Registers the AudioCommDeviceHelper variant for this API level; the pre-Android 12
        // component registers a different one.
        ServiceLocator3.getInstance().register(AudioCommDeviceHelper.class, new AudioCommDeviceHelper.Companion());
    }

    @Override
    public boolean isRouteSupported(AudioDevice device) {
        if (!device.isValid()) {
            Logger4.error(TAG, "Invalid device passed in," + device.describe());
            return false;
        }

        ArrayList<AudioDeviceInfo> infos = getAudioDevices();

        // The lookup depends on the key's equals and hashCode; for AudioDeviceImpl that means the
        // same type plus the same positive id, so a device without an id finds nothing.
        Map<us.zoom.proguard.AudioDevice, AudioDeviceInfo> devices = buildRouteMap(infos);
        AudioDeviceInfo deviceInfo = devices.get(device);
        if (deviceInfo == null) {
            return false;
        }

        try {
            Logger4.info(TAG, "realy data:" + AudioDeviceInfoFormatter.format(deviceInfo));
            // This call changes the active communication device, and the platform's success flag
            // is returned unchanged.
            boolean isSuc = audioManager.setCommunicationDevice(deviceInfo);

            return isSuc;
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("setCommunicationDevice OEM exception: "), TAG);
        }

        return false;
    }

    @Override
    public AudioDevice getCurrentRoute() {
        AudioDeviceInfo device = null;
        try {
            device = audioManager.getCommunicationDevice();
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("getCommunicationDevice OEM exception: "), TAG);
            return null;
        }

        if (device == null) {
            return null;
        }

        return routeForDevice(device);
    }

    @Override
    public void refreshRoutes() {
        try {
            // Clearing the communication device hands the choice of route back to the system.
            audioManager.clearCommunicationDevice();
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("clearCommunicationDevice OEM exception: "), TAG);
        }
    }

    @Override
    public ArrayList<AudioDeviceInfo> getAudioDevices() {
        ArrayList<AudioDeviceInfo> devices = null;

        try {
            // On failure the result is an empty list, never null, so callers can iterate without a
            // check.
            List<AudioDeviceInfo> deviceInfos = AudioManagerCompat.getAvailableCommunicationDevices(audioManager);
            devices = new ArrayList<>(deviceInfos);
        } catch (Exception e) {
            Logger4.error(TAG, "getAvailableCommunicationDeviceInfos exception: " + e.getMessage());
            devices = new ArrayList<>();
        }

        return devices;
    }
}
