/*
 * Defines the communication audio device contract, plus static helpers that edit the single shared
 * default route listener. The register and unregister helpers post their work to the main thread
 * and return true at once, so the result never reflects the outcome. The posted step edits the
 * listener's priority orders and then registers or unregisters it with the notify center under the
 * given key. Registration itself is refused off the main thread.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.function.Consumer;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.TaskManager;
import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.RouteEventListener;

public interface AudioCommDevice {
    /**
     * Stores the speaker-first order under this key, which makes it the most recent and so the
     * active order, before registering the listener for that key.
     */
    private static void addDefaultRouteListener(DefaultCommunicationRouteListener defaultCommunicationRouteListener, String str) {
        defaultCommunicationRouteListener.putRouteOrder(str, true);
        registerListenerOnMain((RouteEventListener) defaultCommunicationRouteListener, str);
    }

    private static void addFallbackRouteListener(DefaultCommunicationRouteListener defaultCommunicationRouteListener, String str) {
        defaultCommunicationRouteListener.putRouteOrder(str, false);
        registerListenerOnMain((RouteEventListener) defaultCommunicationRouteListener, str);
    }

    /**
     * Routes and non-default orders are cleared only when the notify center reports that
     * unregistering this key succeeded.
     */
    private static void removeRouteListener(DefaultCommunicationRouteListener defaultCommunicationRouteListener, String str) {
        defaultCommunicationRouteListener.removeRouteOrder(str);
        if (attachListener((RouteEventListener) defaultCommunicationRouteListener, str)) {
            defaultCommunicationRouteListener.clearRoutes();
        }
    }

    static AudioCommDevice create(Context context) {
        return ZmAudioCommDeviceComponent.createForContext(context);
    }

    static boolean registerDefaultRoute(String str) {
        DefaultCommunicationRouteListener defaultListener = ZmAudioCommDeviceComponent.getDefaultListener();
        TaskManager.getInstance().getDispatcher().runOnMain(() -> addDefaultRouteListener(defaultListener, str));
        return true;
    }

    static boolean registerFallbackRoute(String str) {
        DefaultCommunicationRouteListener defaultListener = ZmAudioCommDeviceComponent.getDefaultListener();
        TaskManager.getInstance().getDispatcher().runOnMain(() -> addFallbackRouteListener(defaultListener, str));
        return true;
    }

    static boolean registerListenerOnHandler(RouteEventListener routeListener, Handler handler, String str) {
        // Looper.myLooper() is null on a thread without a looper, which also fails the main-looper
        // check.
        Looper myLooper = Looper.myLooper();
        if (myLooper != Looper.getMainLooper()) {
            Logger4.warn("ZmAudioCommDeviceComponent", "register Listener must be main thread");
            return false;
        }
        return AudioCommDeviceNotifyCenter.getInstance2().registerListener(routeListener, handler, str);
    }

    /**
     * Posts listener callbacks to the main looper; the shown callers reach it from runnables
     * already on the main thread, so they pass the check.
     */
    static Boolean registerListenerOnMain(RouteEventListener routeListener, String str) {
        return registerListenerOnHandler(routeListener, new Handler(Looper.getMainLooper()), str);
    }

    static boolean unregisterRouteListener(String str) {
        DefaultCommunicationRouteListener defaultListener = ZmAudioCommDeviceComponent.getDefaultListener();
        TaskManager.getInstance().getDispatcher().runOnMain(() -> removeRouteListener(defaultListener, str));
        return true;
    }

    /**
     * Unregisters the listener for the key and returns the notify center's result.
     */
    static boolean attachListener(RouteEventListener routeListener, String str) {
        return AudioCommDeviceNotifyCenter.getInstance2().unregisterListener(routeListener, str);
    }

    ArrayList<AudioDevice> getAvailableRoutes();

    AudioDevice getCurrentRoute();

    boolean isRouteAvailable(AudioDevice audioDevice);

    void requestClearCommunicationDevice();

    void requestCommunicationDevice(AudioDevice audioDevice, Consumer<Boolean> consumer);

    void requestCommunicationMode(boolean z, Consumer<Boolean> consumer);

    void requestNormalMode();

    boolean startSystemListen(String name);

    boolean stopSystemListen(String name);
}
