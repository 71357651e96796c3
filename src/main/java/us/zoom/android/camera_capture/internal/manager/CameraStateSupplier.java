/*
 * A no-argument Kotlin function that returns CameraDeviceManager's worker handler each time it is
 * invoked.
 */
package us.zoom.android.camera_capture.internal.manager;

import kotlin.jvm.functions.Function0;

public final class CameraStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CameraDeviceManager.getWorkerHandler();
    }
}
