/*
 * Forwards route events to native callbacks, passing each route's id, numeric type value and
 * product name, with "Unknown" when the name is null. It remembers the last connected route so
 * that a repeated connection to the same route is not forwarded again; removing that route or
 * calling reset forgets it. Added and removed batches are also logged as one description each.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.RouteEventListener;
import us.zoom.proguard.AudioDevice;

class ZmAudioCommDeviceNativeListener implements RouteEventListener {
    private static final String TAG = "ZmAudioCommDeviceNativeListener";
    /**
     * Last route forwarded through nativeOnConnected; null means the next connection is always
     * forwarded.
     */
    private AudioDevice connectedRoute = null;

    public ZmAudioCommDeviceNativeListener() {
    }

    /**
     * Null entries appear as "Error Device" in the log text, one route per line.
     */
    private static String describeAddedRoutes(ArrayList<AudioDevice> arrayList) {
        StringBuilder builder = new StringBuilder("on Add Device: {");
        Iterator<AudioDevice> it = arrayList.iterator();
        while (it.hasNext()) {
            AudioDevice next = it.next();
            builder.append(next != null ? next.describe() : "Error Device");
            builder.append("\n");
        }
        builder.append("}");
        return builder.toString();
    }

    private static String describeRemovedRoutes(ArrayList<AudioDevice> arrayList) {
        StringBuilder builder = new StringBuilder("on Remove Device: {");
        Iterator<AudioDevice> it = arrayList.iterator();
        while (it.hasNext()) {
            AudioDevice next = it.next();
            builder.append(next != null ? next.describe() : "Error Device");
            builder.append("\n");
        }
        builder.append("}");
        return builder.toString();
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void addRoutes(ArrayList<AudioDevice> arrayList) {
        // Null entries are skipped for the native call but still appear in the log text.
        Iterator<AudioDevice> it = arrayList.iterator();
        while (it.hasNext()) {
            AudioDevice next = it.next();
            if (next != null) {
                String productName = next.getProductName();
                nativeOnAdded(next.getId(), next.getType().value(), productName == null ? "Unknown" : productName);
            }
        }
        // The description is passed as a lambda rather than built here.
        Logger4.debug(TAG, () -> {
            return describeAddedRoutes(arrayList);
        });
    }

    /**
     * Implemented in native code; called once per non-null route added.
     */
    public native void nativeOnAdded(int id, int type, String name);

    public native void nativeOnConnected(int id, int type, String name);

    public native void nativeOnRemoved(int id, int type, String name);

    public native void nativeOnReset();

    @Override // us.zoom.proguard.RouteEventListener
    public void onRouteConnected(AudioDevice audioDevice) {
        Logger4.debug(TAG, "Connected Device:" + audioDevice.describe());
        // Objects.equals also covers a null stored route, so the first connection always passes.
        if (Objects.equals(this.connectedRoute, audioDevice)) {
            Logger4.debug(TAG, "Connected Same Device return");
            return;
        }
        this.connectedRoute = audioDevice;
        String productName = audioDevice.getProductName();
        nativeOnConnected(audioDevice.getId(), audioDevice.getType().value(), productName == null ? "Unknown" : productName);
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void onScoDisconnected(AudioDevice audioDevice) {
        Logger4.debug(TAG, "SCO Disconnect Device:" + audioDevice.describe());
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void removeRoutes(ArrayList<AudioDevice> arrayList) {
        Iterator<AudioDevice> it = arrayList.iterator();
        while (it.hasNext()) {
            AudioDevice next = it.next();
            if (next != null) {
                // Forgetting the removed route lets a later reconnection to it reach native code
                // again.
                if (Objects.equals(this.connectedRoute, next)) {
                    this.connectedRoute = null;
                }
                String productName = next.getProductName();
                nativeOnRemoved(next.getId(), next.getType().value(), productName == null ? "Unknown" : productName);
            }
        }
        Logger4.debug(TAG, () -> {
            return describeRemovedRoutes(arrayList);
        });
    }

    /**
     * Clears the remembered route before the native reset, so the next connection is forwarded
     * even if it is the same route.
     */
    public void reset() {
        this.connectedRoute = null;
        nativeOnReset();
    }
}
