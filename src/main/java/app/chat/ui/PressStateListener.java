/*
 * Tells the owning ChatInputHolder through pressStateCallback when a touch starts or ends, without
 * consuming the touch.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PressStateListener implements View.OnTouchListener {

    public final ChatInputHolder owner;

    public PressStateListener(ChatInputHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event != null) {
            // DOWN and MOVE report false, UP and CANCEL report true, and any other action sends
            // nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                owner.pressStateCallback.invoke(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                owner.pressStateCallback.invoke(true);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
