/*
 * Dismiss listener that sets the static SubscribeNowDialog.shown flag back to false each time its
 * dialog is dismissed.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class EbookDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SubscribeNowDialog.shown = false;

    }
}
