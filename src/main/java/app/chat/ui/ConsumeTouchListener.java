package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch event it receives. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The return value does not depend on the state read here.
        int state = AudioViewHolder.holderState;
        return true;
    }
}
