/*
 * Fans audio route events out to registered RouteEventListener objects, each called back on the
 * thread of the Handler it registered with. Each listener sits in a concurrent map together with a
 * set of reference keys. Registering the same listener again only adds a key, and the listener
 * leaves the map only when unregistering removes its last key. A newly added listener is first
 * sent TaskManager's current device list on its own handler. Route events that arrive through the
 * AudioCommDeviceListener methods are posted to the handler of each listener whose thread is
 * alive, and exceptions thrown by a listener are logged instead of propagated.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.annotation.SuppressLint;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.RouteEventListener;
import us.zoom.proguard.TaskManager;

/**
 * 音频路由变化会循环通知所有注册的监听者，每个监听者在其注册的 Handler 线程上被回调
 */
class AudioCommDeviceNotifyCenter implements AudioCommDeviceListener {

    /**
     * Per-listener record holding the Handler used for every callback and the set of keys under
     * which callers registered it; the key set is changed only inside the synchronized register
     * and unregister methods.
     */
    public static class ListenerRegistration {
        final Handler handler;
        final Set<String> refKeys;

        public ListenerRegistration(Handler handler) {
            this.handler = handler;
            this.refKeys = new HashSet<>();
        }
    }

    /**
     * Concurrent so that event dispatch can iterate while register and unregister modify it; keys
     * are matched with the listener's own equals and hashCode.
     */
    private final ConcurrentHashMap<RouteEventListener, ListenerRegistration> listeners = new ConcurrentHashMap<>();

    private static final String TAG = "ZmAudioCommDeviceNotifyCenter";

    /**
     * Returns true only when the listener is newly added. Adding a key to an existing listener,
     * repeating a key, or passing a handler whose looper thread has died all return false. A
     * handler passed for a listener that is already registered is ignored, and the first one stays
     * in use. Example: register(L, h, "a") returns true, then register(L, h, "b") returns false
     * and leaves keys {a, b}.
     */
    public synchronized boolean registerListener(RouteEventListener listener, Handler handler, String key) {
        // A handler on a dead thread could never run callbacks, so the registration is refused
        // outright.
        if (!handler.getLooper().getThread().isAlive()) {
            Logger4.info(TAG, "register Listener, key: " + key + ", is Invalid Handler");
            return false;
        }

        Logger4.info(TAG, "register Listener, key: " + key + ", start");
        ListenerRegistration registration = listeners.get(listener);
        if (registration == null) {
            // The snapshot is posted before the listener is put in the map, so any event
            // dispatched after the put is queued on the same handler behind this initial list.
            ArrayList<AudioDevice> currentDevices = TaskManager.getInstance().getDevices(); // 获取当前设备列表
            // Nothing is posted for an empty list, so in that case the new listener gets no
            // initial addRoutes call.
            if (!currentDevices.isEmpty()) {
                // 使用 handler 调用异步通知
                handler.post(() -> notifyCurrentDevices(listener, currentDevices));
            }

            registration = new ListenerRegistration(handler);
            registration.refKeys.add(key);

            listeners.put(listener, registration);
            Logger4.info(TAG, "register Listener, key: " + key + ", success");

            return true;
        } else {
            // Set.add returns false when the key is already present, and the registration is then
            // left unchanged.
            boolean addSuc = registration.refKeys.add(key);

            if (!addSuc) {
                Logger4.info(TAG, "Duplicate registration, key: " + key);
            }
        }

        return false;
    }

    private static void notifyCurrentDevices(RouteEventListener listener, ArrayList<AudioDevice> currentDevices) {
        listener.addRoutes(currentDevices);
    }

    /**
     * Removes one key per call and drops the listener from the map, returning true, only when its
     * key set becomes empty. Example: with keys {a, b}, unregister(L, "a") returns false and
     * leaves {b}, then unregister(L, "b") returns true. An unknown listener or key returns false
     * with no change.
     */
    public synchronized boolean unregisterListener(RouteEventListener listener, String key) {
        Logger4.info(TAG, "unregister Listener, key: " + key + ", start");

        ListenerRegistration registration = listeners.get(listener);
        if (registration == null) {
            Logger4.error(TAG, "Listener not found, key: " + key);
            return false;
        }

        boolean isRemove = registration.refKeys.remove(key);
        if (!isRemove) {
            Logger4.info(TAG, "Key not found: " + key);
            return false;
        }

        if (registration.refKeys.isEmpty()) {
            listeners.remove(listener);
            Logger4.info(TAG, "unregister Listener, key: " + key + ", success");
            return true;
        }

        String allKeys = String.join(", ", registration.refKeys);
        Logger4.info(TAG, String.format(Locale.ROOT
                , "Listener has more references, remove key: [%s], remain refKeys: [%s]"
                , key, allKeys));

        return false;
    }

