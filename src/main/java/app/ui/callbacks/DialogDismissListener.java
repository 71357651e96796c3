package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * Resets the {@link DialogState#dismissed} flag when a dialog closes.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clears the shared flag on every dismissal, whichever dialog was closed.
        DialogState.dismissed = false;
    }
}
