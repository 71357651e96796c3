/*
 * Tracks Bluetooth audio devices and SCO links from system broadcasts, updating the inherited
 * device registry and reporting route changes to the AudioCommDeviceListener singleton. register()
 * chooses the broadcasts by permission: with Bluetooth permission it takes headset audio and
 * connection changes, plus hearing-aid and LE audio connection changes on newer releases, and
 * turns on address lookup; without it, only the AudioManager SCO state broadcast. onReceive routes
 * each intent by action to one handler: connection changes add or remove registry entries, while
 * audio and SCO state changes report connected routes or SCO disconnects.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;


import us.zoom.android.audiomanager.ZmAudioDeviceType;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PermissionUtils;

class BluetoothSystemListener extends AudioCommDeviceSystemListener {
    private static final String logTag = "ZmAudioCommDeviceSystemListenerPreS";
    /**
     * One receiver object is kept because unregisterReceiver must be given the same instance that
     * was registered.
     */
    private final BluetoothStateReceiver bluetoothReceiver = new BluetoothStateReceiver();

    public class BluetoothStateReceiver extends BroadcastReceiver {
        private BluetoothStateReceiver() {
        }

        /**
         * The filter is fixed by the permission state at call time; a permission granted later
         * takes effect only when register runs again.
         */
        public void register(Context context) {
            IntentFilter intentFilter = new IntentFilter();
            if (PermissionUtils.hasBluetoothPermission(context)) {
                Logger4.info(BluetoothSystemListener.logTag, "Bluetooth Permission Access, use Bluetooth broadcast");
                // Enabled before any device broadcast can arrive, because the connection and
                // headset handlers look cached devices up by Bluetooth address.
                BluetoothSystemListener.this.deviceRegistry.enableAddressMap();
                intentFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
                intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
                // These two actions are raw strings; handleConnectionState compares against the
                // same strings to pick BLUETOOTH_AID or BLUETOOTH_LE.
                if (ZmOsUtils.isAtLeastQ()) {
                    intentFilter.addAction("android.bluetooth.hearingaid.profile.action.CONNECTION_STATE_CHANGED");
                }
                if (ZmOsUtils.isAtLeastS()) {
                    intentFilter.addAction("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED");
                }
            } else {
                // On this path no device-specific broadcast arrives, so the registry stays empty
                // and handleScoState must report SCO events without knowing the device.
                Logger4.info(BluetoothSystemListener.logTag, "Bluetooth Permission Denied, use AudioManager broadcast");
                intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            }
            // A failed registration is only logged; the listener then receives nothing and the
            // caller is not told.
            try {
                context.registerReceiver(this, intentFilter);
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder("registerReceiver exception: "), BluetoothSystemListener.logTag);
            }
        }

        /**
         * Android throws IllegalArgumentException for a receiver that is not registered, for
         * example after a failed register; here it is only logged.
         */
        public void unregister(Context context) {
            try {
                context.unregisterReceiver(this);
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder("unregisterReceiver exception: "), BluetoothSystemListener.logTag);
            }
        }

        /**
         * Maps the action to a device type, then adds the device on connected or removes it on
         * disconnected; connecting and disconnecting states, a missing device extra and unknown
         * actions are ignored. Example: an LE audio intent in the connected state adds a
         * BLUETOOTH_LE device.
         */
        private void handleConnectionState(Intent intent) {
            ZmAudioDeviceType zmAudioDeviceType;
            // A missing state extra counts as disconnected, so such an intent takes the removal
            // path.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (bluetoothDevice != null) {
                if ("android.bluetooth.hearingaid.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                    zmAudioDeviceType = ZmAudioDeviceType.BLUETOOTH_AID;
                } else if ("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                    zmAudioDeviceType = ZmAudioDeviceType.BLUETOOTH_LE;
                } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                    zmAudioDeviceType = ZmAudioDeviceType.BLUETOOTH_SCO;
                } else {
                    // onReceive sends every action other than the two audio-state actions here, so
                    // anything unrecognized must stop now.
                    return;
                }
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    AudioDevice connectedDevice = BluetoothSystemListener.this.component.createRouteForDevice(zmAudioDeviceType, bluetoothDevice);
                    Logger4.info(BluetoothSystemListener.logTag, "Bluetooth Broadcast, DEVICE_CONNECTED:" + connectedDevice.getProductName());
                    BluetoothSystemListener.this.deviceRegistry.addDevice(connectedDevice);
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    AudioDevice cachedDevice = BluetoothSystemListener.this.deviceRegistry.getDeviceByAddress(bluetoothDevice.getAddress());
                    // Removal prefers the cached object added on connect; when none is cached, as
                    // after unregister cleared the registry, a new one of the same type is built
                    // so removeDevice still runs.
                    if (cachedDevice == null) {
                        Logger4.info(BluetoothSystemListener.logTag, "A Bluetooth device without cache, STATE_DISCONNECTED");
                        cachedDevice = BluetoothSystemListener.this.component.createRouteForDevice(zmAudioDeviceType, bluetoothDevice);
                    }
                    Logger4.info(BluetoothSystemListener.logTag, "Bluetooth Broadcast, DEVICE_DISCONNECTED:" + cachedDevice.getProductName());
                    BluetoothSystemListener.this.deviceRegistry.removeDevice(cachedDevice);
                }
            }
        }

        /**
         * Handles the SCO broadcast from the permissionless path: connected reports a route,
         * disconnected reports a generic BLUETOOTH_SCO device, and connecting, error or a missing
         * extra, which defaults to error, do nothing.
         */
        private void handleScoState(Intent intent) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
            if (state != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    AudioDevice device = BluetoothSystemListener.this.component.getCurrentRoute();
                    // The broadcast names no device, so the current route is reused only when it
                    // already is Bluetooth SCO.
                    if (device == null || !device.isBluetoothSco()) {
                        device = new AudioDeviceImpl(ZmAudioDeviceType.BLUETOOTH_SCO);
                    }
                    Logger4.info(BluetoothSystemListener.logTag, "AudioManager Broadcast, SCO CONNECTED:" + device.getProductName());
                    AudioCommDeviceListener.getInstance().onRouteConnected(device);
                    return;
                }
                return;
            }
            Logger4.info(BluetoothSystemListener.logTag, "AudioManager Broadcast, SCO DISCONNECTED: Default Bluetooth");
            AudioCommDeviceListener.getInstance().onScoDisconnected(new AudioDeviceImpl(ZmAudioDeviceType.BLUETOOTH_SCO));
        }

        /**
         * Handles headset audio changes for one device, acting only on the audio connected and
         * audio disconnected states; the device comes from the registry by address or is built as
         * BLUETOOTH_SCO with an error log.
         */
        private void handleHeadsetState(Intent intent) {
            // A missing state extra defaults to audio disconnected, which reports an SCO
            // disconnect.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
            BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (bluetoothDevice != null && (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED || state == BluetoothHeadset.STATE_AUDIO_CONNECTED)) {
                AudioDevice device = BluetoothSystemListener.this.deviceRegistry.getDeviceByAddress(bluetoothDevice.getAddress());
                if (device == null) {
                    device = BluetoothSystemListener.this.component.createRouteForDevice(ZmAudioDeviceType.BLUETOOTH_SCO, bluetoothDevice);
                    Logger4.error(BluetoothSystemListener.logTag, "A Bluetooth device without cache, state:" + state + "," + device.getProductName());
                }
                if (state == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                    Logger4.info(BluetoothSystemListener.logTag, "Bluetooth Broadcast, SCO CONNECTED:" + device.getProductName());
                    AudioCommDeviceListener.getInstance().onRouteConnected(device);
                    return;
                }
                Logger4.info(BluetoothSystemListener.logTag, "Bluetooth Broadcast, SCO DISCONNECTED:" + device.getProductName());
                AudioCommDeviceListener.getInstance().onScoDisconnected(device);
            }
        }

        /**
         * Intents without an action are dropped; given the filters set in register, any other
         * action reaching the last branch is a connection-state action.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)) {
                handleHeadsetState(intent);
            } else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
                handleScoState(intent);
            } else {
                handleConnectionState(intent);
            }
        }
    }

    public BluetoothSystemListener(Context context, ZmAudioCommDeviceComponent zmAudioCommDeviceComponent) {
        super(context, zmAudioCommDeviceComponent);
    }

    /**
     * Reports the device as connected when the boolean argument is true, and also when it is false
     * for a device whose isBluetooth is false; a Bluetooth device with false does nothing.
     */
    @Override
    public void setDeviceActive(AudioDevice audioDevice, boolean z) {
        if (z || !audioDevice.isBluetooth()) {
            AudioCommDeviceListener.getInstance().onRouteConnected(audioDevice);
        }
    }

    @Override
    public void register() {
        this.bluetoothReceiver.register(this.context);
    }

    @Override
    public void unregister() {
        this.bluetoothReceiver.unregister(this.context);
        // Clearing after unregistering means a later register starts with an empty registry.
        this.deviceRegistry.clear();
    }
}
