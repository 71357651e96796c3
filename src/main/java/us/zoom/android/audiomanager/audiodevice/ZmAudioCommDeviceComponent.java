/*
 * Holds the routing logic shared by the platform-specific device components. It turns system
 * AudioDeviceInfo entries into AudioDevice routes, checks tracked routes against the devices
 * currently present, and carries out route and mode requests. Requests are posted to a worker or
 * the main thread through TaskManager's dispatcher, and any result is handed to the caller's
 * consumer on the main thread. Subclasses supply the device list, the route refresh and the route
 * support check, and createForContext chooses which subclass to build. A single static default
 * route listener is shared by every instance and by the interface's static helpers.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.belrozo.videobox.StringBuilderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import us.zoom.android.audiomanager.ZmAudioDeviceType;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.AudioDeviceInfoFormatter;
import us.zoom.proguard.AudioDeviceStateBase;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.AudioDeviceTypeResolver;
import us.zoom.proguard.AudioRoutingPolicy;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.TaskManager;

// Shared routing logic; subclasses supply the OS-specific device handling.
abstract class ZmAudioCommDeviceComponent extends AudioDeviceStateBase implements AudioCommDevice {
    private static final String TAG = "ZmAudioCommDeviceComponent";
    protected final AudioManager audioManager;
    /**
     * Stays null when the Bluetooth system service is missing; Bluetooth names are then left as
     * the device reports them.
     */
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Registered with AudioManager in startListener and unregistered in stopListener; it also
     * supplies the tracked routes and records which route is active.
     */
    private final AudioCommDeviceSystemListener deviceCallback;
    protected final Context context;
    /**
     * Static, so every component and the interface's helpers edit the same priority orders and
     * route set.
     */
    static DefaultCommunicationRouteListener defaultListener = new DefaultCommunicationRouteListener();
    private final ZmAudioCommDeviceNativeListener nativeListener = new ZmAudioCommDeviceNativeListener();

    public ZmAudioCommDeviceComponent(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            this.bluetoothAdapter = bluetoothManager.getAdapter();
        }
        this.deviceCallback = AudioCommDeviceSystemListener.create(context, this);
    }

    /**
     * Only sink devices become routes here. Wired and built-in ones keep the id, and Bluetooth
     * ones also keep the address. When the adapter and a valid address allow it, a Bluetooth route
     * takes the name formatted from the remote device. Anything else returns null so that
     * routeForDevice can try the resolver service.
     */
    private AudioDeviceImpl createRouteFromInfo(AudioDeviceInfo audioDeviceInfo) {
        if (audioDeviceInfo.isSink()) {
            ZmAudioDeviceType deviceType = ZmAudioDeviceType.ToZmAudioDeviceType(audioDeviceInfo.getType());
            if (deviceType.isWired() || deviceType.isBuiltIn()) {
                AudioDeviceImpl route = new AudioDeviceImpl(deviceType, audioDeviceInfo.getId());
                route.setProductName(audioDeviceInfo.getProductName().toString());
                return route;
            } else if (deviceType.isBluetooth()) {
                AudioDeviceImpl bluetoothRoute = new AudioDeviceImpl(deviceType, audioDeviceInfo.getId(), audioDeviceInfo.getAddress());
                bluetoothRoute.setProductName(audioDeviceInfo.getProductName().toString());
                BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
                if (bluetoothAdapter != null && bluetoothRoute.hasValidAddress()) {
                    // A failed remote-device lookup is only logged, so the route keeps the product
                    // name set above.
                    try {
                        bluetoothRoute.setProductName(AudioDeviceInfoFormatter.formatDeviceName(bluetoothAdapter.getRemoteDevice(bluetoothRoute.getAddress()), this.context));
                    } catch (Exception e) {
                        Logger4.warn(TAG, "Determine if the watch is experiencing any abnormalities. " + e.getMessage());
                    }
                }
                return bluetoothRoute;
            }
        }
        return null;
    }

    private static boolean isNullOrNotSink(AudioDeviceInfo audioDeviceInfo) {
        return audioDeviceInfo == null || !audioDeviceInfo.isSink();
    }

    private static void notifyConsumerAsync(Consumer<Boolean> consumer, boolean z) {
        consumer.accept(z);
    }

    public static ZmAudioCommDeviceComponent createForContext(Context context) {
        AudioRoutingPolicy audioRoutingPolicy = ServiceLocator3.getInstance().getService(AudioRoutingPolicy.class);
        // The post-S component is used only on Android S or later when the policy service is
        // absent or has its flag on. Every other case gets the pre-S component.
        if (ZmOsUtils.isAtLeastS() && (audioRoutingPolicy == null || audioRoutingPolicy.isPostSRoutingEnabled())) {
            Logger4.debug(TAG, "use ZmAudioCommDeviceComponentPostS");
            return new AudioCommDevicePostSComponent(context);
        }
        Logger4.debug(TAG, "use ZmAudioCommDeviceComponentPreS");
        return new AudioCommDevicePreSComponent(context);
    }

    public static DefaultCommunicationRouteListener getDefaultListener() {
        return defaultListener;
    }

    public static boolean isInvalidSink(AudioDeviceInfo audioDeviceInfo) {
        return isNullOrNotSink(audioDeviceInfo);
    }

    public abstract void refreshRoutes();

    /**
     * Falls back to the resolver service when the direct mapping yields null. A missing service,
     * or a null or invalid resolved type, gives null, which buildRouteMap skips.
     */
    public AudioDevice routeForDevice(AudioDeviceInfo audioDeviceInfo) {
        AudioDeviceImpl createdRoute = createRouteFromInfo(audioDeviceInfo);
        if (createdRoute == null) {
            AudioDeviceTypeResolver audioDeviceTypeResolver = ServiceLocator3.getInstance().getService(AudioDeviceTypeResolver.class);
            if (audioDeviceTypeResolver == null) {
                return null;
            }
            ZmAudioDeviceType resolveType = audioDeviceTypeResolver.resolveType(this.audioManager, audioDeviceInfo);
            if (resolveType == null || !resolveType.isValid()) {
                return null;
            }
            AudioDeviceImpl route = new AudioDeviceImpl(resolveType, audioDeviceInfo.getId(), audioDeviceInfo.getAddress());
            route.setProductName(audioDeviceInfo.getProductName().toString());
            return route;
        }
        return createdRoute;
    }

    /**
     * Reports whether this process still uses an audio device; the clear and normal-mode requests
     * stop when it returns true.
     */
    public native boolean isAudioDeviceUsing();

    public abstract boolean isRouteSupported(AudioDevice audioDevice);

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public boolean startSystemListen(String name) {
        Logger4.debug(TAG, name + ": try startListener");
        return super.tryStartListen(name);
    }

    @Override // us.zoom.proguard.AudioDeviceStateBase
    public boolean stopListener() {
        Logger4.debug(TAG, "stopListener");
        try {
            this.audioManager.unregisterAudioDeviceCallback(this.deviceCallback);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("unregisterAudioDeviceCallback exception: "), TAG);
        }
        this.deviceCallback.unregister();
        return true;
    }

    // Keeps only the tracked routes that still match a present audio device.
    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public ArrayList<AudioDevice> getAvailableRoutes() {
        ArrayList<AudioDevice> routes = this.deviceCallback.getDevices();
        // An empty tracked list returns early without querying the system device list.
        if (routes.isEmpty()) {
            return new ArrayList<>();
        }
        HashMap<AudioDevice, AudioDeviceInfo> routeMap = buildRouteMap(getAudioDevices());
        // Routes are matched by AudioDevice equality against keys rebuilt from the current system
        // devices.
        routes.removeIf(route -> notContained(routeMap, route));
        return routes;
    }

    public abstract ArrayList<AudioDeviceInfo> getAudioDevices();

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public boolean stopSystemListen(String name) {
        Logger4.debug(TAG, name + ": try stopSystemListen");
        return super.tryStopListen(name);
    }

    /**
     * Runs on the main thread; when no device is in use, it hands refreshRoutes to a worker
     * instead of clearing anything itself.
     */
    private void clearCommunicationDevice() {
        if (isAudioDeviceUsing()) {
            Logger4.debug(TAG, "requestClearCommunicationDevice Fail, Devices are still in use by the current process");
            return;
        }
        Logger4.debug(TAG, "clearCommunicationDevice Execute");
        TaskManager.getInstance().getDispatcher().postToWorker(this::refreshRoutes);
    }

    /**
     * Runs on the main thread and switches to normal mode only when no device is in use.
     */
    private void setNormalModeIfIdle() {
        if (isAudioDeviceUsing()) {
            Logger4.debug(TAG, "requestNormalModeInMainLoop Fail, Devices are still in use by the current process");
            return;
        }
        setCommunicationMode(false);
    }

    /**
     * true maps to MODE_IN_COMMUNICATION and false to MODE_NORMAL; a setMode exception is logged
     * and turned into false.
     */
    private boolean setCommunicationMode(boolean on) {
        Logger4.debug(TAG, "setCommunicationMode:" + on + ", Execute");
        int mode = on ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;
        try {
            this.audioManager.setMode(mode);
            return true;
        } catch (Exception e) {
            ExceptionLogger.logException(e, StringBuilderHelper.build("setCommunicationMode OEM exception: on=", ", err=", on), TAG);
            return false;
        }
    }

    @Override // us.zoom.proguard.AudioDeviceStateBase
    public boolean startListener() {
        Logger4.debug(TAG, "startListener");
        try {
            this.audioManager.registerAudioDeviceCallback(this.deviceCallback, null);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("registerAudioDeviceCallback exception: "), TAG);
            return false;
        }
        this.deviceCallback.register();
        return true;
    }

    /**
     * Runs on a worker; the result goes to the consumer on the main thread, and a null consumer
     * gets nothing.
     */
    private void setCommunicationModeAsync(boolean z, Consumer<Boolean> consumer) {
        boolean communicationMode = setCommunicationMode(z);
        if (consumer != null) {
            TaskManager.getInstance().getDispatcher().postToMain(() -> notifyConsumerAsync(consumer, communicationMode));
        }
    }

    /**
     * Maps each route to the first AudioDeviceInfo that produced it. If two infos yield equal
     * routes, the second is logged and dropped, and infos that yield no route are skipped.
     */
    public HashMap<AudioDevice, AudioDeviceInfo> buildRouteMap(ArrayList<AudioDeviceInfo> arrayList) {
        HashMap<AudioDevice, AudioDeviceInfo> hashMap = new HashMap<>();
        Iterator<AudioDeviceInfo> it = arrayList.iterator();
        while (it.hasNext()) {
            AudioDeviceInfo next = it.next();
            AudioDevice routeForDevice = routeForDevice(next);
            if (routeForDevice != null) {
                if (hashMap.containsKey(routeForDevice)) {
                    Logger4.warn(TAG, "The same route should not appear:" + routeForDevice.describe());
                } else {
                    hashMap.put(routeForDevice, next);
                }
            }
        }
        return hashMap;
    }

    /**
     * Removes the entries the predicate accepts from the caller's list, then collects every route
     * whose info equals a remaining entry. A route is added once per equal entry, and the result
     * follows HashMap iteration order.
     */
    public ArrayList<AudioDevice> findRoutesForDevices(ArrayList<AudioDeviceInfo> arrayList) {
        ArrayList<AudioDevice> matchingRoutes = new ArrayList<>();
        arrayList.removeIf(new AudioDeviceInfoPredicate());
        if (!arrayList.isEmpty()) {
            for (Map.Entry<AudioDevice, AudioDeviceInfo> entry : buildRouteMap(getAudioDevices()).entrySet()) {
                AudioDevice key = entry.getKey();
                AudioDeviceInfo value = entry.getValue();
                for (AudioDeviceInfo info : arrayList) {
                    if (info.equals(value)) {
                        matchingRoutes.add(key);
                    }
                }
            }
        }
        return matchingRoutes;
    }

    /**
     * Runs on a worker. Requesting the current route succeeds at once and marks it active with
     * true. Any other route succeeds only if the subclass supports it, and is then marked with
     * false.
     */
    private void setRouteAsync(AudioDevice audioDevice, Consumer<Boolean> consumer) {
        boolean success;
        if (audioDevice.equals(getCurrentRoute())) {
            Logger4.debug(TAG, "set same device:" + audioDevice.describe());
            success = true;
            this.deviceCallback.setDeviceActive(audioDevice, true);
        } else {
            success = isRouteSupported(audioDevice);
            if (success) {
                this.deviceCallback.setDeviceActive(audioDevice, false);
            }
        }
        if (consumer != null) {
            // The result is copied to an effectively final local so the main-thread lambda can use
            // it.
            boolean result = success;
            TaskManager.getInstance().getDispatcher().postToMain(() -> notifyConsumer(consumer, result));
        }
    }

    private static void notifyConsumer(Consumer<Boolean> consumer, boolean z) {
        consumer.accept(z);
    }

    /**
     * Sends Boolean.FALSE, which is used for the invalid-id case in requestCommunicationDevice.
     */
    private static void notifyFailure(Consumer<Boolean> consumer) {
        consumer.accept(Boolean.FALSE);
    }

    /**
     * Used by the removeIf in getAvailableRoutes to drop routes missing from the rebuilt map.
     */
    private static boolean notContained(HashMap<AudioDevice, AudioDeviceInfo> routeMap, AudioDevice audioDevice) {
        return !routeMap.containsKey(audioDevice);
    }

    public AudioDevice getRouteForDevice(AudioDeviceInfo audioDeviceInfo) {
        return routeForDevice(audioDeviceInfo);
    }

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public boolean isRouteAvailable(AudioDevice audioDevice) {
        return buildRouteMap(getAudioDevices()).containsKey(audioDevice);
    }

    /**
     * Any non-Bluetooth type is replaced by BLUETOOTH_SCO, and the route is built from the address
     * alone, with no system device id.
     */
    public AudioDevice createRouteForDevice(ZmAudioDeviceType zmAudioDeviceType, BluetoothDevice bluetoothDevice) {
        if (!zmAudioDeviceType.isBluetooth()) {
            zmAudioDeviceType = ZmAudioDeviceType.BLUETOOTH_SCO;
        }
        AudioDeviceImpl route = new AudioDeviceImpl(zmAudioDeviceType, bluetoothDevice.getAddress());
        route.setProductName(AudioDeviceInfoFormatter.formatDeviceName(bluetoothDevice, this.context));
        route.setActive(AudioDeviceInfoFormatter.isDeviceActive(bluetoothDevice, this.context));
        return route;
    }

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public void requestClearCommunicationDevice() {
        Logger4.debug(TAG, "requestClearCommunicationDevice Start");
        // Posted to the main thread, where the in-use check runs.
        TaskManager.getInstance().getDispatcher().postToMain(() -> clearCommunicationDevice());
    }

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public void requestCommunicationDevice(AudioDevice audioDevice, Consumer<Boolean> consumer) {
        // An invalid id fails fast: the consumer, if any, gets false on the main thread, and no
        // worker task is posted.
        if (!audioDevice.hasValidId()) {
            Logger4.warn(TAG, "requestCommunicationDevice: invalid device id, " + audioDevice.describe());
            if (consumer != null) {
                TaskManager.getInstance().getDispatcher().postToMain(() -> notifyFailure(consumer));
            }
            return;
        }
        Logger4.debug(TAG, "requestCommunicationDevice, info:" + audioDevice.describe());
        TaskManager.getInstance().getDispatcher().postToWorker(() -> setRouteAsync(audioDevice, consumer));
    }

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public void requestCommunicationMode(boolean z, Consumer<Boolean> consumer) {
        // There is no validation here; the mode change and the optional callback both go through
        // setCommunicationModeAsync on a worker.
        TaskManager.getInstance().getDispatcher().postToWorker(() -> setCommunicationModeAsync(z, consumer));
    }

    @Override // us.zoom.android.audiomanager.audiodevice.AudioCommDevice
    public void requestNormalMode() {
        Logger4.debug(TAG, "requestNormalModeInMainLoop Start");
        // Posted to the main thread, where setNormalModeIfIdle checks device use before changing
        // mode.
        TaskManager.getInstance().getDispatcher().postToMain(() -> setNormalModeIfIdle());
    }
}
