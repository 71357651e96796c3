/*
 * Forwards the dialog's show event to ZmMyNotesLegalDialog.onDialogShow, which starts the
 * auto-save-recordings check.
 */
package com.belrozo.videobox.mynotes;

import android.content.DialogInterface;

public final class LegalDialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ZmMyNotesLegalDialog.onDialogShow(dialogInterface);
    }
}
