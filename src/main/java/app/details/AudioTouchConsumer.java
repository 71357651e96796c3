/*
 * Returning true for every motion event stops touches from reaching the view's own handling, such
 * as clicks and scrolling.
 */
package app.details;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public final class AudioTouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
