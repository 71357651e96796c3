package com.belrozo.videobox.conference.ui.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import us.zoom.uicommon.fragment.ZMDialogFragment;

/**
 * The base of the dialog that picks an address to open: the subclass opens the chosen one, and
 * cancelling the dialog drops the choice. Which addresses it lists can't be told from its one
 * subclass, and nothing opens it.
 */
public abstract class ZmBaseSelectURLDialog extends ZMDialogFragment {

    public abstract void onUrlSelected(String url);

    public abstract void onCancel();

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        onCancel();
    }
}
