/*
 * Declares the route events a listener receives (routes added, connected, SCO disconnected and
 * removed) and returns the shared notify center as its instance.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.ArrayList;

import us.zoom.proguard.AudioDevice;

public interface AudioCommDeviceListener {
    static AudioCommDeviceListener getInstance() {
        return AudioCommDeviceNotifyCenter.getInstance2();
    }

    void addRoutes(ArrayList<AudioDevice> arrayList);

    void onRouteConnected(AudioDevice audioDevice);

    void onScoDisconnected(AudioDevice audioDevice);

    void removeRoutes(ArrayList<AudioDevice> arrayList);
}
