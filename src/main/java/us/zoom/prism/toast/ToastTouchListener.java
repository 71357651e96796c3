/*
 * Passes each touch on the view to ZMPrismBaseToast.ToastLayout.handleTouch and returns its
 * result, which tells Android whether the event was consumed.
 */
package us.zoom.prism.toast;

import android.view.MotionEvent;
import android.view.View;

public final class ToastTouchListener implements View.OnTouchListener {
    public ToastTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ZMPrismBaseToast.ToastLayout.handleTouch(view, motionEvent);
    }
}
