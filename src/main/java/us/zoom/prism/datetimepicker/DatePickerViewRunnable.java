/*
 * A shared Runnable that holds one target typed only as KeyEvent.Callback and casts it by mode
 * when run. Mode 0 calls recenterMonthYearSelector on a ZMPrismDatePickerView. Any other mode
 * calls playLaunchToCropAnimationStart on an ImageEditorActivity.
 */
package us.zoom.prism.datetimepicker;

import android.view.KeyEvent;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class DatePickerViewRunnable implements Runnable {
    // Selects which view's action this shared runnable performs.
    public final int mode;
    /**
     * The declared type does not fix which class is stored, so the cast in run must match the mode
     * or it throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public DatePickerViewRunnable(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ZMPrismDatePickerView.recenterMonthYearSelector(
                    (ZMPrismDatePickerView)this.target
                );
                return;
            }
            default: {
                ImageEditorActivity.playLaunchToCropAnimationStart(
                    (ImageEditorActivity)this.target
                );
                return;
            }
        }
    }
}
