/*
 * Passes every touch on the attached view to ZmLoginSelectorFragment.T and returns its result,
 * which Android reads as whether the event was consumed.
 */
package com.belrozo.videobox.login.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class LoginSelectorTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ZmLoginSelectorFragment.T(view, motionEvent);
    }
}
