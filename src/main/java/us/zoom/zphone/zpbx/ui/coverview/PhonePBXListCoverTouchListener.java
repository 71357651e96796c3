/*
 * Touch listener that forwards every event to PhonePBXListCoverView.handleTouch and returns its
 * result as the consumed flag.
 */
package us.zoom.zphone.zpbx.ui.coverview;

import android.view.MotionEvent;
import android.view.View;

public final class PhonePBXListCoverTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return PhonePBXListCoverView.handleTouch(view, motionEvent);
    }
}
