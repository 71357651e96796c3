/*
 * Returning true marks each key as handled, so a view with this listener gets none of its default
 * key handling.
 */
package app.details;

import android.view.KeyEvent;
import android.view.View;

// Consumes every key event.
public final class AudioKeyConsumer implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return true;
    }
}
