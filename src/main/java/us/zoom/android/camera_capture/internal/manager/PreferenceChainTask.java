/*
 * A Runnable that captures an AtomicBoolean, a PreferenceTask, two CameraApiPreference values, a
 * CameraSpec and a list, and on run passes all six, in constructor order, to
 * CameraDeviceManager.runPreferenceChainTask.
 */
package us.zoom.android.camera_capture.internal.manager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import us.zoom.android.camera_capture.model.CameraApiPreference;

public final class PreferenceChainTask implements Runnable {
    /**
     * The constructor stores the caller's AtomicBoolean itself, so a change made through that
     * object by the creator or the handler is seen by the other.
     */
    public final AtomicBoolean atomicBoolean;
    public final PreferenceTask preferenceTask;
    public final CameraApiPreference cameraApiPreference;
    public final CameraApiPreference cameraApiPreference2;
    public final CameraSpec cameraSpec;
    /**
     * The list reference is stored as passed, so changes made to that list before run are visible
     * to the handler.
     */
    public final List list;

    public PreferenceChainTask(AtomicBoolean atomicBoolean, PreferenceTask preferenceTask, CameraApiPreference cameraApiPreference, CameraApiPreference cameraApiPreference2, CameraSpec cameraSpec, List list) {
        this.atomicBoolean = atomicBoolean;
        this.preferenceTask = preferenceTask;
        this.cameraApiPreference = cameraApiPreference;
        this.cameraApiPreference2 = cameraApiPreference2;
        this.cameraSpec = cameraSpec;
        this.list = list;
    }

    @Override
    public final void run() {
        CameraDeviceManager.runPreferenceChainTask(this.atomicBoolean, this.preferenceTask, this.cameraApiPreference, this.cameraApiPreference2, this.cameraSpec, this.list);
    }
}
