package com.belrozo.videobox.mynotes.joinfromcall;

import android.content.DialogInterface;

/**
 * The precheck error alert's OK listener, {@code { _, _ -> }} in ZmMyNotesJoinFromCallFragment: it does nothing
 * (the alert closes itself).
 */
public final class JoinFromCallDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
