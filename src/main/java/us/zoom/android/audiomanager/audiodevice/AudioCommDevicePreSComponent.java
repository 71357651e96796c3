/*
 * Routes call audio before Android 12 using the older AudioManager switches, Bluetooth SCO on or
 * off and speakerphone on or off. isRouteSupported flips these switches to match the requested
 * device type. getCurrentRoute infers the active route back from the switches by grouping output
 * devices by type and accepting a group only when it holds exactly one device. refreshRoutes turns
 * every switch off, with each call guarded separately.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import us.zoom.android.audiomanager.ZmAudioDeviceType;
import us.zoom.proguard.AudioCommDeviceHelper;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;

/**
 * Android 12 以下的音频路由管理类
 */
class AudioCommDevicePreSComponent extends ZmAudioCommDeviceComponent {

    private final static String TAG = "ZmAudioCommDeviceComponentPreS";

    /**
     * Returns a fresh empty list whatever the type; getDevicesOfType and PreSDevicesByTypeFunction
     * both end here, so computeIfAbsent gets a new list for each type.
     */
    private static ArrayList newDeviceList(ZmAudioDeviceType deviceType) {
        return new ArrayList<>();
    }

    /**
     * Returns a device only when exactly one of the given types has devices and that type holds
     * exactly one; missing or empty entries do not count. Example: SCO [h1] with LE empty gives
     * h1, while SCO [h1] with LE [h2] gives null, and so does SCO [h1, h2].
     */
    private AudioDevice pickSingleDevice(HashMap<ZmAudioDeviceType, ArrayList<AudioDevice>> devices,
                                         ZmAudioDeviceType... types) {
        ArrayList<ArrayList<AudioDevice>> routes = new ArrayList<>();

        for (ZmAudioDeviceType type : types) {
            ArrayList<AudioDevice> route = devices.get(type);
            if (route != null && !route.isEmpty()) {
                routes.add(route);
            }
        }

        if (routes.size() == 1) {
            ArrayList<AudioDevice> route = routes.get(0);
            if (route.size() == 1) {
                return route.get(0);
            }
        }

        return null;
    }

    public AudioCommDevicePreSComponent(Context context) {
        super(context);

        ServiceLocator3.getInstance().register(AudioCommDeviceHelper.class, new AudioCommDeviceHelper.MessengerFactory());
    }

    public static ArrayList getDevicesOfType(ZmAudioDeviceType deviceType) {
        return newDeviceList(deviceType);
    }

    @Override
    public boolean isRouteSupported(AudioDevice device) {
        if (!device.isValid()) {
            Logger4.error(TAG, "Invalid device passed in," + device.describe());
            return false;
        }

        // Devices that isRouteAvailable rejects are refused before any switch is touched.
        if (!isRouteAvailable(device)) {
            return false;
        }

        try {
            switch (device.getType()) {
                // All three Bluetooth types go over SCO here, and the speakerphone flag is left as
                // it was.
                case BLUETOOTH_SCO:
                case BLUETOOTH_AID:
                case BLUETOOTH_LE:
                    audioManager.startBluetoothSco();
                    audioManager.setBluetoothScoOn(true);
                    break;
                case SPEAKER_PHONE:
                    audioManager.stopBluetoothSco();
                    audioManager.setBluetoothScoOn(false);
                    audioManager.setSpeakerphoneOn(true);
                    break;
                // Both types get the same switch state, SCO and speaker off, so this call cannot
                // choose between them when both are present.
                case WIRED_HEADSET:
                case EARPIECE:
                    audioManager.stopBluetoothSco();
                    audioManager.setBluetoothScoOn(false);
                    audioManager.setSpeakerphoneOn(false);
                    break;
                // Any other type is refused without changing a switch.
                default:
                    return false;
            }
        } catch (Exception e) {
            Logger4.error(TAG, "setCommunicationDevice OEM exception: type=" + device.getType() + ", err=" + e.getMessage());
            return false;
        }

        // True means the switches were set without an exception, not that audio has been confirmed
        // on the device.
        return true;
    }

    @Override
    public AudioDevice getCurrentRoute() {
        // Groups every output device by type; devices that routeForDevice cannot map are dropped.
        HashMap<ZmAudioDeviceType, ArrayList<AudioDevice>> devices = new HashMap<>();

        List<AudioDeviceInfo> deviceInfos = getAudioDevices();
        for (AudioDeviceInfo deviceInfo : deviceInfos) {
            AudioDevice device = routeForDevice(deviceInfo);
            if (device == null) {
                continue;
            }
            ZmAudioDeviceType type = device.getType();
            ArrayList<AudioDevice> routes = devices.computeIfAbsent(type, new PreSDevicesByTypeFunction());
            routes.add(device);
        }

        boolean bluetoothScoOn = false;
        boolean speakerphoneOn = false;

        try {
            bluetoothScoOn = audioManager.isBluetoothScoOn();
            speakerphoneOn = audioManager.isSpeakerphoneOn();
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("getCommunicationDevice query OEM exception: "), TAG);
            return null;
        }

        // Priority follows the switches: SCO on means Bluetooth, otherwise speaker on means
        // speaker, otherwise wired headset, then earpiece.
        if (bluetoothScoOn) {
            AudioDevice device = pickSingleDevice(devices
                    , ZmAudioDeviceType.BLUETOOTH_SCO
                    , ZmAudioDeviceType.BLUETOOTH_AID
                    , ZmAudioDeviceType.BLUETOOTH_LE);

            // pickSingleDevice returns null both when nothing matches and when several devices do,
            // so this branch covers both cases.
            if (device == null) {
                Logger4.error(TAG, "There are multiple Bluetooth devices");
            }

            return device;
        }

        if (speakerphoneOn) {
            AudioDevice device = pickSingleDevice(devices
                    , ZmAudioDeviceType.SPEAKER_PHONE);
            if (device == null) {
                Logger4.error(TAG, "There are multiple Speaker devices");
            }

            return device;
        }

        // With both switches off, a single wired headset wins over the earpiece; none or several
        // wired headsets fall through to the earpiece check.
        AudioDevice device = pickSingleDevice(devices
                , ZmAudioDeviceType.WIRED_HEADSET);
        if (device != null) {
            return device;
        }

        device = pickSingleDevice(devices
                , ZmAudioDeviceType.EARPIECE);
        if (device != null) {
            return device;
        }

        return null;
    }

    @Override
    public void refreshRoutes() {
        // Each reset has its own try block, so a vendor exception on one does not skip the others.
        try {
            audioManager.stopBluetoothSco();
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("stopBluetoothSco OEM exception: "), TAG);
        }

        try {
            audioManager.setBluetoothScoOn(false);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("setBluetoothScoOn OEM exception: "), TAG);
        }

        try {
            audioManager.setSpeakerphoneOn(false);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("setSpeakerphoneOn OEM exception: "), TAG);
        }
    }

    @Override
    public ArrayList<AudioDeviceInfo> getAudioDevices() {
        ArrayList<AudioDeviceInfo> devices = null;

        try {
            // Lists every output device, not only communication devices; getCurrentRoute groups
            // this list by type.
            AudioDeviceInfo[] deviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            devices = new ArrayList<>(Arrays.asList(deviceInfos));
        } catch (Exception e) {
            Logger4.error(TAG, "getAvailableCommunicationDeviceInfos exception: " + e.getMessage());
            devices = new ArrayList<>();
        }

        return devices;
    }
}
