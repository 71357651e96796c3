/*
 * A Runnable that, by kind code, either passes its target function to
 * CameraCaptureWrapperV2.invokeFunction or pushes a freshly created one-pixel bitmap into its
 * target PreviewSink.
 */
package us.zoom.android.camera_capture.internal.wrapper;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

import preview.PreviewSink;

public final class WrapperTask implements Runnable {
    public final int kind;
    public final Object target;

    public WrapperTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the bitmap branch, so the target must then be a PreviewSink
        // or the cast throws.
        switch (this.kind) {
            case 0:
                CameraCaptureWrapperV2.invokeFunction((Function0) this.target);
                return;
            default:
                // Pushes a single opaque black pixel
                ((PreviewSink) this.target).pushBitmap(Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.ARGB_8888));
                return;
        }
    }
}
