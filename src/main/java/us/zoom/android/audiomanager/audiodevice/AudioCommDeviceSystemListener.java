/*
 * Receives platform callbacks for added and removed audio devices, keeps a registry of the devices
 * it accepted, and forwards the changes to the AudioCommDeviceListener instance. Added devices are
 * mapped to routes by the component, filtered by AudioDevicePredicate, stored, then announced.
 * Removals are matched by device id against the registry, so only devices stored earlier are
 * announced as removed. Subclasses supply register, unregister and setDeviceActive, and create()
 * chooses the subclass from the OS level and a DroidCertConfig setting.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.AudioDeviceInfoFormatter;
import us.zoom.proguard.DroidCertConfig;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;

abstract class AudioCommDeviceSystemListener extends AudioDeviceCallback{

    private static final String TAG = "ZmAudioCommDeviceSystemListener";
    /**
     * Filled by onAudioDevicesAdded and emptied entry by entry in onAudioDevicesRemoved;
     * getDevices returns a new list built from its id map.
     */
    protected final AudioDeviceRegistry deviceRegistry = new AudioDeviceRegistry();
    protected final ZmAudioCommDeviceComponent component;
    protected final Context context;

    public AudioCommDeviceSystemListener(Context context, ZmAudioCommDeviceComponent component) {
        super();

        this.context = context;
        this.component = component;
    }

    /**
     * On Android 12 and later, BluetoothSystemListener is used only when a DroidCertConfig service
     * exists and asks for the legacy listener, and a missing config counts as not legacy. Below
     * Android 12, BluetoothSystemListener is always returned.
     */
    public static AudioCommDeviceSystemListener create(Context context, ZmAudioCommDeviceComponent component) {
        DroidCertConfig droidCertConfig = ServiceLocator3.getInstance().getService(DroidCertConfig.class);
        if (ZmOsUtils.isAtLeastS()
                && (droidCertConfig == null || !droidCertConfig.useLegacyDeviceListener())) {
            Logger4.info(TAG, "use ZmAudioCommDeviceSystemListenerPostS");
            return new CommDeviceSystemListenerPreS(context, component);
        }

        Logger4.info(TAG, "use ZmAudioCommDeviceSystemListenerPreS");
        return new BluetoothSystemListener(context, component);
    }

    public abstract void setDeviceActive(AudioDevice device, boolean active);

    public abstract void register();

    public ArrayList<AudioDevice> getDevices() {
        return deviceRegistry.getDevices();
    }

    /**
     * True for null, and for a device that lacks a valid type or has neither a positive id nor a
     * usable address.
     */
    public static boolean isInvalidDevice(AudioDevice device) {
        return isNullOrUnavailable(device);
    }

    public abstract void unregister();

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // Passed as a lambda so the per-device text is built only if the logger calls it.
        Logger4.info(TAG, () -> buildAddedLog(addedDevices));

        ArrayList<AudioDeviceInfo> deviceInfos = new ArrayList<>(Arrays.asList(addedDevices));
        ArrayList<AudioDevice> devices = component.findRoutesForDevices(deviceInfos);
        if (devices.isEmpty()) {
            Logger4.info(TAG, "********* [onAudioDevicesAdded End, NO Invalid Communication Route] *********");
            return;
        }

        Predicate<AudioDevice> filterPredicate = new AudioDevicePredicate();
        // Devices that match the predicate are dropped before they are stored or announced.
        devices.removeIf(filterPredicate);

        for (AudioDevice device: devices) {
            // Devices without a positive id are not kept by id, so onAudioDevicesRemoved can never
            // match them.
            deviceRegistry.addDevice(device);
        }

        AudioCommDeviceListener listener = AudioCommDeviceListener.getInstance();
        // The filtered list may be empty here, and addRoutes is still called with it.
        listener.addRoutes(devices);

        Logger4.info(TAG, "********* [onAudioDevicesAdded End] *********");
    }

    private static String buildAddedLog(AudioDeviceInfo[] deviceInfos) {
        StringBuilder builder = new StringBuilder();
        builder.append("********* [onAudioDevicesAdded start] *********\n");
        for (AudioDeviceInfo deviceInfo: deviceInfos) {
            builder.append(AudioDeviceInfoFormatter.format(deviceInfo));
            builder.append("\n");
        }

        return builder.toString();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        Logger4.info(TAG, () -> buildRemovedLog(removedDevices));

        ArrayList<AudioDevice> devices = new ArrayList<>();
        for (AudioDeviceInfo deviceInfo: removedDevices) {
            // Only sink devices are looked up; source devices in the callback are ignored.
            if (deviceInfo.isSink()) {
                // The lookup uses the platform device id, so a device is reported as removed only
                // if it was stored under that id when added.
                AudioDevice device = deviceRegistry.getDeviceById(deviceInfo.getId());
                if (device != null && device.isValid()) {
                    devices.add(device);
                    deviceRegistry.removeDevice(device);
                }
            }
        }

        // No removeRoutes call is made when nothing matched.
        if (!devices.isEmpty()) {
            AudioCommDeviceListener listener = AudioCommDeviceListener.getInstance();
            listener.removeRoutes(devices);
        }

        Logger4.info(TAG, "********* [onAudioDevicesRemoved End] *********");
    }

    private static boolean isNullOrUnavailable(AudioDevice device) {
        return device == null || !device.isValid();
    }

    private static String buildRemovedLog(AudioDeviceInfo[] deviceInfos) {
        StringBuilder builder = new StringBuilder();
        builder.append("********* [onAudioDevicesRemoved start] *********\n");
        for (AudioDeviceInfo deviceInfo: deviceInfos) {
            builder.append(AudioDeviceInfoFormatter.format(deviceInfo));
            builder.append("\n");
        }

        return builder.toString();
    }
}
