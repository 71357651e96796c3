/*
 * Dialog key listener that passes each key event to a static save-interrupt dialog handler and
 * returns whether that handler consumed it.
 */
package us.zoom.feature.annotate.savedialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SaveInterruptKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return AnnoSaveInteruptDialog.onDialogKey(dialog, keyCode, event);
    }
}
