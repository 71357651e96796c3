/*
 * An Executor that hands each submitted Runnable to CameraDeviceManager.postRunnableToWorker,
 * which decides when and where it runs.
 */
package us.zoom.android.camera_capture.internal.manager;

import java.util.concurrent.Executor;

public final class CameraTaskExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        CameraDeviceManager.postRunnableToWorker(runnable);
    }
}
