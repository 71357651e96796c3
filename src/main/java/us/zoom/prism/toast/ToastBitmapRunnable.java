/*
 * Runnable that dispatches on kind: 0 calls ZMPrismBaseToast.relayoutManager with first as a
 * BottomToastManager and second as the toast, and any other kind calls
 * ImageEditorCropActivity.applyDecodedBitmap with first as the activity and second as a Bitmap.
 */
package us.zoom.prism.toast;

import android.graphics.Bitmap;

import us.zoom.zmsg.imageeditor.ui.ImageEditorCropActivity;

public final class ToastBitmapRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public ToastBitmapRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The casts happen here, so a mismatched pair fails only when run is called.
        switch (this.kind) {
            case 0:
                ZMPrismBaseToast.relayoutManager((BottomToastManager) this.first, (ZMPrismBaseToast) this.second);
                return;
            default:
                ImageEditorCropActivity.applyDecodedBitmap((ImageEditorCropActivity) this.first, (Bitmap) this.second);
                return;
        }
    }
}
