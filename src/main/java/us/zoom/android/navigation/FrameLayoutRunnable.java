/*
 * Runnable that holds two values and a kind, and on run hands both values to one of two static
 * calls. It returns nothing.
 */
package us.zoom.android.navigation;

import android.view.KeyEvent;
import android.view.View;

import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class FrameLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Declared as KeyEvent.Callback so that it can hold either a View or an Activity, since both
     * implement that interface.
     */
    public final KeyEvent.Callback callback;

    public FrameLayoutRunnable(Object target, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 adds the View callback to the ZMPrismFrameLayout target. Other kinds treat the
        // target as a String and the callback as an ImageEditorActivity.
        switch (this.kind) {
            case 0:
                ZmNavigationSupervisor.addView((ZMPrismFrameLayout) this.target, (View) this.callback);
                return;
            default:
                ImageEditorActivity.ExportCallback.startExport((String) this.target, (ImageEditorActivity) this.callback);
                return;
        }
    }
}
