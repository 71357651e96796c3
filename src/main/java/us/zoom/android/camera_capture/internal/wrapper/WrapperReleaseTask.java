/*
 * A Runnable with one target and a kind code: kind 0 fires CameraCaptureWrapperV2's close timeout
 * for the target, and any other kind calls release on it as a PreviewSink.ReleaseHandle.
 */
package us.zoom.android.camera_capture.internal.wrapper;

import preview.PreviewSink;

public final class WrapperReleaseTask implements Runnable {
    public final int kind;
    public final Object target;

    public WrapperReleaseTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCaptureWrapperV2.fireCloseTimeout((CameraCaptureWrapperV2) this.target);
                return;
            default:
                ((PreviewSink.ReleaseHandle) this.target).release();
                return;
        }
    }
}
