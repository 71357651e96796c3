/*
 * Reports touch state to the audio holder's touchStateCallback: FALSE on ACTION_DOWN, and TRUE on
 * ACTION_UP or ACTION_CANCEL. Moves and other actions report nothing.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchStateListener implements View.OnTouchListener {
    public final AudioMessageViewHolder holder;

    public TouchStateListener(AudioMessageViewHolder audioViewHolder) {
        this.holder = audioViewHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        AudioMessageViewHolder audioViewHolder = this.holder;
        if (motionEvent != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                audioViewHolder.touchStateCallback.invoke(Boolean.FALSE);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                audioViewHolder.touchStateCallback.invoke(Boolean.TRUE);
            }
        }
        // Returns false so the event is not consumed and the view still handles it after the
        // callback.
        return false;
    }
}