    /**
     * Visits every registered listener; a null class means no type filter.
     */
    private <T extends RouteEventListener> void forEachListener(Class<T> listenerClass, Consumer<T> action) {
        listeners.forEach((listener, registration) -> {
            notifyListenerOnThread(listenerClass, action, listener, registration);
        });
    }

    /**
     * Raw types let one helper serve any listener subtype; the isInstance check below is what
     * keeps the cast in postToListener from failing.
     */
    @SuppressWarnings("unchecked")
    private static void notifyListenerOnThread(Class listenerClass, Consumer action, RouteEventListener listener, ListenerRegistration registration) {
        // 类型匹配检查
        if (listenerClass != null && !listenerClass.isInstance(listener)){
            return;
        }

        Handler handler = registration.handler;
        Thread thread = handler.getLooper().getThread();
        // A listener whose handler thread has died is logged and skipped but stays registered;
        // only unregisterListener removes it.
        if (!thread.isAlive()) {
            String threadInfo = String.format(Locale.ROOT
                    , "Thread Id: %d (%s) not alive for listener: %s"
                    , thread.getId()
                    , thread.getName()
                    , listener.getClass().getSimpleName());

            Logger4.error(TAG, threadInfo);
            return;
        }

        // The action runs later on the listener's own thread, so the route methods return before
        // any listener has been called.
        handler.post(() -> postToListener(action, listenerClass, listener));
    }

    @SuppressWarnings("unchecked")
    private static void postToListener(Consumer action, Class listenerClass
            , RouteEventListener listener) {
        // Catching here stops one failing listener from throwing into its handler's looper; the
        // error is only logged.
        try {
            Object typedListener = listenerClass != null
                    ? listenerClass.cast(listener)
                    : listener;
            action.accept(typedListener);
        } catch (Exception e) {
            String msg = String.format(Locale.ROOT
                    , "Exception in post for listener %s : %s"
                    , listener.getClass().getSimpleName(), e.getMessage());
            Logger4.error(TAG, msg);
        }
    }

    @Override
    public void addRoutes(ArrayList<AudioDevice> routes) {
        // The same routes list object is handed to every listener.
        forEachListener(null, listener -> notifyDevicesAdded(routes, listener));
    }

    @Override
    public void removeRoutes(ArrayList<AudioDevice> routes) {
        forEachListener(null, listener -> notifyDevicesRemoved(routes, listener));
    }

    private static void notifyDevicesAdded(ArrayList<AudioDevice> routes, RouteEventListener listener) {
        listener.addRoutes(routes);
    }

    private static void notifyDevicesRemoved(ArrayList<AudioDevice> routes, RouteEventListener listener) {
        listener.removeRoutes(routes);
    }

    @Override
    public void onScoDisconnected(AudioDevice device) {
        // Non-Bluetooth devices are rejected here, so through this class listeners get
        // onScoDisconnected only for Bluetooth devices.
        if (!device.isBluetooth()) {
            Logger4.error(TAG, "Only Bluetooth can notify sco disconnect, current device:" + device.describe());
            return;
        }

        // Filtering on RouteEventListener.class matches every entry, because the map only holds
        // that type.
        forEachListener(RouteEventListener.class, listener -> notifyScoDisconnected(device, listener));
    }

    @Override
    public void onRouteConnected(AudioDevice device) {
        forEachListener(null, listener -> notifyDeviceState(device, listener));
    }

    private static void notifyDeviceState(AudioDevice device, RouteEventListener listener) {
        listener.onRouteConnected(device);
    }

    private static void notifyScoDisconnected(AudioDevice device, RouteEventListener listener) {
        listener.onScoDisconnected(device);
    }

    /**
     * Lazy holder: INSTANCE is created when this class is first initialized, which the JVM does
     * once and thread-safely.
     */
    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AudioCommDeviceNotifyCenter INSTANCE = new AudioCommDeviceNotifyCenter();

        private SingletonHolder() {
        }

        public static AudioCommDeviceNotifyCenter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 单例实现
     */
    public static AudioCommDeviceNotifyCenter getInstance2() {
        return SingletonHolder.getInstance();
    }

    /**
     * Private so the holder's INSTANCE is the only instance.
     */
    private AudioCommDeviceNotifyCenter() {
    }
}
