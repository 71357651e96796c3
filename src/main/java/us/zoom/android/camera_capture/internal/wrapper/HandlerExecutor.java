/*
 * An Executor bound to one Handler at construction; each execute call passes that Handler and the
 * Runnable to CameraCaptureWrapperV2.DeviceStateCallback.postRunnableOn.
 */
package us.zoom.android.camera_capture.internal.wrapper;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        CameraCaptureWrapperV2.DeviceStateCallback.postRunnableOn(this.handler, runnable);
    }
}
