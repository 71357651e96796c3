/*
 * A Runnable that holds an AtomicBoolean, two CameraApiPreference values, a CameraSpec and a list,
 * and on run forwards them in the same order to CameraDeviceManager.runPreferenceTask.
 */
package us.zoom.android.camera_capture.internal.manager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import us.zoom.android.camera_capture.model.CameraApiPreference;

public final class PreferenceTask implements Runnable {
    public final AtomicBoolean atomicBoolean;
    public final CameraApiPreference cameraApiPreference;
    public final CameraApiPreference cameraApiPreference2;
    public final CameraSpec cameraSpec;
    public final List list;

    /**
     * Both preference parameters share one type, so swapping the arguments still compiles but
     * changes which value the handler receives first.
     */
    public PreferenceTask(AtomicBoolean atomicBoolean, CameraApiPreference cameraApiPreference, CameraApiPreference cameraApiPreference2, CameraSpec cameraSpec, List list) {
        this.atomicBoolean = atomicBoolean;
        this.cameraApiPreference = cameraApiPreference;
        this.cameraApiPreference2 = cameraApiPreference2;
        this.cameraSpec = cameraSpec;
        this.list = list;
    }

    @Override
    public final void run() {
        CameraDeviceManager.runPreferenceTask(this.atomicBoolean, this.cameraApiPreference, this.cameraApiPreference2, this.cameraSpec, this.list);
    }
}
