package com.belrozo.videobox.mynotes.joinfromcall;

import android.content.DialogInterface;

/**
 * Stateless listener that forwards every dialog click, with its button index, to the fragment.
 */
public final class JoinFromCallDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ZmMyNotesJoinFromCallFragment.bindDialogClick(dialogInterface, i);
    }
}
