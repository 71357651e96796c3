/*
 * Runnable that dispatches on kind: 0 calls ZMPrismBaseToast.dismissTimeout, 1 calls
 * ZappAppFragment.focusTitleBar, and any other value calls
 * ImageEditorCropActivity.runExportAndFinish, each with target cast to that type.
 */
package us.zoom.prism.toast;

import us.zoom.zapp.fragment.ZappAppFragment;
import us.zoom.zmsg.imageeditor.ui.ImageEditorCropActivity;

public final class ToastRunnable implements Runnable {
    public final int kind;

    public final Object target;

    /**
     * The target comes before kind here, unlike the ToastBitmapRunnable constructor.
     */
    public ToastRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ZMPrismBaseToast.dismissTimeout((ZMPrismBaseToast) this.target);
                return;
            case 1:
                ZappAppFragment.focusTitleBar((ZappAppFragment) this.target);
                return;
            default:
                ImageEditorCropActivity.runExportAndFinish((ImageEditorCropActivity) this.target);
                return;
        }
    }
}
