/*
 * Dialog key listener that sends each key event to the disclaimer fragment's static onDialogKey
 * and returns its boolean result, which tells the dialog whether the key was consumed.
 */
package us.zoom.aicplus.conf.dialog.regulated;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DisclaimerKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return ZmAicPlusRegulatedUserDisclaimerDialogFragment.onDialogKey(dialogInterface, keyCode, keyEvent);
    }
}
